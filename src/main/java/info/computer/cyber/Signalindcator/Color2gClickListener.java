package info.computer.cyber.Signalindcator;

import android.view.View;

class Color2gClickListener implements View.OnClickListener {
  final NetworkColorActivity activity;

  Color2gClickListener(NetworkColorActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Same picker as the other color buttons; only the button, current color and "2g" name
    // differ.
    activity.pickColor(
            activity.color2gButton, TrafficMonitorService.color2g, "2g"
    );
  }
}
