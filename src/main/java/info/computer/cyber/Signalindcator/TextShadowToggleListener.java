/*
 * Applies the text shadow checkbox to TrafficMonitorService.useShadow and saves it, but only for
 * changes the activity marks as user driven. The new setting takes effect through
 * applyBackgroundAlpha.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

/**
 * Listener for the text shadow toggle.
 */
class TextShadowToggleListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    TextShadowToggleListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignored while userInteracted is false; only the background alpha is reapplied, not
        // layout.
        if (activity.userInteracted) {
            // The field is written before the save so the stored preference holds the new value.
            TrafficMonitorService.useShadow = isChecked;
            activity.savePreferences();
            TrafficMonitorService.applyBackgroundAlpha();
        }
    }
}
