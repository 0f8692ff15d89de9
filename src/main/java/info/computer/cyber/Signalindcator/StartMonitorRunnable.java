package info.computer.cyber.Signalindcator;

/**
 * Runnable that opens the export prompt through BackupHelper with the activity's context. Nothing
 * else happens here.
 */
class StartMonitorRunnable implements Runnable {

  // ── Fields ────────────────────────────────────────────────────────────────

  final TrafficIndicatorActivity activity;

  // ── Constructor ───────────────────────────────────────────────────────────

  StartMonitorRunnable(TrafficIndicatorActivity activity) {
    this.activity = activity;
  }

  // ── Runnable ──────────────────────────────────────────────────────────────

  @Override
  public void run() {
    BackupHelper.promptExport(activity.context);
  }
}
