package info.computer.cyber.Signalindcator;

/**
 * Runnable posted for later use; it calls loadBannerAd on the activity.
 */
class DeferredUpdateRunnable implements Runnable {
    final TrafficIndicatorActivity activity;

    DeferredUpdateRunnable(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.loadBannerAd();
    }
}
