/*
 * Keeps the static uploadPrefix on TrafficMonitorService in step with one EditText. Only
 * afterTextChanged acts, and it reads the field it was built with rather than the Editable passed
 * in; the other two callbacks do nothing.
 */
package info.computer.cyber.Signalindcator;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Text watcher for the upload prefix input EditText.
 */
class UploadPrefixWatcher implements TextWatcher {
	final TrafficIndicatorActivity activity;
	final EditText input;

	UploadPrefixWatcher(TrafficIndicatorActivity activity, EditText input) {
		this.activity = activity;
		this.input = input;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		//Do nothing.
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		//Do nothing.
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Copies the whole field after every edit, so uploadPrefix mirrors the text, empty
		// included; nothing is saved here.
		TrafficMonitorService.uploadPrefix = input.getText().toString();
	}
}
