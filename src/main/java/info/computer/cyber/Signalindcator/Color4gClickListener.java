package info.computer.cyber.Signalindcator;

import android.view.View;

class Color4gClickListener implements View.OnClickListener {
  final NetworkColorActivity activity;

  Color4gClickListener(NetworkColorActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Same picker as the other color buttons; only the button, current color and "4g" name
    // differ.
    activity.pickColor(
            activity.color4gButton, TrafficMonitorService.color4g, "4g"
    );
  }
}
