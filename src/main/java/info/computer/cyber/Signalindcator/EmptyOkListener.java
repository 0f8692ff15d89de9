/*
 * No-op OK-button handler that InfoDialogClickListener creates for its message dialog. A click
 * only lets the dialog close by its default handling; the creating listener is kept as parent.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;

class EmptyOkListener implements DialogInterface.OnClickListener {

  // ── Fields ────────────────────────────────────────────────────────────────

  final InfoDialogClickListener parent;

  // ── Constructor ───────────────────────────────────────────────────────────

  EmptyOkListener(InfoDialogClickListener parent) {
    this.parent = parent;
  }

  // ── Listener (no-op) ──────────────────────────────────────────────────────

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Empty
  }
}
