/*
 * Does two jobs on each broadcast. First, it flips tickFlag and calls onTimeTick on every other
 * broadcast. Second, when auto refresh is on, the screen is on and the notification is advanced
 * but not custom, it refreshes network state. On Wi-Fi that happens when the link speed differs
 * from the last recorded one. On mobile data it happens when the network type or name changed, or
 * on a five-minute mark. Every exception is caught and printed.
 */
package info.computer.cyber.Signalindcator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.Calendar;

final class WifiChangeReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      if (context != null) {
        // Example: with the flag true, onTimeTick runs and the flag becomes false, so the next
        // broadcast skips it.
        if (TrafficMonitorService.tickFlag == true) {
          TrafficMonitorService.onTimeTick(context);
        }
        TrafficMonitorService.tickFlag = !TrafficMonitorService.tickFlag;

        if (TrafficMonitorService.autoRefreshEnabled && TrafficMonitorService.isScreenOn(context)
            && TrafficMonitorService.isAdvancedNotification()
            && !TrafficMonitorService.isCustomNotificationType()) {
          boolean wifiConnected = DeviceHelper.isWifiNetworkConnected(context);
          boolean mobileConnected = DeviceHelper.isConnectedOrConnecting(context);

          if (wifiConnected) {
            // The WifiManager is fetched once and cached in the service for later broadcasts.
            if (TrafficMonitorService.wifiManager == null) {
              TrafficMonitorService.wifiManager =
                  (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            }
            WifiInfo wifiInfo = TrafficMonitorService.wifiManager.getConnectionInfo();

            if (wifiInfo != null) {
              if (TrafficMonitorService.lastNetSpeed != wifiInfo.getLinkSpeed()) {
                TrafficMonitorService.refreshNetworkState(context, false, false);
              }
            }
          } else if (mobileConnected == true) {
            Calendar calendar = Calendar.getInstance();
            int minute = calendar.get(Calendar.MINUTE);
            // Example: at minute 15, fiveMinute is true and forces the update and refresh even
            // with no change; at minute 16, only a type or name change does.
            boolean fiveMinute = (minute % 5 == 0);

            try {

              int mobileNetworkType = TrafficMonitorService.getMobileNetworkType(context);
              if (TrafficMonitorService.lastMobileType != mobileNetworkType || fiveMinute) {
                String lastNetworkLabel = TrafficMonitorService.lastNetworkName;
                NetworkChangeReceiver.updateNetworkState(context);
                // Compares the name saved before updateNetworkState with the one it stored, so
                // only a real name change or a five-minute mark refreshes and recolors.
                if (TrafficMonitorService.lastNetworkName.equals(lastNetworkLabel) == false
                    || fiveMinute) {
                  TrafficMonitorService.refreshNetworkState(context, false, false);
                  TrafficMonitorService.applyTextColors();
                }
              }

            } catch (Exception e) {
              e.printStackTrace();
            }
          }

        }

      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
