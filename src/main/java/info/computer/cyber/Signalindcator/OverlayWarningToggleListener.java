/*
 * Opens or closes a warning panel on each click. All state lives in the views: the message label's
 * visibility picks the branch. Each branch sets the three labels and the toggle icon image
 * together, so they match after every click.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Expands or collapses the warning text. The action label stays visible in both states.
 */
class OverlayWarningToggleListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;
    final TextView warningMessageLabel;
    final TextView warningActionLabel;
    final TextView warningOksLabel;
    final ImageView warningToggleButton;

    OverlayWarningToggleListener(TrafficIndicatorActivity activity, TextView warningMessageLabel, TextView warningActionLabel, TextView warningOksLabel, ImageView warningToggleButton) {
        this.activity = activity;
        this.warningMessageLabel = warningMessageLabel;
        this.warningActionLabel = warningActionLabel;
        this.warningOksLabel = warningOksLabel;
        this.warningToggleButton = warningToggleButton;
    }

    public void onClick(View view) {
        // Collapsed state is detected by the message label being GONE.
        if (this.warningMessageLabel.getVisibility() == View.GONE) {
            // Opening sets every label visible regardless of its earlier state, even if other code
            // had hidden the action or OK label.
            this.warningActionLabel.setVisibility(View.VISIBLE);
            this.warningOksLabel.setVisibility(View.VISIBLE);
            this.warningMessageLabel.setVisibility(View.VISIBLE);
            // The icon shows "less" when expanded and "more" when collapsed.
            this.warningToggleButton.setImageResource(R.drawable.ic_action_warning_less2);
            return;
        }
        // Collapse hides the message and OK labels but leaves the action label shown.
        this.warningActionLabel.setVisibility(View.VISIBLE);
        // Clicking twice from expanded returns to expanded, because the second click finds the
        // message label GONE.
        this.warningOksLabel.setVisibility(View.GONE);
        this.warningMessageLabel.setVisibility(View.GONE);
        this.warningToggleButton.setImageResource(R.drawable.ic_action_warning_more3);
    }
}
