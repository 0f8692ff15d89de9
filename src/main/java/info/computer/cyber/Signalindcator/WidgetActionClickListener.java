package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Click listener that runs the widget action: it opens the FAQ page.
 */
class WidgetActionClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    WidgetActionClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Uses the activity's context field, not the clicked view's, for the widget action.
        DeviceHelper.openFaqPage(activity.context);
    }
}
