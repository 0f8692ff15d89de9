/*
 * Robolectric tests that start TrafficMonitorService the way the launcher does, then read back
 * what it changed: the shadowed window manager, the notification manager, the usage database and
 * the service's public statics. The overlay views, the monitor thread and the update handler live
 * in statics, so each test first stops every live MonitorThread and puts every non-final static
 * back to the value first recorded. Traffic comes in through ShadowTrafficStats. Samples from the
 * background thread run only when awaitMonitorTick polls the main looper, and broadcasts and
 * notification actions run only after the main looper is idled.
 */
package info.computer.cyber.Signalindcator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.SignalStrengthBuilder;

/**
 * The monitor service as the app starts it: the overlay, the ongoing notification and its
 * actions, the per-minute traffic samples and the network changes it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorServiceTest {

	private Application app;
	/**
	 * The instance the current test started; tearDown destroys it only when non-null, so a test
	 * whose service stopped itself sets this back to null.
	 */
	private TrafficMonitorService service;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// Runs before anything is started, so each test sees the statics, thread and handler as a
		// fresh process would.
		resetProcessState();
	}

	@After
	public void tearDown() {
		if (service != null) {
			// onDestroy takes the overlay window away, as
			// aServiceDestroyedAndStartedAgainShowsOneOverlay checks, so the next test starts with
			// no window left behind.
			service.onDestroy();
		}
		// Without this, counters set by one test would be the starting totals read by the next.
		ShadowTrafficStats.restoreDefaults();
	}

	@Test
	public void overlayShowsTheCountersDeltasInTheChosenUnitsAndCorner() throws Exception {
		// Corner 4 gives the bottom-right gravity asserted below, and the upload prefix replaces
		// the label before the upload rate.
		prefs().putInt("corner", 4).putString("prefixupload", "UP ").commit();
		// The service reads these totals when it starts, so the next tick's rates are differences
		// from them.
		setCounters(1_000_000, 100_000);
		startFromLauncher();

		View overlay = overlayWindow();
		assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
				((WindowManager.LayoutParams) overlay.getLayoutParams()).type);
		assertEquals(Gravity.BOTTOM | Gravity.RIGHT, TrafficMonitorService.layoutParams.gravity);

		// 250,000 bytes down and 12,500 up in one monitor period, shown in bits
		setCounters(1_250_000, 112_500);
		awaitMonitorTick();
		// 250,000 bytes × 8 = 2,000,000 bits, shown as 2.0Mb/s; 12,500 × 8 = 100,000 bits, shown
		// as 100Kb/s, so the overlay divides by 1000 per unit step.
		assertEquals(" D:2.0Mb/s", TrafficMonitorService.downloadView.getText().toString());
		assertEquals(" UP 100Kb/s", TrafficMonitorService.uploadView.getText().toString());
		assertEquals(View.VISIBLE, overlay.getVisibility());
	}

	@Test
	public void overlayHidesWhileThePackageInstallerIsInFront() throws Exception {
		startFromLauncher();
		UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
		// The installer event is added while the thread is running, so the first tick may have
		// been posted before it; two ticks make sure one sample sees it.
		shadowOf(usage).addEvent("com.google.android.packageinstaller", System.currentTimeMillis(),
				UsageEvents.Event.MOVE_TO_FOREGROUND);
		awaitMonitorTick();
		awaitMonitorTick();
		assertEquals(View.GONE, TrafficMonitorService.overlayLayout.getVisibility());

		// paused and resumed there, the overlay comes back once another app is in front
		mainNotification().actions[0].actionIntent.send();
		shadowOf(Looper.getMainLooper()).idle();
		mainNotification().actions[0].actionIntent.send();
		shadowOf(Looper.getMainLooper()).idle();
		// A newer foreground event from another package is what lets the overlay show again.
		shadowOf(usage).addEvent("com.example.mail", System.currentTimeMillis(),
				UsageEvents.Event.MOVE_TO_FOREGROUND);
		awaitMonitorTick();
		awaitMonitorTick();
		assertEquals(View.VISIBLE, TrafficMonitorService.overlayLayout.getVisibility());
	}

	@Test
	public void aServiceDestroyedAndStartedAgainShowsOneOverlay() throws Exception {
		startFromLauncher();
		// The count includes the overlay, so an equal count after the restart means it was added
		// once, not twice.
		int windowsWithTheOverlay = windows().getViews().size();
		View overlay = overlayWindow();
		service.onDestroy();
		assertFalse(windows().getViews().contains(overlay));
		// Only onCreate runs here, with no start command, so onCreate alone must put the overlay
		// back.
		service = Robolectric.buildService(TrafficMonitorService.class).create().get();
		assertEquals(windowsWithTheOverlay, windows().getViews().size());
	}

	@Test
	public void deviceHelperReadsAnyCommandOutputAndNoUidStatsAsZero() throws Exception {
		// seq's output is far larger than a pipe's buffer
		final String[] output = new String[1];
		// The command runs on its own daemon thread so that a read that never finishes fails the
		// assertion below after 20 seconds instead of blocking the run, and a stuck thread cannot
		// keep the JVM alive.
		Thread run = new Thread(() -> output[0] = DeviceHelper.runShellCommand("seq 1 30000"));
		run.setDaemon(true);
		run.start();
		run.join(20000);
		assertNotNull("still waiting for the command", output[0]);
		// The output has no separators between numbers, so line breaks are dropped while the lines
		// are joined.
		assertTrue(output[0].startsWith("123456789101112"));
		assertTrue(output[0].endsWith("2999930000"));
		// this machine's kernel has no /proc/uid_stat
		ByteTotals totals = DeviceHelper.getUidTraffic(10077);
		assertEquals(0, totals.rxTotal + totals.txTotal);
	}

	@Test
	public void withoutTheOverlayPermissionTheServicePostsTheNoticeAndStops() throws Exception {
		prefs().putBoolean("indicator", true).commit();
		// the restart receiver starts the service after the user unlocks
		app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(TrafficMonitorService.class.getName(), started.getComponent().getClassName());
		// create() alone is enough for the service to post the notice and stop itself.
		service = Robolectric.buildService(TrafficMonitorService.class, started).create().get();

		assertTrue(shadowOf(service).isStoppedBySelf());
		assertTrue(windows().getViews().isEmpty());
		Notification notice = shadowOf(notificationManager()).getNotification(12345);
		assertNotNull(notice);

		// the notice's OK action opens the draw-over-apps settings and clears the notice
		notice.actions[0].actionIntent.send();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
				shadowOf(app).getNextStartedActivity().getAction());
		assertNull(shadowOf(notificationManager()).getNotification(12345));
		// Cleared so tearDown does not call onDestroy on a service that has already stopped
		// itself.
		service = null;
	}

	@Test
	public void pauseActionStopsTheUpdatesAndResumeRestartsThem() throws Exception {
		startFromLauncher();
		Notification ongoing = mainNotification();
		assertEquals("Pause", ongoing.actions[0].title.toString());
		assertEquals("Refresh", ongoing.actions[1].title.toString());

		// Kept here because pausing sets the static to null; without it the test could not join
		// the old thread.
		Thread running = TrafficMonitorService.monitorThread;
		ongoing.actions[0].actionIntent.send();
		shadowOf(Looper.getMainLooper()).idle();
		// Bounded join; if the thread ignores the stop, isAlive stays true and the assertion
		// fails.
		running.join(5000);
		assertFalse(running.isAlive());
		assertFalse(TrafficMonitorService.monitoringEnabled);
		assertNull(TrafficMonitorService.monitorThread);
		assertEquals(View.GONE, TrafficMonitorService.overlayLayout.getVisibility());
		// The default is true, so reading false proves that pausing wrote the preference.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("indicator", true));
		Notification paused = mainNotification();
		assertEquals("Resume", paused.actions[0].title.toString());

		paused.actions[0].actionIntent.send();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(TrafficMonitorService.monitoringEnabled);
		assertTrue(TrafficMonitorService.monitorThread.isAlive());
		assertEquals(View.VISIBLE, TrafficMonitorService.overlayLayout.getVisibility());
		assertEquals("Pause", mainNotification().actions[0].title.toString());
	}

	@Test
	public void timeTickStoresOneRowPerMinuteAndTheCustomNotificationChartsIt() throws Exception {
		// Type index 1 selects the custom content view with the network line, the totals and the
		// chart image.
		prefs().putInt("notifcationtypeindex", 1).commit();
		connectWifi("Home", false);
		UsageDatabase db = new UsageDatabase(app);
		// The same minute format the service uses for its rows, one minute back, so the seeded row
		// counts as the previous sample.
		String lastMinute = DeviceHelper.formatDateTimeNoSeconds(new Date(System.currentTimeMillis() - 60_000));
		// Seeds 100,000 bytes up and 1,000,000 down as the previous minute's totals.
		db.insertRecord(new UsageRecord(0, "", 100_000, 1_000_000, 0, 0, "", lastMinute, "", ""));
		startFromLauncher();

		setCounters(1_600_000, 150_000);
		// a minute on from the chart drawn at start
		TrafficMonitorService.lastChartTime = new Date(System.currentTimeMillis() - 60_000);
		// the time-tick receiver samples on every second tick
		app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		shadowOf(Looper.getMainLooper()).idle();

		UsageRecord row = db.getRecordByDate(DeviceHelper.formatDateTimeNoSeconds(new Date()));
		assertEquals(1_600_000, row.getDownTotal());
		assertEquals(150_000, row.getUpTotal());
		// The seeded row plus the one just written.
		assertEquals(2, db.getUsageCount());

		// apply inflates the RemoteViews into real views so their text and image can be read.
		View content = mainNotification().contentView.apply(app, new FrameLayout(app));
		assertEquals("Wi-Fi: Home", text(content, R.id.tvNetwork));
		// 600,000 bytes down since the seeded row × 8 = 4,800,000 bits; divided by 1024 twice ≈
		// 4.58, shown as 4.6Mb. Up: 50,000 × 8 / 1024 ≈ 390.6Kb, so the chart uses 1024 per unit
		// step.
		assertEquals("D: 4.6Mb", text(content, R.id.tvDL));
		assertEquals("U: 390.6Kb", text(content, R.id.tvUL));
		assertNotNull(((ImageView) content.findViewById(R.id.image)).getDrawable());
	}

	@Test
	public void pastTwoThousandRowsTheOldSamplesGo() throws Exception {
		prefs().putInt("notifcationtypeindex", 1).commit();
		UsageDatabase db = new UsageDatabase(app);
		// 2000 rows go straight into the table inside one transaction, each with a distinct record
		// date, so the database is at the threshold before the service starts.
		android.database.sqlite.SQLiteDatabase sql = db.getWritableDatabase();
		sql.beginTransaction();
		for (int i = 0; i < 2000; i++) {
			sql.execSQL("INSERT INTO usage (name, upTotalNum, downTotalNum, upMobileNum, downMobileNum, tag,"
					+ " recordDate, createDate, modifyDate) VALUES ('', 0, 0, 0, 0, '', ?, ?, ?)",
					new Object[] {"old" + i, "2020-01-01 00:00:00", "2020-01-01 00:00:00"});
		}
		sql.setTransactionSuccessful();
		sql.endTransaction();
		// Closed so that the service opens its own connection.
		sql.close();
		startFromLauncher();

		app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		shadowOf(Looper.getMainLooper()).idle();

		// Only the row written by this tick is left; every older row has been deleted.
		assertEquals(1, db.getUsageCount());
	}

	@Test
	public void networkChangesUpdateWhatTheNotificationShows() throws Exception {
		// An open network is saved with no key management, which the service reports as "open".
		connectWifi("Cafe", true);
		startFromLauncher();
		// an open Wi-Fi turns the notification red
		assertEquals("open", TrafficMonitorService.wifiSecurity);
		// The red colour set for an open Wi-Fi.
		assertEquals(0xFFF44336, mainNotification().color);

		NetworkInfo lte = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true,
				NetworkInfo.State.CONNECTED);
		shadowOf(connectivity()).setActiveNetworkInfo(lte);
		TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setNetworkOperatorName("Carrier");
		// The service reads the new active network only when this broadcast arrives.
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("LTE", TrafficMonitorService.networkType);
		assertEquals("Carrier", TrafficMonitorService.networkLabel);

		// the signal listener registered for mobile data puts the level into the title
		shadowOf(phone).setSignalStrength(SignalStrengthBuilder.newBuilder()
				.setCellSignalStrengths(Collections.singletonList(
						CellSignalStrengthLteBuilder.newBuilder().setRsrp(-80).setRssi(-60).build()))
				.build());
		// Delivers the signal-strength callback, which updates the notification title.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("LTE 4G - Great",
				mainNotification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
	}

	// ---- helpers ----

	private static final Map<Field, Object> firstValues = new HashMap<>();

	/**
	 * The statics a fresh process would start with: every monitor thread stops, and every
	 * non-final static of the app's classes that keep state goes back to the value it had when
	 * first read.
	 */
	static void resetProcessState() throws Exception {
		// The first call only records the starting values, before any test has changed them.
		if (firstValues.isEmpty()) {
			restoreStatics();
		}
		// A stopped thread clears stopRequested, so it is set again for each one.
		boolean running = true;
		// The pass repeats until it finds no live MonitorThread; a thread that outlives its
		// 2-second join is interrupted again on the next pass.
		while (running) {
			running = false;
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if (thread instanceof MonitorThread && thread.isAlive()) {
					TrafficMonitorService.stopRequested = true;
					thread.interrupt();
					thread.join(2000);
					running = true;
				}
			}
		}
		// A new process also has a new update handler, without the last sample it saw or the
		// messages the stopped threads left.
		TrafficMonitorService.updateHandler.removeCallbacksAndMessages(null);
		// Restoring puts back the first test's handler, so a new one replaces it afterwards;
		// swapping these two steps would keep the old handler.
		restoreStatics();
		TrafficMonitorService.updateHandler = new TrafficUpdateHandler(Looper.getMainLooper());
	}

	/**
	 * On first sight of a field its value is recorded; after that the recorded value is written
	 * back. Only non-final statics of the listed classes are covered.
	 */
	private static void restoreStatics() throws Exception {
		for (Class<?> type : new Class<?>[] {TrafficMonitorService.class, TrafficIndicatorActivity.class,
				NetworkActivity.class, NetworkChangeReceiver.class, NetstatFragment.class, NetstatUtil.class,
				BasicUsageFragment.class, TrafficStatsHelper.class, PermissionService6.class, ApplicationEx.class,
				NLService.class, StartActivity.class, DeviceHelper.class, ProcNetReader.class}) {
			for (Field field : type.getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
					continue;
				}
				field.setAccessible(true);
				// Field keys compare by declaring class, name and type, so the same field found
				// again matches its entry.
				if (firstValues.containsKey(field)) {
					field.set(null, firstValues.get(field));
				} else {
					firstValues.put(field, field.get(null));
				}
			}
		}
	}

	private void startFromLauncher() throws Exception {
		service = startFromLauncher(app);
	}

	/** Grants setup, then starts StartActivity from the launcher and the service it starts. */
	static TrafficMonitorService startFromLauncher(Application app) throws Exception {
		StartApp.grantSetup(app);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() runs the activity through its lifecycle; the service it starts is only recorded
		// by the shadow, not run.
		Robolectric.buildActivity(StartActivity.class, launch).setup();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(TrafficMonitorService.class.getName(), started.getComponent().getClassName());
		TrafficMonitorService service = Robolectric.buildService(TrafficMonitorService.class, started)
				.create().startCommand(0, 1).get();
		// Runs the work the service posted to the main looper during start.
		shadowOf(Looper.getMainLooper()).idle();
		return service;
	}

	/** Waits for the monitor thread's next sample to reach the main looper, then runs it. */
	static void awaitMonitorTick() throws InterruptedException {
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		long end = System.currentTimeMillis() + 15000;
		// An idle looper means no sample has arrived yet; it is polled every 20 ms for up to 15
		// seconds, and on timeout idle() runs nothing, so the caller's assertions fail.
		while (main.isIdle() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		main.idle();
	}

	static void setCounters(int rx, int tx) {
		ShadowTrafficStats.setTotalRxBytes(rx);
		ShadowTrafficStats.setTotalTxBytes(tx);
		// Mobile counters are zero, so all traffic in these totals counts as non-mobile.
		ShadowTrafficStats.setMobileRxBytes(0);
		ShadowTrafficStats.setMobileTxBytes(0);
	}

	private void connectWifi(String ssid, boolean open) {
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(connectivity()).setActiveNetworkInfo(wifi);
		shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		// Secured networks keep id 1; an open one uses the id returned by addNetwork, so the
		// connection info points at the configuration saved with no key management.
		int networkId = 1;
		if (open) {
			WifiConfiguration config = new WifiConfiguration();
			// The configuration stores the SSID in quotes, the way WifiConfiguration keeps it.
			config.SSID = "\"" + ssid + "\"";
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			networkId = wifiManager.addNetwork(config);
		}
		WifiInfo info = ShadowWifiInfo.newInstance();
		ShadowWifiInfo shadowInfo = Shadow.extract(info);
		shadowInfo.setSSID(ssid);
		shadowInfo.setNetworkId(networkId);
		shadowInfo.setLinkSpeed(72);
		shadowInfo.setFrequency(2437);
		shadowOf(wifiManager).setConnectionInfo(info);
	}

	private ConnectivityManager connectivity() {
		return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	private NotificationManager notificationManager() {
		return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	private Notification mainNotification() {
		// The service posts its ongoing notification under this id.
		return shadowOf(notificationManager()).getNotification(TrafficMonitorService.APP_NAME_RES_ID);
	}

	private ShadowWindowManagerImpl windows() {
		return Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
	}

	private View overlayWindow() {
		for (View view : windows().getViews()) {
			// Compared by identity, so only the exact view the service added counts.
			if (view == TrafficMonitorService.overlayLayout) {
				return view;
			}
		}
		throw new AssertionError("no overlay window");
	}

	private android.content.SharedPreferences.Editor prefs() {
		return PreferenceManager.getDefaultSharedPreferences(app).edit();
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
}
