/*
 * Click handler that passes the activity's context field and the activity's own package name to
 * DeviceHelper.openAppDetails. It keeps no state except the activity reference.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;

/**
 * Opens the details screen for this app's own package.
 */
class AppInfoClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    AppInfoClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        DeviceHelper.openAppDetails(this.activity.context, this.activity.getPackageName());
    }
}
