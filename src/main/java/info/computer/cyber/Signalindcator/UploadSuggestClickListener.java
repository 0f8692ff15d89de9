/*
 * Ties a suggest button to its upload prefix field: a tap asks the activity for its prefix
 * suggestion dialog for that field, and false selects the upload list, whose first entry
 * MainScreenTest expects to be U:.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.EditText;

/**
 * Shows the suggest prefix dialog with the upload suggestions for the given input.
 */
class UploadSuggestClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;
    final EditText input;

    UploadSuggestClickListener(TrafficIndicatorActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        // Opens the same suggest dialog as DownloadSuggestClickListener, only with false.
        activity.showSuggestPrefixDialog(false, input);
    }
}
