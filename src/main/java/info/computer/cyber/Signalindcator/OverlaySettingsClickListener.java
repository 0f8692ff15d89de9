/*
 * On click, calls DeviceHelper.openSystemSettings with the activity's context, the same call
 * NotificationSettingsClickListener makes.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Opens the system settings screen through DeviceHelper.
 */
class OverlaySettingsClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    OverlaySettingsClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        DeviceHelper.openSystemSettings(this.activity.context);
    }
}
