/*
 * Background service that runs a single WorkerRunnable thread only on Marshmallow or later and
 * only while TrafficMonitorService.isServiceAllowed returns false; in every other case it stops
 * itself in onCreate. The thread, the service context and a handler on the main looper are kept in
 * static fields. start launches it only below Oreo.
 */
package info.computer.cyber.Signalindcator;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

public class PermissionService6 extends Service {
    private static Thread workerThread;
    protected static final int STATE_IDLE = 0;
    protected static final int STATE_RUNNING = 1;
    public static Context serviceContext;
    static boolean monitorStarted = false;
    public static Handler mainHandler = new MainThreadHandler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        serviceContext = this;
        monitorStarted = false;
        ApplicationEx.permissionService = this;

        Log.d("netmon", "Permission Service 6 started");
        if (DeviceHelper.isMarshmallowOrLater()) {
            if (!TrafficMonitorService.isServiceAllowed(serviceContext))
                startWorker();
            else
                stopSelf();
        } else
            stopSelf();

    }

    private void startWorker() {
        // Interrupts any earlier worker before the static reference is replaced; interrupt does
        // not wait for the old thread to end.
        stopWorker();
        workerThread = new Thread(new WorkerRunnable(this));
        workerThread.start();
    }

    public static void stopWorker() {
        try {
            if (workerThread != null)
                workerThread.interrupt();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if its process is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stopWorker();

        Log.d("netmon", "stop permissionService6");
    }

    public static void start(Context ctx) {
        Intent intent = new Intent();
        intent.setClass(ctx, PermissionService6.class);
        // On Oreo and later this does nothing, so the service is never started from here on those
        // versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ctx.startService(intent);
        }
    }

}
