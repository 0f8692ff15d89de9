/*
 * Turns traffic monitoring on or off with the screen, unless the "exit" preference is set. Screen
 * on updates network state, resumes monitoring if it was enabled, and re-registers the time tick
 * and phone listener. Any other action saves a traffic sample for custom notification types, stops
 * monitoring and finishes activities.
 */
package info.computer.cyber.Signalindcator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class ScreenReceiver extends BroadcastReceiver{
	private SharedPreferences prefs = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		try{
			prefs = PreferenceManager.getDefaultSharedPreferences(context);
			boolean shouldExit = prefs.getBoolean("exit", false);
			if(!shouldExit)	{
				if(intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
					// When the stored IP address contains a comma, network state is updated first.
					if(TrafficMonitorService.ipAddress != null && TrafficMonitorService.ipAddress.contains(",")) {
						NetworkChangeReceiver.updateNetworkState(context);
					}

					Log.d("TrafficIndicator", "Network Monitor Mini ON");
					
					if(TrafficMonitorService.monitoringEnabled) {
						TrafficMonitorService.setMonitoringState(true, context);
					}
					
					TrafficMonitorService.registerTimeTick();

					TrafficMonitorService.registerPhoneListener(context);

					TrafficMonitorService.refreshNetworkState(context, true, true);
				}
				else {
					Log.d("TrafficIndicator", "Network Monitor Mini OFF");

					// A failure while saving the sample is logged and does not stop monitoring
					// from being turned off below.
					if(TrafficMonitorService.isCustomNotificationType()) {
						try {
							TrafficMonitorService.saveTrafficSample(context);
						}
						catch(Exception e) {
							e.printStackTrace();
						}
					}
					
					TrafficMonitorService.setMonitoringState(false, context);

					DeviceHelper.finishActivities(context);

					// Tick and phone listeners are dropped only for a real screen-off; other
					// actions that reach this branch keep them registered.
					if(intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
						TrafficMonitorService.unregisterTimeTick();
						TrafficMonitorService.unregisterPhoneListener();
					}
				}
			}
			System.gc();
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
}
