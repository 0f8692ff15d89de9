/*
 * Confirms a color picked in a dialog. It stores the color under key, saves preferences and
 * dismisses the dialog, then shows the button again tinted with the chosen color and reapplies the
 * service's text colors.
 */
package info.computer.cyber.Signalindcator;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

class OkClickListener implements View.OnClickListener {
  final NetworkColorActivity activity;
  final String key;
  final ColorValues colors;
  final Dialog dialog;
  final Button button;

  OkClickListener(NetworkColorActivity activity,
          String k, ColorValues c, Dialog d, Button btn) {
    super();
    this.activity = activity;
    key = k;
    colors = c;
    dialog = d;
    button = btn;
  }

  @Override
  public void onClick(View v) {
    activity.storeColor(key, colors);
    activity.saveColorPrefs();
    dialog.dismiss();
    button.setVisibility(View.VISIBLE);
    // Color.rgb yields an opaque tint, so for example 255, 0, 0 tints the button pure red.
    DeviceHelper.setButtonTint(button,
            Color.rgb(colors.red, colors.green, colors.blue)
    );
    TrafficMonitorService.applyTextColors();
  }
}
