/*
 * Dialog button handler that opens the system app details screen for this app, using the held
 * activity both as the context and as the source of the package name.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

final class ActivityAppSettingsListener
            implements DialogInterface.OnClickListener {

        @NonNull
        final TrafficIndicatorActivity activity;

        ActivityAppSettingsListener(@NonNull TrafficIndicatorActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            DeviceHelper.openAppDetails(activity, activity.getPackageName());
        }
    }
