/*
 * Handles traffic messages on the given Looper and turns them into overlay text.
 * MSG_TRAFFIC_SAMPLE carries MonitorThread's byte counts for one interval. These are shown as KB/s
 * or MB/s, or as Kb/s or Mb/s after multiplying by 8, through updateSpeedText. MSG_RESET_SPEEDS
 * writes zeros. Both cases set the overlay's visibility from monitoringEnabled and re-position the
 * overlay, unless the installer check hides it.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

final class TrafficUpdateHandler extends Handler {

  /**
   * The installer check at the start of each tick reads this field before it is replaced, so it
   * uses the sample stored by the previous message.
   */
  TrafficSample sample;
  long downloadRate;
  long uploadRate;

  TrafficUpdateHandler(Looper looper) {
    super(looper);
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);

    switch (msg.what) {

      case TrafficMonitorService.MSG_TRAFFIC_SAMPLE:
        if (msg.obj != null) {

          // Counts sample messages and resets to 0 once above 10 000 000; periodicCheck acts only
          // on multiples of 5.
          tickCount++;
          if (tickCount > 10000000) {
            tickCount = 0;
          }

          boolean hideOverlay = false;

          if (TrafficMonitorService.ipLookupEnabled) {
            periodicCheck(TrafficMonitorService.appContext, tickCount);

            if (sample != null && TrafficMonitorService.hideForPackageInstaller) {
              hideOverlay = TrafficMonitorService.isPackageInstaller(sample.getPackageName());
            }
          }

          // While hidden, the speed text is left as it was; the incoming sample is stored for the
          // next tick's check.
          if (hideOverlay) {
            // Visibility is not restored here; a later non-hidden tick or a reset message sets it
            // again through updateVisibility.
            TrafficMonitorService.overlayLayout.setVisibility(View.GONE);
            sample = (TrafficSample) msg.obj;
          } else {
            uploadText = "";
            downloadText = "";

            sample = (TrafficSample) msg.obj;

            downloadRate = sample.getDownloadBytes();
            uploadRate = sample.getUploadBytes();

            // Negative deltas from MonitorThread are clamped so the labels never show a negative
            // rate.
            if (downloadRate < 0) {
              downloadRate = 0;
            }
            if (uploadRate < 0) {
              uploadRate = 0;
            }

            if (uploadRate == 0 && downloadRate == 0) {
              if (TrafficMonitorService.useBytes) {
                TrafficMonitorService.updateSpeedText("0KB/s", "0KB/s");
              } else {
                TrafficMonitorService.updateSpeedText("0Kb/s", "0Kb/s");
              }
            } else {

              if (TrafficMonitorService.useBytes == false) {
                // Bits mode, for example: 250 000 bytes becomes 2 000 000 bits, and integer
                // division gives 2000. Because 2000 is not below 1000, it is shown as numberFormat
                // of 2.0 plus Mb/s.
                downloadRate = downloadRate * 8;
                downloadRate = downloadRate / 1000;

                uploadRate = uploadRate * 8;
                uploadRate = uploadRate / 1000;

                if (downloadRate < 1000) {
                  downloadText = downloadRate + "Kb/s";
                } else {
                  downloadText = TrafficMonitorService.numberFormat.format((double) downloadRate / 1000) + "Mb/s";
                }

                if (uploadRate < 1000) {
                  uploadText = uploadRate + "Kb/s";
                } else {
                  uploadText = TrafficMonitorService.numberFormat.format((double) uploadRate / 1000) + "Mb/s";
                }

              } else {
                // Bytes mode uses integer division, so 1 500 bytes shows 1KB/s and anything under
                // 1000 bytes shows 0KB/s.
                downloadRate = downloadRate / 1000;
                uploadRate = uploadRate / 1000;

                if (downloadRate < 1000) {
                  downloadText = downloadRate + "KB/s";
                } else {
                  downloadText = TrafficMonitorService.numberFormat.format((double) downloadRate / 1000) + "MB/s";
                }

                if (uploadRate < 1000) {
                  uploadText = uploadRate + "KB/s";
                } else {
                  uploadText = TrafficMonitorService.numberFormat.format((double) uploadRate / 1000) + "MB/s";
                }
              }

              TrafficMonitorService.updateSpeedText(uploadText, downloadText);
            }

            updateVisibility();
          }
        }
        // Drops the message's reference; the handler keeps its own copy in sample.
        msg.obj = null;
        // Runs for every sample message, including hidden ticks and messages with a null object.
        TrafficMonitorService.adjustOverlayPosition();
        break;

      case TrafficMonitorService.MSG_RESET_SPEEDS:
        if (TrafficMonitorService.useBytes) {
          TrafficMonitorService.updateSpeedText("0KB/s", "0KB/s");
        } else {
          TrafficMonitorService.updateSpeedText("0Kb/s", "0Kb/s");
        }
        updateVisibility();
        TrafficMonitorService.adjustOverlayPosition();
        break;
    }
  }

  /**
   * Called after both message types so the overlay follows monitoringEnabled; it is skipped while
   * the installer hide is in effect.
   */
  private void updateVisibility() {
    if (TrafficMonitorService.monitoringEnabled) {
      TrafficMonitorService.overlayLayout.setVisibility(View.VISIBLE);
    } else {
      TrafficMonitorService.overlayLayout.setVisibility(View.GONE);
    }
  }

  long tickCount = 0;
  String uploadText = "";
  String downloadText = "";

  /**
   * Every fifth tick, unless skipPeriodicCheck is set, it checks whether the service is still
   * allowed. If not, it cancels notifications, shows the permission notice and notifies the
   * permission service; otherwise it clears the notice.
   */
  private void periodicCheck(Context context, long tick) {
    if (tick % 5 == 0 && !TrafficMonitorService.skipPeriodicCheck) {
      if (TrafficMonitorService.isServiceAllowed(context) == false) {
        TrafficMonitorService.cancelNotifications(context);
        TrafficMonitorService.showPermissionNotice(context, false);
        TrafficMonitorService.notifyPermissionService(context);
      } else {
        TrafficMonitorService.cancelPermissionNotice(context);
      }
    }
  }
}
