/*
 * Maps each signal-strength report to a level and stores it only when it differs from the last
 * level. It asks the service to refresh network state only when the level jumps by two or more.
 */
package info.computer.cyber.Signalindcator;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

final class SignalStrengthListener extends PhoneStateListener {

  @Override
  public void onSignalStrengthsChanged(SignalStrength signalStrength) {
    super.onSignalStrengthsChanged(signalStrength);
    try {
      int level = TrafficMonitorService.getSignalLevel(signalStrength);
      if (level != TrafficMonitorService.lastSignalLevel) {
        TrafficMonitorService.signalLevel = level;
        // Example: a last level of 1 and a new level of 3 triggers a refresh, while 2 to 3 only
        // updates the stored levels.
        if (Math.abs(level - TrafficMonitorService.lastSignalLevel) >= 2) {
          TrafficMonitorService.refreshNetworkState(TrafficMonitorService.appContext, false, false);
        }
        TrafficMonitorService.lastSignalLevel = TrafficMonitorService.signalLevel;
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
