package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

/**
 * Listener for the background toggle.
 */
class ExtraToggleListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    ExtraToggleListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignored while userInteracted is false; only the background alpha is reapplied, not
        // layout.
        if (activity.userInteracted) {
            TrafficMonitorService.useShadow = isChecked;
            activity.savePreferences();
            TrafficMonitorService.applyBackgroundAlpha();
        }
    }
}
