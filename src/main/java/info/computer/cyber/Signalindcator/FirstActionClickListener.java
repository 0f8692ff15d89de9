package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Listener for the first action button.
 */
class FirstActionClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    FirstActionClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Delegates entirely to the activity; this listener changes no stored state.
        activity.showPrefixSelectorDialog();
    }
}
