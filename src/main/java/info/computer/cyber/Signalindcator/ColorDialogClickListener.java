/*
 * Closes the color dialog, shows the activity's default-color row again and tints the pick-color
 * button with the opaque color built from the red, green and blue values stored in
 * TrafficMonitorService.
 */
package info.computer.cyber.Signalindcator;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

class ColorDialogClickListener implements View.OnClickListener {

  // ── Fields ────────────────────────────────────────────────────────────────

  final TrafficIndicatorActivity activity;
  final Dialog dialog;

  // ── Constructor ───────────────────────────────────────────────────────────

  ColorDialogClickListener(TrafficIndicatorActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  // ── Listener ──────────────────────────────────────────────────────────────

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    activity.pickDefaultColorRow.setVisibility(View.VISIBLE);
    // These stored values are the ones the three seek-bar listeners write on every slider change,
    // so the tint matches the last slider positions.
    DeviceHelper
        .setButtonTint(activity.btnPickColor,
            Color.argb(255, TrafficMonitorService.redValue, TrafficMonitorService.greenValue,
                TrafficMonitorService.blueValue));
  }
}
