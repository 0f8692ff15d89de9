/*
 * Delays a call to the activity's loadBannerAd until whatever holds this Runnable runs it, on that
 * caller's thread.
 */
package info.computer.cyber.Signalindcator;

/**
 * Runnable posted for later use; it calls loadBannerAd on the activity.
 */
class LoadBannerAdRunnable implements Runnable {
    final TrafficIndicatorActivity activity;

    LoadBannerAdRunnable(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.loadBannerAd();
    }
}
