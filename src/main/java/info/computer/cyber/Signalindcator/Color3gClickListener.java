package info.computer.cyber.Signalindcator;

import android.view.View;

class Color3gClickListener implements View.OnClickListener {
  final NetworkColorActivity activity;

  Color3gClickListener(NetworkColorActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Same picker as the other color buttons; only the button, current color and "3g" name
    // differ.
    activity.pickColor(
            activity.color3gButton, TrafficMonitorService.color3g, "3g"
    );
  }
}
