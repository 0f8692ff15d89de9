/*
 * Spinner handler that copies the selected position into displayItemIndex on
 * TrafficMonitorService, saves, and refreshes the overlay layout. The stored value is the raw
 * position, so the order of the spinner's entries defines what each index means.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listener for the display item spinner.
 */
class DisplayItemSpinnerListener implements AdapterView.OnItemSelectedListener {
	final TrafficIndicatorActivity activity;

	DisplayItemSpinnerListener(TrafficIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Ignored while userInteracted is false, so selections made by code are not saved.
		if (activity.userInteracted) {
			// For example, picking the third entry stores 2.
			TrafficMonitorService.displayItemIndex = position;
			activity.savePreferences();
			// Only layout is reapplied; the overlay is not recreated and colors are not reapplied.
			TrafficMonitorService.applyLayoutChanges(activity.context);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		//Do nothing.
	}
}
