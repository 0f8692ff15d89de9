/*
 * Click handler that forwards to DeviceHelper.openFaqPage. It keeps only the activity reference
 * and ignores the clicked view.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Click listener that opens the FAQ page.
 */
class FaqClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    FaqClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Uses the activity's context field, not the clicked view's.
        DeviceHelper.openFaqPage(activity.context);
    }
}
