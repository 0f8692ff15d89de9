/*
 * Links the custom-size checkbox to the monitor service's size mode. The size controls are enabled
 * or disabled to match the box, and the choice is saved before the layout visibility is refreshed.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

/**
 * Turns useCustomSize on or off and then rebuilds the overlay.
 */
class CustomSizeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    CustomSizeCheckListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The flag is set before the overlay is rebuilt so that the rebuild can read the new mode.
        TrafficMonitorService.useCustomSize = isChecked;
        TrafficMonitorService.recreateOverlay(this.activity);
        TrafficMonitorService.applyLayoutChanges(this.activity.context);
        TrafficMonitorService.applyTextColors();
        this.activity.setSizeControlsEnabled(isChecked);
        this.activity.savePreferences();
        this.activity.updateLayoutVisibility();
    }
}
