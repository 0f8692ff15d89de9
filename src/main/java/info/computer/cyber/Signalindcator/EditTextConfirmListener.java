package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.EditText;

/**
 * Shows the suggest prefix dialog for the given input (first variant).
 */
class EditTextConfirmListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;
    final EditText input;

    EditTextConfirmListener(TrafficIndicatorActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        // Passes true; EditTextCancelListener opens the same dialog for the same input with false.
        activity.showSuggestPrefixDialog(true, input);
    }
}
