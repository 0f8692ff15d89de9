/*
 * Dialog button handler that does nothing, leaving the dialog to close on its own.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // NOOP
    }
}
