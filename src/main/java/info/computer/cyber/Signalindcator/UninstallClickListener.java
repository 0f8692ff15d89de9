/*
 * Cancels the dialog and opens the system uninstall screen for this app's package through an
 * ACTION_DELETE intent with a package: URI.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UninstallClickListener implements DialogInterface.OnClickListener {

  // ── Fields ────────────────────────────────────────────────────────────────

  final TrafficIndicatorActivity activity;

  // ── Constructor ───────────────────────────────────────────────────────────

  UninstallClickListener(TrafficIndicatorActivity activity) {
    this.activity = activity;
  }

  // ── Listener ──────────────────────────────────────────────────────────────

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
    // A failure to start the uninstall screen is caught and only printed; the dialog is already
    // closed by then.
    try {
      Uri packageUri = Uri.parse("package:info.computer.cyber.Signalindcator");
      Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
      activity.startActivity(uninstallIntent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
