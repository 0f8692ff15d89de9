/*
 * Button click handler that opens NetworkColorActivity on top of the current activity.
 */
package info.computer.cyber.Signalindcator;

import android.content.Intent;
import android.view.View;

/**
 * Opens the network color screen.
 */
class OpenNetworkColorListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    OpenNetworkColorListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // An explicit class target built from the activity's context field, so no intent filter
        // has to match.
        intent.setClass(activity.context, NetworkColorActivity.class);
        activity.startActivity(intent);
    }
}
