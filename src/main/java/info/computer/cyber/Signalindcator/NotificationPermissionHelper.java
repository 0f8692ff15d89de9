/*
 * Checks whether the app may post notifications and, if not, shows a warning dialog with a neutral
 * button that opens the app details screen. The check reads the post-notification app operation
 * through AppOpsManager by reflection. It runs only on KitKat or later and when the DeviceHelper
 * device check passes; otherwise notifications are reported as allowed. Dialogs use a Holo light
 * theme wrapper and the system alert window type.
 */
package info.computer.cyber.Signalindcator;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.WindowManager.LayoutParams;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotificationPermissionHelper {


    /**
     * The int-op overload of checkOpNoThrow and the OP_POST_NOTIFICATION field are hidden platform
     * members, so they are reached by name through reflection.
     */
    private static final String opPostNotificationName;
    private static final String checkOpMethodName;

    static{
        opPostNotificationName="OP_POST_NOTIFICATION";
        checkOpMethodName="checkOpNoThrow";
    }

    // 判断通知权限
    @SuppressLint("NewApi")
    private static boolean isNotificationAllowed(Context context) {
        // Starts as allowed, so a skipped check, a null context or any reflection failure all end
        // with no warning.
        boolean res = true;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT
                && DeviceHelper.isSamsungAndroid51OrLater()) {

            if (context == null) {
                return res;
            }

            try {

                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;

                try {
                    Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                    Method checkOpNoThrowMethod =
                            appOpsClass.getMethod(checkOpMethodName, Integer.TYPE, Integer.TYPE, String.class);
                    Field opPostNotificationValue = appOpsClass.getDeclaredField(opPostNotificationName);

                    // Reads a static field; Field.get ignores its argument for static fields.
                    int value = (Integer) opPostNotificationValue.get(Integer.class);
                    // Only MODE_ALLOWED counts as allowed; ignored, errored and default modes all
                    // count as blocked.
                    res = ((Integer) checkOpNoThrowMethod.invoke(appOpsManager, value, uid, pkg)
                            == AppOpsManager.MODE_ALLOWED);

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    // Even Errors are caught and printed, leaving res at true.
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    /**
     * Returns true only when the dialog was shown. A null activity, allowed notifications or any
     * exception returns false. The positive button does nothing, and the neutral button opens app
     * details.
     */
    public static boolean showNotificationWarning(TrafficIndicatorActivity activity) {

        try {

            if (activity != null && !isNotificationAllowed(activity)) {
                showDialog(activity, activity.getString(R.string.app_name),
                        activity.getString(R.string.samsung_notification_disabled),
                        activity.getString(R.string.app_info),
                        activity.getString(R.string.ok),
                        new NoOpClickListener() );
                return true;


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static void showDialog(Context context,
                                   String title,
                                   String message,
                                   String neutralText,
                                   String positiveText,
                                   DialogInterface.OnClickListener listener) {
        // The neutral button opens app details for the context's package, independent of the
        // listener the caller passed.
        ContextAppSettingsListener neutralListener = new ContextAppSettingsListener( context);
        ContextThemeWrapper cw = new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_DarkActionBar);
        // Wrapping the context in a Holo theme sets the dialog's look regardless of the caller's
        // own theme.
        AlertDialog dlg = new AlertDialog.Builder(cw)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, listener)
                .setNeutralButton(neutralText, neutralListener)
                .create();
        ;

        // show as a system alert window
        dlg.getWindow().setType(LayoutParams.TYPE_SYSTEM_ALERT);
        dlg.show();
    }

    /**
     * Like showDialog, but adds a negative button that turns the warning off for good, and shows
     * nothing once that flag is set; any exception while building or showing is printed and
     * swallowed.
     */
    private static void showDialogWithNeverShow(TrafficIndicatorActivity activity,
                                                String title,
                                                String message,
                                                String neutralText,
                                                String positiveText,
                                                DialogInterface.OnClickListener listener) {

        try {
            if (!TrafficMonitorService.neverShowSamsungWarning) {
                ActivityAppSettingsListener neutralListener = new ActivityAppSettingsListener(activity);
                ContextThemeWrapper cw = new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_DarkActionBar);
                AlertDialog dlg = new AlertDialog.Builder(cw)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(positiveText, listener)
                        .setNeutralButton(neutralText, neutralListener)
                        .setNegativeButton(activity.getString(R.string.never_show), new NeverShowClickListener(activity))
                        .create();

                ;

                // show as a system alert window
                dlg.getWindow().setType(LayoutParams.TYPE_SYSTEM_ALERT);
                dlg.show();


            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
