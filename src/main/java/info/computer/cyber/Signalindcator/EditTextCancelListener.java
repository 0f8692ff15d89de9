package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.EditText;

/**
 * Shows the suggest prefix dialog for the given input (second variant).
 */
class EditTextCancelListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;
    final EditText input;

    EditTextCancelListener(TrafficIndicatorActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        // Nothing is cancelled here; it opens the same suggest dialog as EditTextConfirmListener,
        // only with false.
        activity.showSuggestPrefixDialog(false, input);
    }
}
