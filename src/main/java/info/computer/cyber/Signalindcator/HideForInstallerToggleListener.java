/*
 * Toggle handler that copies the checked state into the static hideForPackageInstaller field on
 * TrafficMonitorService and persists it through the activity. With no userInteracted gate, changes
 * made by code also reach it.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

/**
 * Listener for the box that hides the indicator while the package installer is in front.
 */
class HideForInstallerToggleListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    HideForInstallerToggleListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TrafficMonitorService.hideForPackageInstaller = isChecked;
        // Only stores and saves the flag; unlike the other toggles, no overlay or layout refresh
        // follows.
        activity.savePreferences();
    }
}
