/*
 * Meant for a background thread, because it sleeps 400 ms before posting the wrapped runnable to
 * the activity's UI thread. It skips posting if the activity is finishing or no runnable was
 * given. An interrupt only cuts the wait short.
 */
package info.computer.cyber.Signalindcator;

import android.app.Activity;

final class DelayedUiRunnable implements Runnable {
    final Activity activity;
    final Runnable runOnUi;
    DelayedUiRunnable(Activity activity, Runnable runnable) {
        this.activity = activity;
        runOnUi = runnable;
    }

    public void run() {
        if (activity == null) {
            return;
        }
        try {
            Thread.sleep(400);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (!activity.isFinishing() && runOnUi != null) {
            activity.runOnUiThread(runOnUi);
        }
    }
}
