/*
 * Polls in the background until notification listener access is on, then opens
 * TrafficIndicatorActivity in a new task. Each check calls NLService.isListenerEnabled and waits
 * 800 ms after a failure; the outcome is kept in connected, which onPostExecute reads on the UI
 * thread. Below Lollipop nothing is polled and nothing is opened.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

final class NotificationWaitTask extends AsyncTask {
	final Context context;
	public boolean connected = false;
	public int attempts = 0;
	
	NotificationWaitTask(Context context){
		this.context = context;
	}
	
	@Override
	protected Object doInBackground(Object[] params) {
		return waitForNotifications();
	}

	@Override
	protected void onPostExecute(Object result) {
		openMainActivity((Void)result);
		return;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	
	protected Void waitForNotifications(Integer... unused) {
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
	
	protected void openMainActivity(Void result) {
		super.onPostExecute(result);
		try{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
				// On timeout connected stays false, so no activity is opened.
				if(connected){
					NLService.connected = true;
					Intent i = null;
					if (context != null) {
						i = new Intent();
						i.setClass(context, TrafficIndicatorActivity.class);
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
