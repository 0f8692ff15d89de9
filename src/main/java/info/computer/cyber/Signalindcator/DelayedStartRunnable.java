/*
 * Defers a TrafficMonitorService.updateNotification call, keeping the refresh flag and context
 * given at construction until run.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;

final class DelayedStartRunnable implements Runnable {

  final boolean refresh;
  final Context context;

  DelayedStartRunnable(boolean refresh, Context context) {
    this.refresh = refresh;
    this.context = context;
  }

  @Override
  public void run() {
    TrafficMonitorService.updateNotification(refresh, context);
  }
}
