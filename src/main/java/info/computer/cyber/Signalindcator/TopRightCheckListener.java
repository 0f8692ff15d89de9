/*
 * Claims position 2 in the same six-box location group as the other corner listeners, sharing the
 * activity's updatingBoxGroup flag with them. The flag has to be lowered again before returning,
 * since every box listener ignores changes while it is true.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

/**
 * Checkbox handler that makes corner 2 the only selected overlay position, then applies and saves
 * it.
 */
class TopRightCheckListener implements CompoundButton.OnCheckedChangeListener {

  // ── Fields ────────────────────────────────────────────────────────────────

  final TrafficIndicatorActivity activity;

  // ── Constructor ───────────────────────────────────────────────────────────

  TopRightCheckListener(TrafficIndicatorActivity activity) {
    this.activity = activity;
  }

  // ── Listener ──────────────────────────────────────────────────────────────

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // Re-entrancy guard: the setChecked calls below fire the other checkbox listeners, which
    // return here while the flag is true.
    if (activity.updatingBoxGroup) {
      return;
    }
    activity.updatingBoxGroup = true;

    // Example: with top-left checked, clicking top-right unchecks top-left. Top-left's listener
    // sees the flag and returns, and this listener then sets overlayCorner to 2.
    if (isChecked) {
      activity.checkTopLeft.setChecked(false);
      activity.checkTopRight.setChecked(true);
      activity.checkBottomLeft.setChecked(false);
      activity.checkBottomRight.setChecked(false);
      activity.checkTopMiddle.setChecked(false);
      activity.checkBottomMiddle.setChecked(false);
    } else {
      // Unchecking is undone, so one position always stays selected.
      activity.checkTopRight.setChecked(true);
    }

    activity.updatingBoxGroup = false;

    // Corner 2 is applied on both branches, because the else branch keeps this box checked.
    TrafficMonitorService.overlayCorner = 2;
    TrafficMonitorService.applyLayoutChanges(activity.context);

    // Saved after the layout is applied, so the stored corner matches what is shown.
    activity.savePreferences();
  }
}
