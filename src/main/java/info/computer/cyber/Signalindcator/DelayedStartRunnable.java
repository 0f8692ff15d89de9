package info.computer.cyber.Signalindcator;

import android.content.Context;

/**
 * Defers updateNotification with the flag and context captured at construction.
 */
final class DelayedStartRunnable implements Runnable {

  final boolean enable;
  final Context context;

  DelayedStartRunnable(boolean enable, Context context) {
    this.enable = enable;
    this.context = context;
  }

  @Override
  public void run() {
    TrafficMonitorService.updateNotification(enable, context);
  }
}
