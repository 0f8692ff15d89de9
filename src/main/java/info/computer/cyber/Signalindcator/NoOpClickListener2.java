package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Click handler that does nothing; the click is consumed with no effect.
 */
class NoOpClickListener2 implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    NoOpClickListener2(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
    }
}
