/*
 * Background loop that samples traffic and the foreground app. It wakes every DEFAULT_DELAY_MS.
 * While the screen is on, it computes bytes sent and received since its previous pass, tags them
 * with the foreground package and posts them to TrafficMonitorService.updateHandler as
 * MSG_TRAFFIC_SAMPLE. It keeps looping only while the service runs, no stop is requested and it is
 * still the service's monitorThread, so a replacement thread ends this one on its next pass.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.os.Message;
import android.util.Log;

final class MonitorThread extends Thread {

  final Context context;
  /**
   * Created on the first screen-on pass and reused for every message after that, rather than
   * allocated per tick.
   */
  private TrafficSample sample;
  String foregroundPackage = "";
  String label = "";
  int lastSignal = -1;

  MonitorThread(Context context) {
    super();
    this.context = context;
  }

  @Override
  public void run() {
    super.run();
    // Baseline totals are read before the first sleep, so the first delta covers one interval.
    long totalTx = TrafficMonitorService.getTotalTxBytes();
    long totalRx = TrafficMonitorService.getTotalRxBytes();
    boolean firstTime = true;

    long bytesTx = 0;
    long bytesRx = 0;

    try {
      while (TrafficMonitorService.isRunning && !TrafficMonitorService.stopRequested
          && TrafficMonitorService.monitorThread == this) {
        Thread.sleep(TrafficMonitorService.DEFAULT_DELAY_MS);
        if (TrafficMonitorService.isScreenOn(TrafficMonitorService.appContext)) {
          if (TrafficMonitorService.lockscreenPadding) {
            // keyguardLocked is true only when lockscreen padding is on and the keyguard is
            // locked; otherwise it is forced false.
            if (TrafficMonitorService.isKeyguardLocked(TrafficMonitorService.appContext)) {
              TrafficMonitorService.keyguardLocked = true;
            } else {
              TrafficMonitorService.keyguardLocked = false;
            }
          } else {
            TrafficMonitorService.keyguardLocked = false;
          }

          long newTx = TrafficMonitorService.getTotalTxBytes();
          long newRx = TrafficMonitorService.getTotalRxBytes();

          // Example: received totals of 5 000 000 and then 5 120 000 give bytesRx 120 000. A
          // negative delta is clamped to zero by TrafficUpdateHandler.
          bytesTx = newTx - totalTx;
          bytesRx = newRx - totalRx;

          // refreshData runs at most once per thread, on the first screen-on pass with netstat
          // available.
          if (NetworkActivity.netstatAvailable && firstTime) {
            TrafficMonitorService.refreshData(TrafficMonitorService.appContext);
            firstTime = false;
          }

          if (sample == null) {
            sample = new TrafficSample();
          }

          foregroundPackage = TrafficMonitorService.getForegroundPackage(context);
          if (foregroundPackage.equals("")) {
            foregroundPackage = "N/A";
          }

          sample.setUploadBytes(bytesTx);
          sample.setDownloadBytes(bytesRx);
          sample.setPackageName(foregroundPackage);

          Message msgObj = new Message();
          msgObj.obj = sample;
          msgObj.what = TrafficMonitorService.MSG_TRAFFIC_SAMPLE;
          TrafficMonitorService.updateHandler.sendMessage(msgObj);

          // Baselines are updated only in this screen-on branch, so the next screen-on pass
          // measures from the last screen-on pass.
          totalRx = newRx;
          totalTx = newTx;

        } else {
          Log.d("netmon", "LONG SLEEP...");
          // The loop itself keeps sleeping and re-checking for as long as its three run conditions
          // hold.
          TrafficMonitorService.setMonitoringState(false, context);
        }
      }
    } catch (InterruptedException e) {
      Log.d("netmon", "Thread stopped (INT USER) -------------------------");
      // An interrupt the user requested, or one of a thread already replaced, just clears the
      // flag. Any other interrupt also clears it and restarts the monitor thread.
      if (TrafficMonitorService.stopRequested || TrafficMonitorService.monitorThread != this) {
        TrafficMonitorService.stopRequested = false;
      } else {
        e.printStackTrace();
        TrafficMonitorService.stopRequested = false;
        TrafficMonitorService.restartMonitorThread();
      }
    } catch (Exception e) {
      Log.d("netmon", "Thread stopped (EX) -------------------------");
      e.printStackTrace();
    }
  }
}
