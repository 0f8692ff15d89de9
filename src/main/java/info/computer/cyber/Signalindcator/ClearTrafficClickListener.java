package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Opens the system settings screen through DeviceHelper; no traffic data is cleared here.
 */
class ClearTrafficClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    ClearTrafficClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        DeviceHelper.openSystemSettings(this.activity.context);
    }
}
