/*
 * Launcher entry that clears the "exit" preference, then starts the traffic monitor service if
 * setup is complete or opens PermissionCheckActivity if not, and finishes itself right away. The
 * static started flag records that it has run.
 */
package info.computer.cyber.Signalindcator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

public class StartActivity extends Activity {
	public static boolean started = false;
	private SharedPreferences prefs;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startNextScreen();
		finish();
	}

	private void startNextScreen() {
        started = true;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean("exit", false);
        // commit writes synchronously, so the cleared flag is already stored when the service or
        // permission screen starts.
        prefsEditor.commit();
        
        //Check if setup is complete
        if(isSetupComplete(this)) {
            Intent i = new Intent();
            // Marks the service start as user-initiated.
            i.putExtra("startbyuser", true);
            i.setClass(this, TrafficMonitorService.class);
            TrafficMonitorService.startServiceCompat(this, i);
        }
        else {
            Intent it = new Intent();
            it.setClass(this, PermissionCheckActivity.class);
            startActivity(it);
        }
	}
	
	/**
	 * A null context counts as complete. From Marshmallow, setup needs service permission and
	 * usage stats access, and on Oreo and later also listener access and location permissions;
	 * below Marshmallow it always counts as complete, and any exception counts as incomplete.
	 */
	public static boolean isSetupComplete(Context context)
	{
		if(context == null) {
			return true;
		}
		boolean setupComplete = true;
		try {
			if(DeviceHelper.isMarshmallowOrLater()) {
				boolean serviceAllowed = TrafficMonitorService.isServiceAllowed(context);
				boolean listenerAccessOn = NLService.isListenerEnabled(context);
				boolean usageStatsPermOn = DeviceHelper.hasUsageStatsPermission(context);
				boolean locationPermOn = PermissionUtils.hasPermissions(context, TrafficIndicatorActivity.LOCATION_PERMISSIONS);
				setupComplete = serviceAllowed && usageStatsPermOn && (DeviceHelper.isOreoOrLater() ? (listenerAccessOn && locationPermOn) : true);
			}
		}
		catch(Exception ignored) {
			setupComplete = false;
		}
		return setupComplete;
	}
}
