/*
 * Applies the text alignment spinner. A user's selection is stored as
 * TrafficMonitorService.textAlignIndex and saved, and the overlay is rebuilt so the new alignment
 * shows.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listener for the text alignment spinner.
 */
class TextAlignSpinnerListener implements AdapterView.OnItemSelectedListener {
	final TrafficIndicatorActivity activity;

	TextAlignSpinnerListener(TrafficIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Ignored while userInteracted is false, so selections made by code are not saved or
		// applied.
		if (activity.userInteracted) {
			// The raw spinner position is stored with no range check, so the spinner's item order
			// has to match the index meaning the service uses.
			TrafficMonitorService.textAlignIndex = position;
			activity.savePreferences();
			// Passes the activity itself as context; the overlay is rebuilt before layout and
			// colors.
			TrafficMonitorService.recreateOverlay(activity);
			TrafficMonitorService.applyLayoutChanges(activity);
			TrafficMonitorService.applyTextColors();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		//Do nothing.
	}
}
