/*
 * Decides on a broadcast, typically at boot, whether to start TrafficMonitorService, using the
 * default shared preferences. If the service is not allowed, a permission notice is shown instead.
 * If start-on-boot (default true) and the indicator (default false) are both on, the exit flag is
 * cleared and the service is started. If start-on-boot is off, exit is set so the call and
 * home-key receivers won't restart the indicator.
 */
package info.computer.cyber.Signalindcator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class BootReceiver extends BroadcastReceiver {
	private SharedPreferences settings;
	@Override
	public void onReceive(Context context, Intent intent) {
		try{
		settings = PreferenceManager.getDefaultSharedPreferences(context);
		boolean indicatorEnabled = settings.getBoolean("indicator", false);
		boolean startOnBoot = settings.getBoolean("bstartonboot", true);
		if(!TrafficMonitorService.isServiceAllowed(context)){
			TrafficMonitorService.showPermissionNotice(context,true);
		}
		else {
			if(startOnBoot){
			
				if(indicatorEnabled){
						Log.d("netmon","start on boot enabled");
					SharedPreferences.Editor editor = settings.edit();
					// commit writes synchronously, so the cleared flag is stored before the
					// service is started.
					editor.putBoolean("exit", false);
					editor.commit();
					Intent traffIntent=new Intent();
					traffIntent.setClass(context, TrafficMonitorService.class);
					TrafficMonitorService.startServiceCompat(context, traffIntent);
				}
			}
			else{
				SharedPreferences.Editor editor = settings.edit();
				// With exit true, the restart checks in CallReciever and
				// HomeKeyEventBroadCastReceiver stay inactive.
				editor.putBoolean("exit", true);
				editor.commit();
				Log.d("netmon","start on boot disabled");
			}
 
		}
	
		 
		}
		catch(Exception error){
			error.printStackTrace();
		}
	 
	}

	 
}
