/*
 * Confirms the prefix dialog: on click it hands both fields to activity.savePrefixes and then
 * closes the given dialog.
 */
package info.computer.cyber.Signalindcator;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/**
 * Saves both prefix inputs and dismisses the dialog.
 */
class PrefixDialogOkListener implements View.OnClickListener {
	final TrafficIndicatorActivity activity;
	final EditText input;
	final EditText secondInput;
	/**
	 * The dialog holding the two fields; it is dismissed after saving, which also runs any dismiss
	 * listener set on it.
	 */
	final Dialog dialog;

	PrefixDialogOkListener(TrafficIndicatorActivity activity, EditText input, EditText secondInput, Dialog dialog) {
		this.activity = activity;
		this.input = input;
		this.secondInput = secondInput;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Saved before dismiss(); if PrefixDialogDismissListener is attached as well, savePrefixes runs
		// again on dismissal.
		activity.savePrefixes(input, secondInput);
		dialog.dismiss();
	}
}
