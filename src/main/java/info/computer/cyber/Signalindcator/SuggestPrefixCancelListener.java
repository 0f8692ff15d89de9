/*
 * Closes the dialog through cancel for any button index it is given. onClick reads only its dialog
 * argument, so one instance can serve any button of any dialog.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;

/**
 * Dialog button handler that cancels the dialog, so any cancel listener set on that dialog also
 * runs.
 */
class SuggestPrefixCancelListener implements DialogInterface.OnClickListener {

  // ── Fields ────────────────────────────────────────────────────────────────

  final TrafficIndicatorActivity activity;

  // ── Constructor ───────────────────────────────────────────────────────────

  SuggestPrefixCancelListener(TrafficIndicatorActivity activity) {
    this.activity = activity;
  }

  // ── Listener ──────────────────────────────────────────────────────────────

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // cancel also dismisses the dialog, so its dismiss listener runs after the cancel listener.
    dialog.cancel();
  }
}
