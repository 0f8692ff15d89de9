/*
 * Handles taps on the permission check list by sending the user to the screen that grants the
 * tapped item's permission. The item is the row position minus the header count, and its key picks
 * the action: overlay, notification access, usage access or location. Settings jumps also hand the
 * application context to the matching wait or check routine. After any branch, the activity's next
 * button is refreshed.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class PermissionItemClickListener implements AdapterView.OnItemClickListener {

    final PermissionCheckActivity activity;
    PermissionItemClickListener(PermissionCheckActivity activity){
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        try {
            // Header rows shift positions: with one header, position 1 maps to item 0.
            int header=activity.permissionList.getHeaderViewsCount();
            int ind=position-header;
            PermissionItem item= activity.permissionItems.get(ind);

            if (item.key.equals("overlay")) {
                // An overlay permission already held leads to no action; otherwise the
                // manage-overlay screen opens in a new task for this package.
                if (!DeviceHelper.hasOverlayPermission(activity.context)) {
                    Intent intent = new Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + activity.getPackageName()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    TrafficMonitorService.waitForOverlayPermission(activity.getApplicationContext());
                }
            } else if (item.key.equals("notificationAccess")) {

                NLService.openNotificationListenerSettings(activity.context);
                NLService.showPermissionCheck(activity.getApplicationContext());
            } else if (item.key.equals("usageAccess")) {
                // usage statistics
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                activity.startActivity(intent);

                TrafficMonitorService.waitForUsageStatsPermission(activity.getApplicationContext());

            } else if (item.key.equals("locationAccess")) {


                boolean hasPermissionLocation= PermissionUtils.hasPermissions(activity.context, TrafficIndicatorActivity.LOCATION_PERMISSIONS);

                // With the permission held, it checks whether the GPS or network provider is on.
                // Each check swallows its own exception and counts as off, so the prompt to open
                // location settings appears only when both are off.
                if (hasPermissionLocation) {
                    boolean enabledGPS = false;
                    boolean enabledWiFi = false;
                    LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                    try {
                        // gps enabled status
                        enabledGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    } catch (Exception ex) {}

                    try {
                        // mobile service enabled status
                        enabledWiFi = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    } catch (Exception ex) {}

                    if (!enabledGPS && !enabledWiFi) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        String sf = activity.getResources().getString(R.string.wifi_ssid_location_access_location_service);
                        builder.setMessage(sf);
                        sf = activity.getResources().getString(R.string.open_location_settings);
                        builder.setPositiveButton(sf, new LocationSettingsClickListener( this));

                        sf = activity.getString(R.string.cancel);
                        builder.setNegativeButton(sf, new CancelClickListener(this));
                        builder.show();
                    }
                } else {
                    // The request code is what the permission result callback receives for this
                    // request.
                    ActivityCompat.requestPermissions(activity,
                            TrafficIndicatorActivity.LOCATION_PERMISSIONS, PermissionCheckActivity.REQUEST_LOCATION_PERMISSION);

                }

            }

           // Runs after every branch, including unknown keys, so the button reflects the current
           // state; an exception in a branch skips it.
           activity.refreshNextButton();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
