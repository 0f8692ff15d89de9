package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Opens the system settings screen through DeviceHelper; no statistics are cleared here.
 */
class ClearStatsClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    ClearStatsClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        DeviceHelper.openSystemSettings(this.activity.context);
    }
}
