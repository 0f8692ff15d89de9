/*
 * Opens the prefix help dialog by calling showPrefixHelpDialog on the activity when the help
 * button is clicked.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Listener for the prefix help button.
 */
class PrefixHelpClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    PrefixHelpClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Delegates entirely to the activity; this listener changes no stored state.
        activity.showPrefixHelpDialog();
    }
}
