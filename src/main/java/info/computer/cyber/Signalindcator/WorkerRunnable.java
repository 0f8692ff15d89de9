/*
 * Polling loop for a background thread. Every 1.5 seconds it asks the main handler to try starting
 * the monitor, until that attempt sets monitorStarted. It then sends the message that stops the
 * permission service.
 */
package info.computer.cyber.Signalindcator;

import android.support.annotation.NonNull;

class WorkerRunnable implements Runnable {
    final PermissionService6 service;
    WorkerRunnable(@NonNull PermissionService6 service) {
        this.service = service;
    }

    @Override
    public void run() {
        while (!PermissionService6.monitorStarted) {
            PermissionService6.mainHandler.sendEmptyMessage(0);
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        PermissionService6.mainHandler.sendEmptyMessage(1);
    }
}
