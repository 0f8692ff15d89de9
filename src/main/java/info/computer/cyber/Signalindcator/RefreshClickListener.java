package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Opens the activity's color picker on click.
 */
class RefreshClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    RefreshClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.showColorPicker();
    }
}
