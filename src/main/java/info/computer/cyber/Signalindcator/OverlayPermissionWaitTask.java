/*
 * Polls in the background until the app may draw overlays, then brings PermissionCheckActivity to
 * the front. On Android M and later, doInBackground checks canDrawOverlays every 300 ms and gives
 * up after more than 2000 failed checks. That is 2001 checks, about ten minutes. onPostExecute, on
 * the main thread, opens the activity only if the last check succeeded.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

final class OverlayPermissionWaitTask extends AsyncTask<Integer, Void, Void> {

  final Context context;
  public boolean granted = false;
  public int attempts = 0;

  OverlayPermissionWaitTask(Context context) {
    super();
    this.context = context;
  }

  @Override
  protected Void doInBackground(Integer... params) {
    try {

      // Below M the loop is skipped, granted stays false, and onPostExecute opens nothing.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        boolean loop = true;
        while (loop) {
          granted = TrafficMonitorService.canDrawOverlays(context);
          Log.d("netmon", "*** checking..." + granted);
          if (granted) {
            loop = false;
          } else {
            Thread.sleep(300);

            attempts++;
            if (attempts > 2000) {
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
        if (context != null) {
          Intent mainActivity = new Intent();
          mainActivity.setClass(context, PermissionCheckActivity.class);
          mainActivity
              .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
          context.startActivity(mainActivity);
        }
        // A null context skips the launch but still reaches System.gc().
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
    Log.d("netmon", "*** startReturnMainActivityLogic_canDrawOverlay..." + granted);
  }
}
