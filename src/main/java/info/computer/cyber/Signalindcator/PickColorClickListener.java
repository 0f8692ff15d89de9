/*
 * Turns a click on the view into a call to the activity's showColorPicker; the picker and its
 * result are handled there.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Opens the activity's color picker on click.
 */
class PickColorClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    PickColorClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.showColorPicker();
    }
}
