/*
 * Toggle handler that writes hideBps on TrafficMonitorService and refreshes the overlay. Saving
 * comes before the rebuild, so the stored flag is already updated before any refresh step runs.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

/**
 * Listener for the traffic normalization toggle.
 */
class HideBpsToggleListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    HideBpsToggleListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // No userInteracted gate; every change saves, then rebuilds overlay, layout and colors in
        // that order.
        TrafficMonitorService.hideBps = isChecked;
        activity.savePreferences();
        TrafficMonitorService.recreateOverlay(activity);
        TrafficMonitorService.applyLayoutChanges(activity.context);
        TrafficMonitorService.applyTextColors();
    }
}
