/*
 * Dialog button handler that starts the system location source settings screen through the
 * activity of the item click listener that created it, so the user can turn location services on.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    final PermissionItemClickListener parent;
    LocationSettingsClickListener(PermissionItemClickListener parent){
        this.parent=parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        parent.activity.startActivity(callGPSSettingIntent);
    }
}
