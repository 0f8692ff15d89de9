/*
 * Dialog button handler that cancels the dialog it belongs to, which runs the dialog's cancel
 * handling rather than a plain dismiss.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;

/**
 * Cancels the dialog.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
	final TrafficIndicatorActivity activity;

	CancelDialogListener(TrafficIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
