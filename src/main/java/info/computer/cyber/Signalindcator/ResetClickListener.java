package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Opens the system settings screen through AppHelper; nothing is reset here.
 */
class ResetClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    ResetClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        AppHelper.openSystemSettings(this.activity.context);
    }
}
