/*
 * Dialog button listener that calls BackupHelper.exitApp with its stored context. It is the only
 * button of the restart dialog after an import.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
    final Context context;
    ExitClickListener(Context context) {
        this.context = context;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        BackupHelper.exitApp(context);
    }
}
