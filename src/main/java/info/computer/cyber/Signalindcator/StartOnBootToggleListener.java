/*
 * Applies the start-on-boot checkbox. It clears the activity's requestingPermission flag, stores
 * the choice in TrafficMonitorService.startOnBoot, saves preferences, and may ask the activity to
 * check usage access.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

/**
 * Stores startOnBoot and saves it right away.
 */
class StartOnBootToggleListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    StartOnBootToggleListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Cleared on every change, before saving, whichever way the box moved.
        this.activity.requestingPermission = false;
        TrafficMonitorService.startOnBoot = isChecked;
        this.activity.savePreferences();
        // Usage access is checked only when turning on while the activity is visible. Turning off
        // never triggers it.
        if (isChecked && this.activity.activityVisible) {
            this.activity.checkUsageAccess();
        }
    }
}
