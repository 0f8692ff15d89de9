/*
 * One of six location checkboxes that act as a radio group; this one claims position 1. It sets
 * the other boxes while the activity's updatingBoxGroup flag is raised, then stores the position,
 * applies the layout and saves. An uncheck is reversed, so the group is never left with no box
 * checked.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

/**
 * Keeps the top left corner checked and clears the other corners.
 */
class TopLeftCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    TopLeftCheckListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Re-entry guard: callbacks from the setChecked calls below that reach this listener while
        // updatingBoxGroup is true are skipped.
        if (!activity.updatingBoxGroup) {
            activity.updatingBoxGroup = true;

            if (isChecked) {
                // Setting this box to true when it is already checked fires no callback; the calls
                // below fire the other boxes' listeners, which stop at the guard.
                activity.checkTopLeft.setChecked(true);
                activity.checkTopRight.setChecked(false);
                activity.checkBottomLeft.setChecked(false);
                activity.checkBottomRight.setChecked(false);
                activity.checkTopMiddle.setChecked(false);
                activity.checkBottomMiddle.setChecked(false);
            } else {
                // Both branches leave checkTopLeft checked.
                activity.checkTopLeft.setChecked(true);
            }

            activity.updatingBoxGroup = false;

            // Corner 1 is set in both branches, after the guard is released.
            TrafficMonitorService.overlayCorner = 1;
            TrafficMonitorService.applyLayoutChanges(activity.context);
            activity.savePreferences();
        }
    }
}
