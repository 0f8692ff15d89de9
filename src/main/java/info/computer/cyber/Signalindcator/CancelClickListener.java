/*
 * Dialog button handler whose click does nothing, so the dialog simply closes. It keeps a
 * reference to the item click listener that built it.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final PermissionItemClickListener parent;
    CancelClickListener(PermissionItemClickListener parent){
        this.parent=parent;
    }
    @Override
    public void onClick(DialogInterface dialog, int id) {
        // User cancelled the dialog
    }
}
