/*
 * Cancel listener for the export confirmation dialog; clicking it does nothing.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;

final class ExportCancelListener implements DialogInterface.OnClickListener {
    public void onClick(DialogInterface dialog, int which) {
    }
}
