/*
 * Stores an activity, a permissions array and a request code when it is built. When a dialog
 * reports its positive button, it hands all three to ActivityCompat.requestPermissions.
 */
package info.computer.cyber.Signalindcator;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

/**
 * A dialog OnClickListener that requests the given permissions when the positive button is pressed.
 */
final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
  final Activity activity;
  final String[] permissions;
  final int requestCode;

  PermissionRequestClickListener(
          Activity activity, String[] permissions, int requestCode) {
    this.activity = activity;
    this.permissions = permissions;
    this.requestCode = requestCode;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch(which) {
      case DialogInterface.BUTTON_POSITIVE:
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        break;
      // Negative, neutral and list-item clicks land here and request nothing.
      default:
        break;
    }
  }
}
