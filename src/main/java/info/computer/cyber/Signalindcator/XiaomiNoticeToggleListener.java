/*
 * Collapses or expands a notice panel of three labels on each click. The title's visibility is the
 * only record of which state the panel is in, and the activity is then asked to refresh whatever
 * depends on that state.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.TextView;

/**
 * Toggles the title and message labels together. The disclaimer label is GONE after either branch.
 */
class XiaomiNoticeToggleListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;
    final TextView titleLabel;
    final TextView xiaomiMessageLabel;
    final TextView xiaomiDisclaimerLabel;

    XiaomiNoticeToggleListener(TrafficIndicatorActivity activity, TextView titleLabel, TextView xiaomiMessageLabel, TextView xiaomiDisclaimerLabel) {
        this.activity = activity;
        this.titleLabel = titleLabel;
        this.xiaomiMessageLabel = xiaomiMessageLabel;
        this.xiaomiDisclaimerLabel = xiaomiDisclaimerLabel;
    }

    public void onClick(View view) {
        // A visible title means collapse.
        if (this.titleLabel.getVisibility() == View.VISIBLE) {
            this.titleLabel.setVisibility(View.GONE);
            this.xiaomiMessageLabel.setVisibility(View.GONE);
            this.xiaomiDisclaimerLabel.setVisibility(View.GONE);
        } else {
            // Reached when the title is GONE or INVISIBLE, so a title made INVISIBLE elsewhere
            // also leads to expansion here.
            this.titleLabel.setVisibility(View.VISIBLE);
            this.xiaomiMessageLabel.setVisibility(View.VISIBLE);
            this.xiaomiDisclaimerLabel.setVisibility(View.GONE);
        }
        // Runs after both branches so the activity can react to the new visibility.
        this.activity.updateXiaomiAttention();
    }
}
