/*
 * For each intent, asks TrafficMonitorService to start with startbyuser set to false; if that
 * service is not yet marked as started and a custom notification type is in use, it refreshes the
 * data directly from here.
 */
package info.computer.cyber.Signalindcator;

import android.app.IntentService;
import android.content.Intent;

public class RefreshNetstatService extends IntentService {

    public RefreshNetstatService(String name) {
    	super(name);
    }

    public RefreshNetstatService() {
    	super("refreshNetstatService");
	}

    @Override
    protected void onHandleIntent(Intent intent) {
    	startMonitorService();

    	if (!TrafficMonitorService.serviceStarted) {
    		if (TrafficMonitorService.isCustomNotificationType())
        		TrafficMonitorService.refreshData(this);
    	}
    }

    private void startMonitorService() {
        Intent i = new Intent();
        i.putExtra("startbyuser", false);
        i.setClass(this, TrafficMonitorService.class);

        TrafficMonitorService.startServiceCompat(this, i);
    }
}
