/*
 * Handles the monitoring switch. It picks a hint for the preview label and writes
 * TrafficMonitorService.monitoringEnabled, then saves preferences, tells the service to start or
 * stop, and enables or disables the size controls. The whole sequence runs on every change, with
 * no check of what changed the switch.
 */
package info.computer.cyber.Signalindcator;

import android.os.Build;
import android.widget.CompoundButton;

/**
 * Listener for the monitoring toggle; updates the preview hint.
 */
class MonitoringToggleListener implements CompoundButton.OnCheckedChangeListener {
	final TrafficIndicatorActivity activity;

	MonitoringToggleListener(TrafficIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Both branches set monitoringEnabled to the value of isChecked; only the hint text
		// depends on the branch and the API level.
		if (isChecked) {
			// API 17 and lower get the older hint; 18 and up get the post_43 text.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				activity.helpIndicatorLabel.setText(R.string.please_check_corner);
			} else {
				activity.helpIndicatorLabel.setText(R.string.please_check_corner_post_43);
			}
			TrafficMonitorService.monitoringEnabled = true;
		} else {
			activity.helpIndicatorLabel.setText(R.string.please_turn_on_indicator_to_see_preview);
			TrafficMonitorService.monitoringEnabled = false;
		}
		// Saved before the service is told, so the stored flag already matches what
		// setMonitoringActive receives.
		activity.savePreferences();
		TrafficMonitorService.setMonitoringActive(isChecked, activity.context);
		// Follows isChecked directly, while other listeners read monitoringEnabled.
		activity.setSizeControlsEnabled(isChecked);
	}
}
