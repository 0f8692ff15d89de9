package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Opens the market entry for the Data Monitor package.
 */
class OpenDataMonitorListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    OpenDataMonitorListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The package id is a fixed literal; changing it changes which market entry opens.
        activity.openMarketForPackage("info.kfsoft.datamonitor");
    }
}
