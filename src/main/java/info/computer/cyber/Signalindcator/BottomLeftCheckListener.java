/*
 * One of six location checkbox listeners that share the activity's updatingBoxGroup flag. This one
 * maps the bottom-left box to overlayCorner 3. Control runs in a fixed order: check the guard, set
 * all six boxes, clear the guard, write the static corner on TrafficMonitorService, push it to the
 * overlay with applyLayoutChanges, then persist.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

/**
 * Checkbox handler that makes corner 3 the only selected overlay position, then applies and saves
 * it.
 */
class BottomLeftCheckListener implements CompoundButton.OnCheckedChangeListener {

  // ── Fields ────────────────────────────────────────────────────────────────

  final TrafficIndicatorActivity activity;

  // ── Constructor ───────────────────────────────────────────────────────────

  BottomLeftCheckListener(TrafficIndicatorActivity activity) {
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
    // Set before the first setChecked, so each nested callback sees it and returns at once.
    activity.updatingBoxGroup = true;

    if (isChecked) {
      activity.checkTopLeft.setChecked(false);
      activity.checkTopRight.setChecked(false);
      activity.checkBottomLeft.setChecked(true);
      activity.checkBottomRight.setChecked(false);
      activity.checkTopMiddle.setChecked(false);
      activity.checkBottomMiddle.setChecked(false);
    } else {
      // Unchecking is undone, so one position always stays selected.
      activity.checkBottomLeft.setChecked(true);
    }

    // Cleared before the service update, so a later user click on another box is handled normally.
    activity.updatingBoxGroup = false;

    // Corner 3 is applied on both branches, because the else branch keeps this box checked.
    TrafficMonitorService.overlayCorner = 3;
    TrafficMonitorService.applyLayoutChanges(activity.context);

    // Saved last, after the service already holds 3, so the stored corner matches the one just
    // applied.
    activity.savePreferences();
  }
}
