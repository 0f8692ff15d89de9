package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Listener for the second action button.
 */
class SecondActionClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    SecondActionClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Delegates entirely to the activity; this listener changes no stored state.
        activity.showPrefixHelpDialog();
    }
}
