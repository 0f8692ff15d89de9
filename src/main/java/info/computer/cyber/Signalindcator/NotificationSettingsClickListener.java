/*
 * Sends each click to DeviceHelper.openSystemSettings with the activity's stored context, so the
 * helper decides which screen opens.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Opens the system settings screen through DeviceHelper.
 */
class NotificationSettingsClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    NotificationSettingsClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        DeviceHelper.openSystemSettings(this.activity.context);
    }
}
