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
        // Here 0 is View.VISIBLE and 8 is View.GONE. A visible title means collapse.
        if (this.titleLabel.getVisibility() == 0) {
            this.titleLabel.setVisibility(8);
            this.xiaomiMessageLabel.setVisibility(8);
            this.xiaomiDisclaimerLabel.setVisibility(8);
        } else {
            this.titleLabel.setVisibility(0);
            this.xiaomiMessageLabel.setVisibility(0);
            this.xiaomiDisclaimerLabel.setVisibility(8);
        }
        // Runs after both branches so the activity can react to the new visibility.
        this.activity.updateXiaomiAttention();
    }
}
