/*
 * Reacts to the notification type spinner. While the activity reports user interaction, a new
 * position becomes TrafficMonitorService.notificationType and is saved, and the notification and
 * spinner are refreshed. The position is used as a raw index, with no range check here.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the selected mode index when it changes.
 */
class NotificationTypeSelectListener implements AdapterView.OnItemSelectedListener {
    final TrafficIndicatorActivity activity;

    NotificationTypeSelectListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Runs only while activity.userInteracted is true, so selections fired while it is false
        // save nothing and leave the notification alone.
        if (activity.userInteracted) {
            // Reselecting the current index skips the save and the notification rebuild.
            if (pos != TrafficMonitorService.notificationType) {
                // Example: with the current type 0, selecting pos 1 writes 1, saves, rebuilds and
                // then also runs onTimeTick below; selecting pos 1 again runs only onTimeTick.
                TrafficMonitorService.notificationType = pos;
                activity.savePreferences();
                TrafficMonitorService.updateNotification(false, activity.context);
                activity.refreshNotificationSpinner();
            }

            // Position 1 also triggers onTimeTick, even when the index did not change.
            if (pos == 1) {
                TrafficMonitorService.onTimeTick(activity.context);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing.
    }
}
