/*
 * Spinner handler that takes the selected item's text as fontName on TrafficMonitorService,
 * applies it to the overlay and saves. Any exception is caught and printed, so a failing font
 * never escapes the selection callback.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listener for the font spinner item selection.
 */
class FontItemSelectListener implements AdapterView.OnItemSelectedListener {
	final TrafficIndicatorActivity activity;

	FontItemSelectListener(TrafficIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// No userInteracted gate, so selections made by code also apply the font and save.
		try {
			// Taken from the item's toString(), so the adapter's items must print as font names.
			TrafficMonitorService.fontName = parent.getItemAtPosition(position).toString();

			// The same name is passed as both font arguments.
			TrafficMonitorService.applyFont(activity.context, TrafficMonitorService.fontName,
					TrafficMonitorService.fontName);

			// Skipped if applyFont throws, even though fontName is already set.
			activity.savePreferences();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		//Do nothing.
	}
}
