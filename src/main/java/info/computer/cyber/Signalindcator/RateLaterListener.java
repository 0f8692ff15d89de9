/*
 * Rate-prompt handler that only turns off the static TrafficMonitorService.rateAppEnabled flag and
 * calls savePreferences, as RateAppClickListener does, but launches no intent.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;

/**
 * Clears the pending prompt flag without opening the market.
 */
class RateLaterListener implements DialogInterface.OnClickListener {
    final TrafficIndicatorActivity activity;

    RateLaterListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TrafficMonitorService.rateAppEnabled = false;
        activity.savePreferences();
    }
}
