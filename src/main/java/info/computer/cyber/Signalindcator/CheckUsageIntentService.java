package info.computer.cyber.Signalindcator;

import android.app.IntentService;
import android.content.Intent;

/**
 * Runs each time-tick check on the IntentService worker thread, one intent at a time, off the main
 * thread.
 */
public class CheckUsageIntentService extends IntentService {

    /**
     * A constructor is required, and must call the super IntentService(String)
     * constructor with a name for the worker thread.
     */
    public CheckUsageIntentService() {
        super("checkUsage");
    }

    /**
     * Creates an IntentService.
     *
     * @param name Used to name the worker thread, important only for debugging.
     */
    public CheckUsageIntentService(String name) {
        super(name);
    }

    /**
     * The IntentService calls this method from the default worker thread with
     * the intent that started the service.
     *
     * @param intent the intent
     */
    @Override
    protected void onHandleIntent(Intent intent) {
	     TrafficMonitorService.onTimeTick(this);
    }

}
