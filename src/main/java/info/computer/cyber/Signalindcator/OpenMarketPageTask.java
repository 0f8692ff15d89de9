/*
 * Wraps a call to PermissionCheckActivity.openMarketPage in a Runnable, so code that runs it later
 * can trigger the call.
 */
package info.computer.cyber.Signalindcator;

import android.support.annotation.NonNull;

/**
 * When run, it asks the activity to open its market page.
 */
class OpenMarketPageTask implements Runnable {
    @NonNull
    final PermissionCheckActivity activity;
    
    OpenMarketPageTask(@NonNull PermissionCheckActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        activity.openMarketPage();
    }
}
