/*
 * Restarts the traffic monitor service when it is not already running, either from a broadcast or
 * from the job service through restartLogic. The service is started only when the "indicator"
 * preference is on and "exit" is off; both default to false, so nothing starts when no preferences
 * are saved.
 */
package info.computer.cyber.Signalindcator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

public class RestartReceiver44 extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try
        {
            // Devices below API level 15 ignore the broadcast.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                restartLogic(context);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void restartLogic(Context context) {
        try {
            if(!TrafficMonitorService.serviceStarted) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                boolean indicatorOn = prefs.getBoolean("indicator", false);
                boolean shouldExit = prefs.getBoolean("exit", false);
                if(indicatorOn && !shouldExit) {
                    Intent i = new Intent();
                    i.setClass(context, TrafficMonitorService.class);
                    // The "startbyuser" extra is not set here, unlike a launch from StartActivity.
                    TrafficMonitorService.startServiceCompat(context, i);
                    Log.d("netmon", "Restart logic 4");
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
}
