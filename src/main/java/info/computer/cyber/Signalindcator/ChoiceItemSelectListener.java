/*
 * Fills the input field from a single-choice list dialog and then focuses the field so the user
 * can keep typing after the chosen text.
 */
package info.computer.cyber.Signalindcator;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Puts the checked choice, followed by a space, into the input.
 */
class ChoiceItemSelectListener implements DialogInterface.OnClickListener {
	final TrafficIndicatorActivity activity;
	final EditText input;
	final String[] choices;

	ChoiceItemSelectListener(TrafficIndicatorActivity activity, EditText input, String[] choices) {
		this.activity = activity;
		this.input = input;
		this.choices = choices;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			final AlertDialog alertDialog = (AlertDialog) dialog;
			// getCheckedItemPosition returns -1 when nothing is checked; the array access then
			// throws, the catch below logs it, and the input is left unchanged.
			int position = alertDialog.getListView().getCheckedItemPosition();

			// A choice "abc" becomes "abc " in the field.
			input.setText(choices[position] + " ");
			input.requestFocus();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
