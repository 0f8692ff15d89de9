/*
 * Broadcast receiver that turns a tap on the permission notice into the system overlay permission
 * screen for this app, then removes the notice.
 */
package info.computer.cyber.Signalindcator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

/**
 * Target of the permission notice, both its content intent and its OK action. Opens the
 * draw-over-apps settings screen for this package and cancels the notice. Every exception is
 * logged and swallowed, so a bad broadcast cannot crash the receiver.
 */
public class PermissionReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("netmon", "@PermissionReceiver onReceive");
		try {
			// The package: URI points the settings screen at this app's own entry rather than the
			// full list.
			Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
					Uri.parse("package:" + context.getPackageName()));
			// Starting an activity from a receiver's Context requires FLAG_ACTIVITY_NEW_TASK.
			settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(settingsIntent);
			// Cancelled only after startActivity returns; if starting the screen throws, the catch
			// skips this call and the notice stays.
			TrafficMonitorService.cancelPermissionNotice(context);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
