/*
 * Runnable that holds the permission check activity but does nothing when it runs.
 */
package info.computer.cyber.Signalindcator;

import android.support.annotation.NonNull;

// 空的Runnable
class PermissionCheckEmptyTask implements Runnable {
    @NonNull
    final PermissionCheckActivity activity;
    
    PermissionCheckEmptyTask(@NonNull PermissionCheckActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
    }
}
