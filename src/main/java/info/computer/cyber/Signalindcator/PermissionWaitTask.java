/*
 * Polls in the background until notification listener access is on, then opens
 * PermissionCheckActivity in a new task. Each check calls NLService.isListenerEnabled and waits
 * 800 ms after a failure; connected carries the outcome from the background thread to
 * onPostExecute. Below Lollipop the wait is skipped and nothing is opened.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

final class PermissionWaitTask extends AsyncTask {
	final Context context;
	public boolean connected = false;
	public int attempts = 0;
	
	PermissionWaitTask(Context context){
		this.context = context;
	}
	
	@Override
	protected Object doInBackground(Object[] params) {
		return waitForPermission();
	}

	@Override
	protected void onPostExecute(Object result) {
		openPermissionActivity((Void)result);
		return;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	
	protected Void waitForPermission(Integer... unused) {
		try{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
				boolean keepRunning = true; 				
				while(keepRunning) {
					connected = NLService.isListenerEnabled(context);
					if(connected) { 
						keepRunning = false;
					}
					else {
						Thread.sleep(800);
						attempts++;
						// Polling stops after the 181st failed check, which means at most 181
						// sleeps of 800 ms, about 145 seconds.
						if(attempts > 180) {
							keepRunning = false;
						}
					}
				}
			}
		} 
		catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	
	protected void openPermissionActivity(Void result) {
		super.onPostExecute(result);
		try{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
				// On timeout connected stays false, and the permission screen is not opened.
				if(connected){
					NLService.connected = true;
					Intent i = null;
					if (context != null) {
						i = new Intent();
						i.setClass(context, PermissionCheckActivity.class);
						// NEW_TASK allows starting from a context that is not an Activity;
						// CLEAR_TOP closes any activities above an existing instance.
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(i);
					}
					System.gc();
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
			Log.d("netmon", "***** Cannot show MainActivity (i)... " + e.getMessage());
		}
	}
}
