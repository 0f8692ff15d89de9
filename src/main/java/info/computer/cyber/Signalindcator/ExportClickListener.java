/*
 * Confirm listener for the export dialog. A click calls BackupHelper.exportConfig, which writes
 * the encrypted preferences file and shows a toast when it succeeds.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.content.DialogInterface;

final class ExportClickListener implements DialogInterface.OnClickListener {
    final Context context;
    ExportClickListener(Context context) {
        this.context = context;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        BackupHelper.exportConfig(context);
    }
}
