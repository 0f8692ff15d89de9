/*
 * Dialog listener that keeps a context from construction and passes it to
 * PermissionUtils.openAppSettings when the dialog reports the positive button. It makes no dismiss
 * call itself.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog OnClickListener that opens the app's settings when the positive button is pressed.
 */
final class AppSettingsClickListener implements DialogInterface.OnClickListener {

  /**
   * Context passed to PermissionUtils.openAppSettings when the positive button is pressed.
   */
  final Context context;

  /**
   * The context is stored as given and used only later, at click time.
   */
  AppSettingsClickListener(Context context) {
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
