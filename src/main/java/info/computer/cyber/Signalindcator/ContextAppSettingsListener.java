/*
 * Dialog button handler that opens the system app details screen for the package of any context it
 * is given, so it also works outside an activity.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;

final class ContextAppSettingsListener
            implements DialogInterface.OnClickListener {

    @NonNull
    final Context context;

    ContextAppSettingsListener(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DeviceHelper.openAppDetails(context, context.getPackageName());
    }
}
