/*
 * Wraps the import prompt as a Runnable, so it can be posted or passed wherever a Runnable is
 * expected. It reads the activity's context only when run.
 */
package info.computer.cyber.Signalindcator;

/**
 * Runnable that opens the import prompt through BackupHelper with the activity's context. Nothing
 * else happens here.
 */
class ImportPromptRunnable implements Runnable {

  // ── Fields ────────────────────────────────────────────────────────────────

  final TrafficIndicatorActivity activity;

  // ── Constructor ───────────────────────────────────────────────────────────

  ImportPromptRunnable(TrafficIndicatorActivity activity) {
    this.activity = activity;
  }

  // ── Runnable ──────────────────────────────────────────────────────────────

  @Override
  public void run() {
    // context is read at run time, so a change to that field between creation and run is seen
    // here.
    BackupHelper.promptImport(activity.context);
  }
}
