/*
 * Scrolls a ScrollView vertically so that a target view lands about 15 dp below the top of the
 * visible area.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.ScrollView;

class ScrollToViewRunnable implements Runnable {
    final TrafficIndicatorActivity activity;
    final View targetView;
    final ScrollView scrollView;
    
    ScrollToViewRunnable(TrafficIndicatorActivity activity, View targetView, ScrollView scrollView) {
        this.activity = activity;
        this.targetView = targetView;
        this.scrollView = scrollView;
    }

    public void run() {
        int scrollPos = this.targetView.getTop() - (int) DeviceHelper.dipToPx(this.activity.context, 15.0f);
        // For example, with the offset at 30 px, a top of 100 scrolls to 70. A top of 20 gives
        // -10, which is clamped to 0.
        this.scrollView.scrollTo(0, scrollPos < 0 ? 0 : scrollPos);
    }
}
