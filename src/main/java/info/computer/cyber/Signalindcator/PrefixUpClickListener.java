package info.computer.cyber.Signalindcator;

import android.view.View;

class PrefixUpClickListener implements View.OnClickListener {
  final NetworkColorActivity activity;

  PrefixUpClickListener(NetworkColorActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Same picker as the other color buttons; only the button, current color and "up" name
    // differ.
    activity.pickColor(
            activity.upColorButton, TrafficMonitorService.colorPrefixUpload, "up"
    );
  }
}
