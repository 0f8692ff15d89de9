/*
 * Listens for the broadcast sent when system dialogs close. When it carries a reason extra, it
 * runs the same restart check as CallReciever. If the indicator is enabled, TrafficMonitorService
 * isn't running and exit is unset, monitoring is reapplied when its flag is on, and the time tick
 * is registered again.
 */
package info.computer.cyber.Signalindcator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class HomeKeyEventBroadCastReceiver extends BroadcastReceiver {
final String reasonKey = "reason";
final String globalActionsKey = "globalactions";
final String recentAppsKey = "recentapps";
final String homeKeyValue = "homekey";
	  @Override
      public void onReceive(Context context, Intent intent){
		  try{
        // A null action would throw here; the catch below absorbs it and the broadcast is ignored.
        if(intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)){
            String reason = intent.getStringExtra(reasonKey);
            // Any non-null reason triggers the check; the value is never compared with
            // homeKeyValue or the other keys.
            if(reason != null){
			 restartIndicator(context);                
            }
        }
		  }
		  catch(Exception error){
			  error.printStackTrace();
		  }
    }   private void restartIndicator(Context context){
		
       try{
        Log.d("netmon","Callreceiver:idle");
		boolean bexit = false;
		Log.d("netmon","Threadworking:"+TrafficMonitorService.isRunning);
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		
		 bexit=settings.getBoolean("exit", false);
		boolean indicatorEnabled = settings.getBoolean("indicator", false);
		// Same three conditions as in CallReciever: the indicator is enabled, the service isn't
		// running and no exit was requested.
		if(indicatorEnabled && !TrafficMonitorService.isRunning && !bexit){
			Log.d("netmon","Network Monitor Mini ON+");
			
			if(TrafficMonitorService.monitoringEnabled){
				TrafficMonitorService.setMonitoringState(true,context);
			}
		
			 
 
            TrafficMonitorService.registerTimeTick();
		
		}
       }
       catch(Exception error){
           error.printStackTrace();
            
       }
		
		
    }

}
