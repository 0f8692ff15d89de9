/*
 * Reacts to phone-state broadcasts. When the call state returns to idle, restartIndicator reads
 * the default preferences. It brings the indicator back only if the indicator is enabled,
 * TrafficMonitorService reports that it isn't running and exit is not set. Ringing and off-hook
 * states change nothing.
 */
package info.computer.cyber.Signalindcator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.Log;

public class CallReciever extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
			Log.d("netmon","Callreceiver");
            // A broadcast without EXTRA_STATE makes getStringExtra return null. The equals call
            // then throws, and the catch below swallows it, so such intents are ignored.
            if (!intent.getStringExtra(TelephonyManager.EXTRA_STATE).equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                if (intent.getStringExtra(TelephonyManager.EXTRA_STATE).equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                    restartIndicator(context);          
                } else if (intent.getStringExtra(TelephonyManager.EXTRA_STATE).equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    //CallReceived
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }    private void restartIndicator(Context context){
		
       try{
        Log.d("netmon","Callreceiver:idle");
		boolean bexit = false;
		Log.d("netmon","Threadworking:"+TrafficMonitorService.isRunning);
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		
		 bexit=settings.getBoolean("exit", false);
		boolean indicatorEnabled = settings.getBoolean("indicator", false);
		// All three checks must hold: the user enabled the indicator, the monitoring thread isn't
		// already running and no exit was recorded by the boot receiver.
		if(indicatorEnabled && !TrafficMonitorService.isRunning && !bexit){
			Log.d("netmon","Network Monitor Mini ON+");
			
			// Monitoring is reapplied only when the service's static flag already says it was
			// enabled.
			if(TrafficMonitorService.monitoringEnabled){
				TrafficMonitorService.setMonitoringState(true,context);
			}
		
			 
 
            // The time-tick registration runs whenever the outer checks pass, whether or not
            // monitoring was reapplied.
            TrafficMonitorService.registerTimeTick();
		
		}
       }
       catch(Exception error){
           error.printStackTrace();
            
       }
		
		
    }

}
