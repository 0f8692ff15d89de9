/*
 * Dialog button handler that sets the service-wide flag suppressing the warning dialog, then asks
 * the activity to save its preferences.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

final class NeverShowClickListener implements DialogInterface.OnClickListener {

        @NonNull
        final TrafficIndicatorActivity activity;

        NeverShowClickListener(@NonNull TrafficIndicatorActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            TrafficMonitorService.neverShowSamsungWarning = true;
            activity.savePreferences();
        }
    }
