/*
 * Saves the two prefix fields through activity.savePrefixes whenever the dialog this listener is
 * attached to closes. It uses the EditText references given at construction.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Saves both prefix inputs when the dialog is dismissed.
 */
class PrefixDialogDismissListener implements DialogInterface.OnDismissListener {
	final TrafficIndicatorActivity activity;
	/**
	 * The first and second prefix fields, passed to savePrefixes in this order.
	 */
	final EditText input;
	final EditText secondInput;

	PrefixDialogDismissListener(TrafficIndicatorActivity activity, EditText input, EditText secondInput) {
		this.activity = activity;
		this.input = input;
		this.secondInput = secondInput;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Runs on every dismissal, cancel and back included, so edits are kept without a confirm
		// click.
		activity.savePrefixes(input, secondInput);
	}
}
