/*
 * Button click handler that asks the activity to show its managed dialog with id DIALOG_UNINSTALL;
 * the activity's dialog callbacks build that dialog.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Shows the activity's uninstall dialog.
 */
class ShowDialogClickListener implements View.OnClickListener {
	final TrafficIndicatorActivity activity;

	ShowDialogClickListener(TrafficIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDialog(TrafficIndicatorActivity.DIALOG_UNINSTALL);
	}
}
