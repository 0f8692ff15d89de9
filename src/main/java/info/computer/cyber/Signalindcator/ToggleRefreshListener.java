/*
 * Turns hostname lookup for the connection list on or off. It sets the service flag, saves
 * preferences, and reloads the netstat fragment only if that fragment has already been created.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

class ToggleRefreshListener implements CompoundButton.OnCheckedChangeListener {
  final NetworkActivity activity;

  ToggleRefreshListener(NetworkActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    TrafficMonitorService.lookupHostnames = isChecked;
    activity.savePreferences();
    if (activity.netstatFragment != null) {
      activity.netstatFragment.refreshList();
    }
  }
}
