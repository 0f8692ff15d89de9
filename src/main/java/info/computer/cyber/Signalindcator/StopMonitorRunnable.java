package info.computer.cyber.Signalindcator;

/**
 * Runnable that opens the import prompt through BackupHelper with the activity's context. Nothing
 * else happens here.
 */
class StopMonitorRunnable implements Runnable {

  // ── Fields ────────────────────────────────────────────────────────────────

  final TrafficIndicatorActivity activity;

  // ── Constructor ───────────────────────────────────────────────────────────

  StopMonitorRunnable(TrafficIndicatorActivity activity) {
    this.activity = activity;
  }

  // ── Runnable ──────────────────────────────────────────────────────────────

  @Override
  public void run() {
    BackupHelper.promptImport(activity.context);
  }
}
