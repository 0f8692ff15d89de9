/*
 * Click listener that does nothing on click. It only keeps the DetailDialogClickListener passed to
 * its constructor in owner.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;

class DialogCloseListener implements DialogInterface.OnClickListener {
    DialogCloseListener(DetailDialogClickListener detailDialogClickListener) {
        owner = detailDialogClickListener;
    }

    public void onClick(DialogInterface dialog, int which) {
    }

    final DetailDialogClickListener owner;
}
