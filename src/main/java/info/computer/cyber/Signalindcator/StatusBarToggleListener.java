/*
 * Applies the status bar toggle. The choice goes into TrafficMonitorService.useStatusBar and is
 * saved, then the overlay is rebuilt, laid out and recolored.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

/**
 * Listener for the status bar mode toggle.
 */
class StatusBarToggleListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    StatusBarToggleListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // No userInteracted check, so setChecked calls from code also save and rebuild the
        // overlay.
        TrafficMonitorService.useStatusBar = isChecked;
        activity.savePreferences();
        // Saved before the overlay rebuild; layout and colors follow in that order.
        TrafficMonitorService.recreateOverlay(activity);
        TrafficMonitorService.applyLayoutChanges(activity.context);
        TrafficMonitorService.applyTextColors();
    }
}
