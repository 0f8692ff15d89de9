/*
 * Scheduled job that restarts the traffic monitor service when its context is not ready, using the
 * same logic as the restart broadcast receiver.
 */
package info.computer.cyber.Signalindcator;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class Restart4Android8JobService extends JobService {
	@Override
	public boolean onStartJob(JobParameters jobParameters) {
		if(!TrafficMonitorService.isContextReady()) {
			Log.d("netmon", "*** Restart4Android8JobService: onStartJob: restartLogic...");
			RestartReceiver44.restartLogic(this);
		}
		// false marks the job finished, since restartLogic completes before returning.
		return false;
	}

	@Override
	public boolean onStopJob(JobParameters jobParameters) {
		return false;
	}
}
