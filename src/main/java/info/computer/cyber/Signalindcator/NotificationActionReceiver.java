/*
 * Handles the notification's action broadcasts. Pause and resume act only when monitoringEnabled
 * differs from the requested state: they persist the new state and close any open
 * TrafficIndicatorActivity. The setting action opens StartActivity, and refresh reruns network
 * detection, reapplying text colors if the network label changed. Null intents or actions are
 * ignored, and exceptions inside the handler are printed.
 */
package info.computer.cyber.Signalindcator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class NotificationActionReceiver extends BroadcastReceiver {

	public static final String ACTION_PAUSE = "NOTIFICATION_ACTION_PAUSE";
	public static final String ACTION_RESUME = "NOTIFICATION_ACTION_RESUME";
	public static final String ACTION_SETTING = "NOTIFICATION_ACTION_SETTING";
	public static final String ACTION_REFRESH = "NOTIFICATION_ACTION_REFRESH";
	
	@Override
	public void onReceive(Context context, Intent intent) {
        Log.d("netmon", "@NotificationActionReceiver onReceive");
        try {
        	if (intent != null) {
        		String action = intent.getAction();
        		if (action != null) {
        			if (action.equals(ACTION_PAUSE)) {
        				// The state check turns a repeated pause into a no-op, so preferences and
        				// the service are touched only on a real change.
        				if (TrafficMonitorService.monitoringEnabled) {
        					setMonitoringEnabled(false, context);
        					finishTrafficActivity(context);
        				}
        			} else if (action.equals(ACTION_RESUME)) {
        				if (!TrafficMonitorService.monitoringEnabled) {
        					setMonitoringEnabled(true, context);
        					finishTrafficActivity(context);
        				}
        			} else if (action.equals(ACTION_SETTING)) {
        				Intent actIntent = new Intent();
        				actIntent.setClass(context, StartActivity.class);
        				// A receiver's context is not an Activity, so starting one from here
        				// requires FLAG_ACTIVITY_NEW_TASK.
        				actIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        				context.startActivity(actIntent);
        			} else if (action.equals(ACTION_REFRESH)) {
            			try {
            				// Colors are reapplied only when the refresh changed lastNetworkName.
            				String lastNetworkLabel = TrafficMonitorService.lastNetworkName;
            				TrafficMonitorService.refreshNetworkState(context, false, true);
            				if (!TrafficMonitorService.lastNetworkName.equals(lastNetworkLabel))
            					TrafficMonitorService.applyTextColors();
            			} catch (Exception ex) {
            				ex.printStackTrace();
            			}
        			}
        		}
        	}
        } catch (Exception ex) {
        	ex.printStackTrace();
        }
	}

	/**
	 * enabled becomes the new monitoringEnabled value, so pausing passes false. The value is
	 * committed under "indicator" before setMonitoringActive runs.
	 */
	private void setMonitoringEnabled(boolean enabled, Context ctx) {
		try {
			if (ctx != null) {
				if (enabled)
					TrafficMonitorService.monitoringEnabled = true;
				else
					TrafficMonitorService.monitoringEnabled = false;

				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("indicator", TrafficMonitorService.monitoringEnabled);
				editor.commit();

				TrafficMonitorService.setMonitoringActive(enabled, ctx);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void finishTrafficActivity(Context context) {
		try {
			// When ApplicationEx holds no TrafficIndicatorActivity, nothing is finished.
			TrafficIndicatorActivity activity = ((ApplicationEx) context.getApplicationContext()).getTrafficIndicatorActivity();
			if (activity != null)
				activity.finish();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
