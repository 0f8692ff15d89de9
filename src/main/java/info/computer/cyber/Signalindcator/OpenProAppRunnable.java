/*
 * Lets the activity's openProApp run later, from whatever queue or thread receives this Runnable.
 */
package info.computer.cyber.Signalindcator;

/**
 * Runnable posted for later use; it calls the activity's openProApp.
 */
class OpenProAppRunnable implements Runnable {
    final TrafficIndicatorActivity activity;

    OpenProAppRunnable(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.openProApp();
    }
}
