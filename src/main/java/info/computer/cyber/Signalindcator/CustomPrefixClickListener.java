/*
 * Button click handler that only forwards to the activity's prefix selector dialog; what the
 * dialog shows and sets lives in the activity.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Listener for the custom prefix button.
 */
class CustomPrefixClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    CustomPrefixClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPrefixSelectorDialog();
    }
}
