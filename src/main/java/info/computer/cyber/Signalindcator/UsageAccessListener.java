/*
 * Opens the system usage-access settings screen and shows a long toast asking the user to enable
 * usage statistics. It then calls TrafficMonitorService.waitForUsageAccess.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

class UsageAccessListener implements DialogInterface.OnClickListener {

  // ── Fields ────────────────────────────────────────────────────────────────

  final TrafficIndicatorActivity activity;

  // ── Constructor ───────────────────────────────────────────────────────────

  UsageAccessListener(TrafficIndicatorActivity activity) {
    this.activity = activity;
  }

  // ── Listener ──────────────────────────────────────────────────────────────

  @Override
  public void onClick(DialogInterface dialog, int which) {
    try {
      Intent i = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
      activity.startActivity(i);
      Toast.makeText(activity.context, activity.context.getString(R.string.enable_usage_statistics),
          Toast.LENGTH_LONG).show();

      // This is reached only if startActivity did not throw; on failure, the short error toast is
      // shown instead and no wait starts.
      TrafficMonitorService.waitForUsageAccess();
    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(activity.context, "Cannot enable usage access", Toast.LENGTH_SHORT).show();
    }
  }
}
