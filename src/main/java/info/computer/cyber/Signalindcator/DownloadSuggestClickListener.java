/*
 * Click handler that opens the activity's suggest-prefix dialog for the given input field, passing
 * true for the download side.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.EditText;

/**
 * Shows the suggest prefix dialog with the download suggestions for the given input.
 */
class DownloadSuggestClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;
    /**
     * The field passed through to showSuggestPrefixDialog on every click.
     */
    final EditText input;

    DownloadSuggestClickListener(TrafficIndicatorActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        // Passes true; UploadSuggestClickListener opens the same dialog for the same input with false.
        activity.showSuggestPrefixDialog(true, input);
    }
}
