/*
 * Toggle handler that stores horizontalLayout on TrafficMonitorService, saves, sets whether size
 * controls are enabled from monitoringEnabled, and reapplies the overlay layout. Unlike the custom
 * size and font size handlers, it does not recreate the overlay or reapply colors.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

/**
 * Listener for the indicator style toggle.
 */
class HorizontalLayoutToggleListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    HorizontalLayoutToggleListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TrafficMonitorService.horizontalLayout = isChecked;
        activity.savePreferences();
        // Size controls follow monitoringEnabled, not isChecked, so this toggle alone cannot
        // enable them.
        activity.setSizeControlsEnabled(TrafficMonitorService.monitoringEnabled);
        TrafficMonitorService.applyLayoutChanges(activity.context);
    }
}
