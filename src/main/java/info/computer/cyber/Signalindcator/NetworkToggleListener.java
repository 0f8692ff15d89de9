/*
 * Switches per-network coloring on or off. The static flag is set first, so the save, the view
 * refresh and the recolor that follow all run with the new value.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

class NetworkToggleListener implements CompoundButton.OnCheckedChangeListener {
  final NetworkColorActivity activity;

  NetworkToggleListener(NetworkColorActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    TrafficMonitorService.networkColorEnabled = isChecked;
    activity.saveColorPrefs();
    activity.refreshViewStates();
    TrafficMonitorService.applyTextColors();
  }
}
