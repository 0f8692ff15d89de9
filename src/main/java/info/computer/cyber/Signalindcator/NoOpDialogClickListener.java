package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;

/**
 * A no-op dialog onClick listener.
 */
final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

  /**
   * Ignores both arguments, so any button index, even one no dialog defines, is accepted.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Do nothing!
  }
}
