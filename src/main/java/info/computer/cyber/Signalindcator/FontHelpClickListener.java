/*
 * Click handler whose only action is asking the activity to show its font help dialog. The clicked
 * view is ignored.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Opens the font help dialog, whose OK button refreshes the font preview.
 */
class FontHelpClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    FontHelpClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showFontHelpDialog();
    }
}
