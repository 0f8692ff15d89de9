package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog OnClickListener that takes a context action depending on "which" button is pressed.
 */
final class ContextActionClickListener implements DialogInterface.OnClickListener {

  /**
   * Context passed to PermissionUtils.openAppSettings when the positive button is pressed.
   */
  final Context context;

  ContextActionClickListener(Context context) {
    this.context = context;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch(which) {
      case DialogInterface.BUTTON_POSITIVE:
        // Only the positive button opens the settings; every other index does nothing.
        PermissionUtils.openAppSettings(context);
        break;
      default:
        break;
    }
  }
}
