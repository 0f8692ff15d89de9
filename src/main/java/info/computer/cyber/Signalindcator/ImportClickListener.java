/*
 * Confirm listener for the import dialog. A click calls BackupHelper.importConfig, which checks
 * storage and the file, imports it, then shows the restart dialog.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.content.DialogInterface;

final class ImportClickListener implements DialogInterface.OnClickListener {
    final Context context;
    ImportClickListener(Context context) {
        this.context = context;
    }
    public void onClick(DialogInterface dialog, int whichButton) {
        BackupHelper.importConfig(context);
    }
}
