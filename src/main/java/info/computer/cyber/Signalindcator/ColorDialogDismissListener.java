/*
 * Does the same work as ColorDialogClickListener, but on dismissal: it restores the default-color
 * row and tints the pick-color button with the opaque color from the service's stored red, green
 * and blue values.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

class ColorDialogDismissListener implements DialogInterface.OnDismissListener {

  // ── Fields ────────────────────────────────────────────────────────────────

  final TrafficIndicatorActivity activity;

  // ── Constructor ───────────────────────────────────────────────────────────

  ColorDialogDismissListener(TrafficIndicatorActivity activity) {
    this.activity = activity;
  }

  // ── Listener ──────────────────────────────────────────────────────────────

  @Override
  public void onDismiss(DialogInterface dialog) {
    dialog.dismiss();
    // This runs on every dismissal of the dialog it is attached to, not only on a button click.
    activity.pickDefaultColorRow.setVisibility(View.VISIBLE);
    DeviceHelper
        .setButtonTint(activity.btnPickColor,
            Color.argb(255, TrafficMonitorService.redValue, TrafficMonitorService.greenValue,
                TrafficMonitorService.blueValue));
  }
}
