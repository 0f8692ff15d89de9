/*
 * Runnable that refreshes the permission check activity's next button on whatever thread runs it.
 */
package info.computer.cyber.Signalindcator;

import android.support.annotation.NonNull;

class PermissionRecheckTask implements Runnable {
    @NonNull
    final PermissionCheckActivity activity;
    
    PermissionRecheckTask(@NonNull PermissionCheckActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        activity.refreshNextButton();
    }
}
