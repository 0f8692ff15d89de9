/*
 * Background poll for usage-stats permission on Lollipop and later. It checks every 800 ms through
 * DeviceHelper with the service's application context. It stops on success or after more than 120
 * failed checks, which is 121 checks, about 97 seconds. If access was granted, onPostExecute
 * reopens TrafficIndicatorActivity.
 */
package info.computer.cyber.Signalindcator;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

final class UsageAccessWaitTask extends AsyncTask<Integer, Void, Void> {

  public boolean granted = false;
  public int attempts = 0;

  @Override
  protected Void doInBackground(Integer... params) {
    try {

      // Below Lollipop nothing is checked, granted stays false, and no activity opens.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        boolean loop = true;
        while (loop) {
          granted = DeviceHelper.hasUsageStatsPermission(TrafficMonitorService.appContext);
          if (granted) {
            loop = false;
          } else {
            Thread.sleep(800);

            attempts++;
            if (attempts > 120) {
              loop = false;
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return null;
  }

  @Override
  protected void onPostExecute(Void result) {
    super.onPostExecute(result);
    try {

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && granted) {
        if (TrafficMonitorService.appContext != null) {
          Intent mainActivity = new Intent();
          mainActivity.setClass(TrafficMonitorService.appContext, TrafficIndicatorActivity.class);
          // Starting from the application context needs NEW_TASK; CLEAR_TOP brings an existing
          // TrafficIndicatorActivity forward and closes activities above it.
          mainActivity
              .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
          TrafficMonitorService.appContext.startActivity(mainActivity);
        }
        System.gc();
      }
    } catch (Exception e) {
      e.printStackTrace();
      Log.d("netmon", "***** Cannot show MainActivity (i)... " + e.getMessage());
    }
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
  }
}
