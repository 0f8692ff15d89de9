package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Opens the system settings screen through DeviceHelper; nothing is reset here.
 */
class ResetClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    ResetClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        DeviceHelper.openSystemSettings(this.activity.context);
    }
}
