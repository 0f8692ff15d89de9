/*
 * View click handler that asks the permission check activity to launch the main screen.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;

class PermissionCheckClickListener implements View.OnClickListener {
    final PermissionCheckActivity activity;
    PermissionCheckClickListener(PermissionCheckActivity activity){
        this.activity=activity;
    }

    @Override
    public  void onClick(View v) {

        activity.launchMain();
    }
}
