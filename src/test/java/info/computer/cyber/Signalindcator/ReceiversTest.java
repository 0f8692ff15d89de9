/*
 * Checks how the app's broadcast receivers and helper services start, pause and restart the
 * traffic monitor service. It does so by sending system broadcasts to the Robolectric application
 * and reading the service's static fields, the started-service queue and the job scheduler. Most
 * tests start the service the way the launcher does, through MonitorServiceTest, and keep it in a
 * field so tearDown can destroy it before the next test. Screen-off goes through the screen
 * helper, which waits for the old monitor thread to finish, so a later isAlive check refers to a
 * new thread.
 */
package info.computer.cyber.Signalindcator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.preference.PreferenceManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationListenerService;

/**
 * The receivers and services around the monitor service: boot, screen, call and home-key
 * receivers, the restart job, the chart's refresh service and the notification listener.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

	private Application app;
	/**
	 * Holds the service a test started so tearDown can destroy it; a test that destroys the
	 * service itself sets this to null to avoid a second onDestroy.
	 */
	private TrafficMonitorService service;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		MonitorServiceTest.resetProcessState();
	}

	@After
	public void tearDown() {
		if (service != null) {
			service.onDestroy();
		}
	}

	@Test
	public void bootStartsTheServiceOnlyWithStartOnBoot() throws Exception {
		// Marks setup as done; the start on boot below depends on it.
		StartApp.grantSetup(app);
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("indicator", true).commit();
		// With indicator on and bstartonboot not saved, boot starts the monitor service.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(TrafficMonitorService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());

		// With bstartonboot saved as off, the same broadcast starts nothing and instead leaves
		// exit saved as true.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("bstartonboot", false).commit();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app).getNextStartedService());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("exit", false));
	}

	@Test
	public void screenOffPausesAndScreenOnResumes() throws Exception {
		service = MonitorServiceTest.startFromLauncher(app);
		screen(Intent.ACTION_SCREEN_OFF);
		// Screen off stops the thread and clears the static reference; the overlay is hidden, not
		// removed.
		assertNull(TrafficMonitorService.monitorThread);
		assertEquals(View.GONE, TrafficMonitorService.overlayLayout.getVisibility());

		screen(Intent.ACTION_SCREEN_ON);
		// Screen on starts a new thread and shows the overlay again.
		assertTrue(TrafficMonitorService.monitorThread.isAlive());
		assertEquals(View.VISIBLE, TrafficMonitorService.overlayLayout.getVisibility());
	}

	@Test
	public void endOfCallAndHomeKeyRestartTheStoppedIndicator() throws Exception {
		service = MonitorServiceTest.startFromLauncher(app);
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("indicator", true).commit();
		// The monitor is stopped first so that the restart below can only come from the broadcast.
		screen(Intent.ACTION_SCREEN_OFF);
		// The phone state returning to idle, the end of a call, starts the thread again because
		// indicator is on.
		app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(TrafficMonitorService.monitorThread.isAlive());

		screen(Intent.ACTION_SCREEN_OFF);
		// Closing the system dialogs with reason homekey has the same effect.
		app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(TrafficMonitorService.monitorThread.isAlive());
	}

	@Test
	public void screenOnRestartsTheThreadThatStoppedItselfInTheDark() throws Exception {
		service = MonitorServiceTest.startFromLauncher(app);
		PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
		// the screen goes dark and the monitor thread sees it before the broadcast comes
		Thread running = TrafficMonitorService.monitorThread;
		// Only the power manager reports the screen as off, with no broadcast yet; the thread is
		// expected to notice and end within the five-second join.
		shadowOf(power).turnScreenOn(false);
		running.join(5000);
		screen(Intent.ACTION_SCREEN_OFF);

		shadowOf(power).turnScreenOn(true);
		// The screen-on broadcast must start a new thread, even though the old one ended by itself
		// rather than through screen off.
		screen(Intent.ACTION_SCREEN_ON);
		Thread restarted = TrafficMonitorService.monitorThread;
		// Waits up to 1.5 s; the thread must still be alive after that, so it did not end at once
		// as the old one did.
		restarted.join(1500);
		assertTrue(restarted.isAlive());
	}

	@Test
	public void restartJobStartsTheServiceOnceItIsGone() throws Exception {
		service = MonitorServiceTest.startFromLauncher(app);
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("indicator", true).commit();
		// Starting the service leaves a job pending under id 10101, and that job names the restart
		// job service.
		JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(10101);
		assertEquals(Restart4Android8JobService.class.getName(), job.getService().getClassName());

		service.onDestroy();
		service = null;
		// the process is gone: a new one starts with fresh statics
		MonitorServiceTest.resetProcessState();
		// onStartJob is called directly with null parameters; the service it starts is the next
		// one queued.
		Robolectric.buildService(Restart4Android8JobService.class).create().get().onStartJob(null);
		assertEquals(TrafficMonitorService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void chartClickRunsTheRefreshServiceWhichStartsTheMonitor() throws Exception {
		// Saved before the service starts, so the ongoing notification is built with it.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("notifcationtypeindex", 1).commit();
		service = MonitorServiceTest.startFromLauncher(app);
		Notification ongoing = shadowOf((android.app.NotificationManager) app.getSystemService(
				Context.NOTIFICATION_SERVICE)).getNotification(TrafficMonitorService.APP_NAME_RES_ID);
		// apply inflates the notification's remote views into real views, so a click on the chart
		// fires its pending intent.
		View content = ongoing.contentView.apply(app, new FrameLayout(app));
		content.findViewById(R.id.chartLayout).performClick();
		Intent refresh = shadowOf(app).getNextStartedService();
		assertEquals(RefreshNetstatService.class.getName(), refresh.getComponent().getClassName());

		// onHandleIntent is called on the test thread, not on a worker, so the monitor start it
		// queues can be read at once.
		Robolectric.buildService(RefreshNetstatService.class, refresh).create().get().onHandleIntent(refresh);
		Intent monitor = shadowOf(app).getNextStartedService();
		assertEquals(TrafficMonitorService.class.getName(), monitor.getComponent().getClassName());
		// The default passed here is true, so the extra must be present and false: the refresh
		// start does not count as a start by the user.
		assertFalse(monitor.getBooleanExtra("startbyuser", true));
	}

	/** Records snoozes, which the framework would hand to the system's notification manager. */
	@Implements(NotificationListenerService.class)
	public static class SnoozeRecorder extends ShadowNotificationListenerService {
		/**
		 * Static because Robolectric creates the shadow, not the test; the test that reads it
		 * clears it first.
		 */
		static final List<String> snoozed = new ArrayList<String>();

		@Implementation
		protected void snoozeNotification(String key, long durationMs) {
			// Stores key=duration so that one string carries both values for the assertions.
			snoozed.add(key + "=" + durationMs);
		}
	}

	@Test
	@Config(shadows = SnoozeRecorder.class)
	public void listenerSnoozesTheSystemsOverlayAndBackgroundNotices() {
		SnoozeRecorder.snoozed.clear();
		NLService listener = Robolectric.buildService(NLService.class).create().get();
		// The channel id names the window manager's alert-window notification followed by this
		// package.
		Notification overlayNotice = new Notification.Builder(app,
				"com.android.server.wm.AlertWindowNotification - " + app.getPackageName()).build();
		Notification backgroundNotice = new Notification.Builder(app, "FOREGROUND_SERVICE").build();
		// The foreground-apps extra lists this package.
		backgroundNotice.extras.putStringArray("android.foregroundApps", new String[] {app.getPackageName()});
		Notification otherNotice = new Notification.Builder(app, "DEVELOPER").build();

		listener.onNotificationPosted(systemNotification(1, overlayNotice));
		listener.onNotificationPosted(systemNotification(2, backgroundNotice));
		listener.onNotificationPosted(systemNotification(3, otherNotice));

		// Only the overlay and background notices are snoozed; the DEVELOPER one is not.
		assertEquals(2, SnoozeRecorder.snoozed.size());
		// StatusBarNotification keys end in id|tag|uid, here 1, null and 1000 from
		// systemNotification, and 3600000 ms is one hour.
		assertTrue(SnoozeRecorder.snoozed.get(0).endsWith("|1|null|1000=3600000"));
		assertTrue(SnoozeRecorder.snoozed.get(1).contains("|2|"));
	}

	private static StatusBarNotification systemNotification(int id, Notification notification) {
		// Posted as package android with uid 1000 for the current user; the tag and the override
		// group key stay null.
		return new StatusBarNotification("android", "android", id, null, 1000, 0, notification,
				Process.myUserHandle(), null, System.currentTimeMillis());
	}

	/** Sends a screen broadcast; on screen off, waits for the stopped monitor thread to end. */
	private void screen(String action) throws InterruptedException {
		// Read before sending, because the screen-off handler clears the field and the thread
		// could no longer be joined afterwards.
		Thread running = TrafficMonitorService.monitorThread;
		app.sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
		if (Intent.ACTION_SCREEN_OFF.equals(action) && running != null) {
			// Waits up to five seconds; a thread still alive after that fails the caller's
			// assertions instead of hanging the test.
			running.join(5000);
		}
	}
}
