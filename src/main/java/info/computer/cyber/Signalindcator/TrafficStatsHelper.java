/*
 * Reads per-uid traffic counters, choosing between DeviceHelper readings and Android TrafficStats
 * according to the device's security patch level. checkSecurityPatch should run first, since it
 * sets the static securityPatchOk flag that getTxBytes and getRxBytes use to decide which source
 * to try first. hasNetworkTraffic reports whether any running process has supported counters.
 */
package info.computer.cyber.Signalindcator;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.TrafficStats;

import java.util.List;

public class TrafficStatsHelper {
	/**
	 * Both managers are cached from the first context passed in and reused for later calls.
	 */
	private static PackageManager packageManager = null;
	private static ActivityManager activityManager = null;
	public static boolean securityPatchOk = false;

	public static boolean hasNetworkTraffic(Context context) {
		if(packageManager == null) {
			packageManager = context.getPackageManager();
		}
		
		if(activityManager == null) {
			activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		}
		
		List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
		
		// Returns true at the first process whose two counters are both supported; an empty list
		// gives false.
		for(ActivityManager.RunningAppProcessInfo process: list) {
            long uidTxBytes = TrafficStats.getUidTxBytes(process.uid);
            long uidRxBytes = TrafficStats.getUidRxBytes(process.uid);
           
            if(uidTxBytes != TrafficStats.UNSUPPORTED && uidRxBytes != TrafficStats.UNSUPPORTED) {
            	return true; //We have traffic
            }
		}
		
		return false;
	}

	/**
	 * Any exception from the lookup is logged and reported as no traffic.
	 */
	public static boolean hasNetworkTrafficSafe(Context context) {
		try {
			return hasNetworkTraffic(context);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		return false;
	}
	
	/**
	 * With securityPatchOk the DeviceHelper reading is tried first and TrafficStats is the fallback;
	 * otherwise the order is reversed. UNSUPPORTED comes back only when both fail.
	 */
	public static long getTxBytes(int uid) {
		long txBytes = TrafficStats.UNSUPPORTED;
		if(securityPatchOk) {
			txBytes = DeviceHelper.getUidTxBytes(uid);
			if(txBytes == TrafficStats.UNSUPPORTED) {
				txBytes = TrafficStats.getUidTxBytes(uid);
			}
		}
		else {
			txBytes = TrafficStats.getUidTxBytes(uid);
			if(txBytes == TrafficStats.UNSUPPORTED) {
				txBytes = DeviceHelper.getUidTxBytes(uid);
			}
		}
		return txBytes;
	}
	
	/**
	 * Same source order as getTxBytes, applied to received bytes.
	 */
	public static long getRxBytes(int uid) {
		long rxBytes = TrafficStats.UNSUPPORTED;
		if(securityPatchOk) {
			rxBytes = DeviceHelper.getUidRxBytes(uid);
			if(rxBytes == TrafficStats.UNSUPPORTED) {
				rxBytes = TrafficStats.getUidRxBytes(uid);
			}
		}
		else {
			rxBytes = TrafficStats.getUidRxBytes(uid);
			if(rxBytes == TrafficStats.UNSUPPORTED) {
				rxBytes = DeviceHelper.getUidRxBytes(uid);
			}
		}
		return rxBytes;
	}
	
	public static void checkSecurityPatch(Context context) {
		String patchString = "";
		try {
			patchString = SecurityPatchReader.readSecurityPatch();
			// Patch strings look like yyyy-MM-dd, and only year and month are used: "2016-07-05"
			// gives 2016 and 7, which sets the flag, while "2016-06-01" leaves it as it was. The
			// flag is only ever set and never cleared, and a non-numeric part is caught and leaves
			// it unchanged.
			if(!patchString.equals("") && patchString.contains("-")) {
	            String[] patchDate = patchString.split("-");
	            int year = Integer.parseInt(patchDate[0]);
	            int month = Integer.parseInt(patchDate[1]); //yyyy-MM-dd
	            
	            if(year > 2016 || (year == 2016 && month >= 7)) {
	            	securityPatchOk = true;
	            }
			}
		}
		catch(NumberFormatException e) {
			e.printStackTrace();
		}
	}
}
