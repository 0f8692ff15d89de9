/*
 * Consumes a click with no effect; attaching it makes a view clickable while nothing happens when
 * it is tapped.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Click handler that does nothing; the click is consumed with no effect.
 */
class NoOpViewClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    NoOpViewClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
    }
}
