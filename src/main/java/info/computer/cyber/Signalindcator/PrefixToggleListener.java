/*
 * Switches the colored up and down prefixes on or off. The static flag changes before the
 * preferences are saved and the views are refreshed, so both already see the new state.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

class PrefixToggleListener implements CompoundButton.OnCheckedChangeListener {
  final NetworkColorActivity activity;

  PrefixToggleListener(NetworkColorActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    TrafficMonitorService.prefixColorEnabled = isChecked;
    activity.saveColorPrefs();
    activity.refreshViewStates();
    TrafficMonitorService.applyTextColors();
  }
}
