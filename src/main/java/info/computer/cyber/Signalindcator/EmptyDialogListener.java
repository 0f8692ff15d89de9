/*
 * Dialog button handler whose click action is empty. Pressing the button leaves the result to the
 * dialog's own default handling, which closes an alert dialog; the activity passed in is only
 * stored.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;

class EmptyDialogListener implements DialogInterface.OnClickListener {

  // ── Fields ────────────────────────────────────────────────────────────────

  final TrafficIndicatorActivity activity;

  // ── Constructor ───────────────────────────────────────────────────────────

  EmptyDialogListener(TrafficIndicatorActivity activity) {
    this.activity = activity;
  }

  // ── Listener (no-op) ──────────────────────────────────────────────────────

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Empty
  }
}
