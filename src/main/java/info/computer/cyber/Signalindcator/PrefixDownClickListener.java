package info.computer.cyber.Signalindcator;

import android.view.View;

class PrefixDownClickListener implements View.OnClickListener {
  final NetworkColorActivity activity;

  PrefixDownClickListener(NetworkColorActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Same picker as the other color buttons; only the button, current color and "down" name
    // differ.
    activity.pickColor(
            activity.downColorButton, TrafficMonitorService.colorPrefixDownload, "down"
    );
  }
}
