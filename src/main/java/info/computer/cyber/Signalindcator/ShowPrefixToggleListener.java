/*
 * Writes the show-prefix choice to TrafficMonitorService.showPrefix and saves it on every change,
 * then adjusts the activity's prefix button and size controls.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

/**
 * Listener for the show prefix toggle.
 */
class ShowPrefixToggleListener implements CompoundButton.OnCheckedChangeListener {
	final TrafficIndicatorActivity activity;

	ShowPrefixToggleListener(TrafficIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// There is no userInteracted check here, so setChecked calls from code also save.
		TrafficMonitorService.showPrefix = isChecked;
		activity.savePreferences();
		// Turning off disables the custom prefix button; turning on does not enable it here.
		if (!isChecked) {
			activity.btnCustomPrefix.setEnabled(false);
		}
		// Size controls follow monitoringEnabled, not this toggle.
		activity.setSizeControlsEnabled(TrafficMonitorService.monitoringEnabled);
	}
}
