/*
 * Positive rate-prompt handler: opens the market details page for this app's own package, then
 * turns off the static TrafficMonitorService.rateAppEnabled flag and saves preferences.
 */
package info.computer.cyber.Signalindcator;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's market page and clears the pending prompt flag.
 */
class RateAppClickListener implements DialogInterface.OnClickListener {
    final TrafficIndicatorActivity activity;

    RateAppClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Without a market app the launch throws ActivityNotFoundException, which is swallowed so
        // the lines below still run.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            //Do nothing.
        }
        // The flag is cleared whether or not the market opened, and savePreferences runs only
        // after the change.
        TrafficMonitorService.rateAppEnabled = false;
        activity.savePreferences();
    }
}
