/*
 * Reacts to the top toggle being checked or cleared. It acts only after the user has touched the
 * screen. It stores the new value in TrafficMonitorService.useTop, saves all settings and has the
 * service rebuild and restyle its overlay.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

/**
 * Listener for the top display toggle.
 */
class TopToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The screen whose flags, save method and controls this listener uses.
     */
    final TrafficIndicatorActivity activity;

    TopToggleListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignored while userInteracted is false, so setChecked calls from code are not saved.
        if (activity.userInteracted) {
            // Written before savePreferences runs, because that method copies the static service
            // fields.
            TrafficMonitorService.useTop = isChecked;
            activity.savePreferences();
            TrafficMonitorService.recreateOverlay(activity);
            TrafficMonitorService.applyLayoutChanges(activity.context);
            TrafficMonitorService.applyTextColors();
            // Size controls and the KitKat warning are re-evaluated after the overlay is rebuilt.
            activity.setSizeControlsEnabled(TrafficMonitorService.monitoringEnabled);
            activity.updateKitKatWarningVisibility();
        }
    }
}
