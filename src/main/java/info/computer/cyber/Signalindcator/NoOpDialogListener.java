/*
 * Dialog click handler that returns without acting; used on an AlertDialog button, the dialog
 * still closes by itself after the click.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;

/**
 * No-op dialog click listener.
 */
class NoOpDialogListener implements DialogInterface.OnClickListener {
	final TrafficIndicatorActivity activity;

	NoOpDialogListener(TrafficIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		//Do nothing.
	}
}
