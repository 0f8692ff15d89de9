package info.computer.cyber.Signalindcator;

import android.app.Activity;

final class DelayedUiRunnable implements Runnable {
    final Activity context;
    final Runnable runOnUi;
    DelayedUiRunnable(Activity activity, Runnable runnable) {
        context = activity;
        runOnUi = runnable;
    }

    public void run() {
        if (context == null) {
            return;
        }
        int sleepTime = 400;
        try {
            Thread.sleep(sleepTime);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (!context.isFinishing() && runOnUi != null) {
            context.runOnUiThread(runOnUi);
        }
    }
}
