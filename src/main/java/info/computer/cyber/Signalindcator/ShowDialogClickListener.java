package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Shows the activity's dialog with id 0.
 */
class ShowDialogClickListener implements View.OnClickListener {
	final TrafficIndicatorActivity activity;

	ShowDialogClickListener(TrafficIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Id 0 must match a case handled by the activity's onCreateDialog.
		activity.showDialog(0);
	}
}
