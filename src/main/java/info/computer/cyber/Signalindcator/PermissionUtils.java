/*
 * Runtime permission helpers. requestPermissionsOrRun runs the task when every permission is held.
 * Otherwise it shows a rationale dialog whose grant button gets a PermissionRequestClickListener
 * with the permissions and request code, if a rationale is due for the first permission. If not,
 * the grant button gets an AppSettingsClickListener. Below Marshmallow, every permission counts as
 * held.
 */
package info.computer.cyber.Signalindcator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {

    public static void requestPermissionsOrRun(Activity activity, Runnable runnable, String message, int requestCode, String ...permissions) {

        if(activity==null){
            return;
        }

        // An empty permissions array counts as held, so the task runs and permissions[0] is never
        // read.
        if (hasPermissions(activity, permissions) ) {
            if (runnable != null) {
                runnable.run();
            }
        } else {
            // The rationale check is false both before the first request and after the user chose
            // never to be asked again, so both cases get the settings dialog.
            if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
                showRequestDialog(activity, message, permissions, requestCode);
            } else {
                showPermissionDialog(activity, message);
            }
        }
    }

    /**
     * Returns true below M and whenever context or permissions is null; otherwise returns false at
     * the first permission not granted.
     */
    public static boolean hasPermissions(Context context, String ...permissions) {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context != null && permissions != null) {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            }
        }

        return true;
    }


    public static void openAppSettings(Context context) {
        if (context != null) {
            try {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package URI makes the details screen open for this app.
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                context.startActivity(intent);

            } catch (Exception e) {
                // If the settings screen cannot be started, the error is printed and ignored.
                e.printStackTrace();
            }
        }
    }


    /**
     * The negative button closes the dialog without action; a null context shows nothing.
     */
    public static void showRationaleDialog(Context context, String message,  DialogInterface.OnClickListener onOkayClickListener) {

        if (context != null) {
            new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(context.getString(R.string.grant), onOkayClickListener)
                    .setNegativeButton(context.getString(R.string.cancel),  new NoOpDialogClickListener())
                    .create()
                    .show();
        }
    }



    public static void showRequestDialog(Activity activity, String message, String[] permissions, int requestCode) {
        if (activity != null) {
            try {
                DialogInterface.OnClickListener onClickOk = new PermissionRequestClickListener(activity, permissions, requestCode);
                showRationaleDialog(activity, message, onClickOk);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showPermissionDialog(Context context, String message) {
        if (context != null) {
            DialogInterface.OnClickListener onClickOk = new AppSettingsClickListener( context);
            showRationaleDialog(context, message, onClickOk);
        }
    }
}
