package info.computer.cyber.Signalindcator;

import android.view.View;

class WifiClickListener implements View.OnClickListener {
  final NetworkColorActivity activity;

  WifiClickListener(NetworkColorActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Same picker as the other color buttons; only the button, current color and "wifi" name
    // differ.
    activity.pickColor(
            activity.wifiColorButton, TrafficMonitorService.colorWifi, "wifi"
    );
  }
}
