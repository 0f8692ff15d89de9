package info.computer.cyber.Signalindcator;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/**
 * Saves both prefix inputs and dismisses the dialog.
 */
class DialogConfirmClickListener implements View.OnClickListener {
	final TrafficIndicatorActivity activity;
	final EditText input;
	final EditText secondInput;
	final Dialog dialog;

	DialogConfirmClickListener(TrafficIndicatorActivity activity, EditText input, EditText secondInput, Dialog dialog) {
		this.activity = activity;
		this.input = input;
		this.secondInput = secondInput;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Saved before dismiss(); if DialogDismissListener is attached as well, savePrefixes runs
		// again on dismissal.
		activity.savePrefixes(input, secondInput);
		dialog.dismiss();
	}
}
