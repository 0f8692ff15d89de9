/*
 * Click handler that relays a click on its view to forwardIcon through performClick. Whatever
 * listener forwardIcon has then runs as if it had been tapped, and the clicked view itself is
 * ignored.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.ImageView;

/**
 * Forwards the click to forwardIcon so both views run the same handler.
 */
class KitKatWarningActionListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;
    final ImageView forwardIcon;

    KitKatWarningActionListener(TrafficIndicatorActivity activity, ImageView forwardIcon) {
        this.activity = activity;
        this.forwardIcon = forwardIcon;
    }

    public void onClick(View view) {
        this.forwardIcon.performClick();
    }
}
