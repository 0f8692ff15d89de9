/*
 * Dialog button handler that calls cancel on the clicked dialog, so any cancel listener on that
 * dialog runs as it closes.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;

/**
 * Cancels the dialog.
 */
class DismissCancelListener implements DialogInterface.OnClickListener {
    final TrafficIndicatorActivity activity;

    DismissCancelListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
