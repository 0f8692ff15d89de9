/*
 * Walks the first-run setup through Robolectric: the launcher intent opens StartActivity, which
 * leads to PermissionCheckActivity. Each grant is made by setting the shadow state that the
 * system's settings screens would change. setUp captures background AsyncTask work in a list
 * instead of running it, so a test can first make the grant a task waits for and then run the task
 * with awaitReturn. awaitReturn also checks that the task brings a screen back with the new-task
 * and clear-top flags. The open helper builds an activity from the intent the app started and
 * idles the main looper, and row, tap and image read the permission list through its adapter with
 * the header offset applied.
 */
package info.computer.cyber.Signalindcator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSettings;

/**
 * The first run: launcher → StartActivity → PermissionCheckActivity, its grants (made as the
 * system's settings screens would) and the way on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupFlowTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/** The wait tasks' background work, run once the test has made the grant they poll for. */
	private final List<Runnable> background = new ArrayList<>();

	@Before
	public void setUp() throws Exception {
		MonitorServiceTest.resetProcessState();
		// From now on, AsyncTasks land in background instead of running, until awaitReturn runs
		// one.
		ShadowPausedAsyncTask.overrideExecutor(background::add);
		// A fresh install: usage access stays at its default mode (Robolectric reads unset ops as allowed).
		setUsageAccess(AppOpsManager.MODE_DEFAULT);
	}

	@Test
	public void launcherOpensSetupScreenListingEachItemNotGranted() {
		PermissionCheckActivity setup = openFromLauncher().get();

		ListView list = setup.findViewById(R.id.lvPermission);
		// Four permission rows, once header and footer are subtracted.
		assertEquals(4, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
		// Each row lists title, description, status and preview drawable; 0 means the row has no
		// preview image.
		int[][] items = {
				{R.string.draw_overlay, R.string.draw_overlay_permission_request, R.string.required, R.drawable.preview_overlay},
				{R.string.notification_access, R.string.notification_access_desc, R.string.optional_recommended, R.drawable.hide_notification_preview},
				{R.string.usage_access, R.string.usage_access_desc, R.string.optional_recommended, R.drawable.screen_overlay_detected_preview},
				{R.string.wifi_ssid_location_access, R.string.wifi_ssid_location_access_desc, R.string.optional, 0}};
		for (int i = 0; i < items.length; i++) {
			View row = row(setup, i);
			assertEquals(app.getString(items[i][0]), text(row, R.id.tvTitle));
			assertEquals(app.getString(items[i][1]), text(row, R.id.tvDescription));
			assertEquals(app.getString(items[i][2]), text(row, R.id.tvDescription2));
			// Every row not yet granted shows the next-arrow icon.
			assertEquals(R.drawable.ic_permission_check_next, image(row, R.id.image));
			ImageView icon = row.findViewById(R.id.preview1);
			// Without a preview drawable the view is GONE, not just empty.
			assertEquals(items[i][3] == 0 ? View.GONE : View.VISIBLE, icon.getVisibility());
			if (items[i][3] != 0) {
				assertEquals(items[i][3], image(row, R.id.preview1));
			}
		}
		assertFalse(setup.isFinishing());

		// The privacy policy text opens a VIEW intent for the policy page.
		setup.findViewById(R.id.tvPrivacyPolicy).performClick();
		Intent privacy = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, privacy.getAction());
		assertEquals("https://app.example/privacy", privacy.getDataString());
	}

	@Test
	public void eachItemOpensItsSystemScreenAndTheGrantBringsTheScreenBackShowingGranted() throws Exception {
		PermissionCheckActivity setup = openFromLauncher().get();

		// Tapping the overlay row starts the system overlay settings screen.
		tap(setup, 0);
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
		// Granted while the settings screen would be showing; awaitReturn then runs the waiting
		// task, which starts the setup screen again.
		ShadowSettings.setCanDrawOverlays(true);
		setup = open(awaitReturn(), PermissionCheckActivity.class).get();
		assertGranted(row(setup, 0), R.string.granted);

		tap(setup, 1);
		assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
		// Notification access is granted by listing the app's listener component in the secure
		// setting.
		grantNotificationAccess();
		setup = open(awaitReturn(), PermissionCheckActivity.class).get();
		assertGranted(row(setup, 1), R.string.granted);

		tap(setup, 2);
		assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
		setUsageAccess(AppOpsManager.MODE_ALLOWED);
		setup = open(awaitReturn(), PermissionCheckActivity.class).get();
		assertGranted(row(setup, 2), R.string.granted);

		// Location is a runtime permission request rather than a settings screen, and its result
		// is delivered by calling onRequestPermissionsResult directly.
		tap(setup, 3);
		ShadowActivity.PermissionsRequest request = shadowOf(setup).getLastRequestedPermission();
		// The request asks for exactly TrafficIndicatorActivity.LOCATION_PERMISSIONS, in that
		// order.
		assertArrayEquals(TrafficIndicatorActivity.LOCATION_PERMISSIONS, request.requestedPermissions);
		shadowOf(app).grantPermissions(request.requestedPermissions);
		setup.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
				new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
		// With both permissions granted, the row shows the location-service hint rather than the
		// plain granted text.
		assertGranted(row(setup, 3), R.string.wifi_ssid_location_access_location_service);
	}

	/** The main screen's own usage-access request waits for the grant and brings the main screen back. */
	@Test
	public void mainScreenUsageAccessRequestWaitsForTheGrantAndReturnsToTheMainScreen() throws Exception {
		ShadowSettings.setCanDrawOverlays(true);
		// With overlay granted, next starts the monitor service and the main screen; the service
		// is then created by hand from the queued intent.
		openFromLauncher().get().findViewById(R.id.fabNext).performClick();
		Robolectric.buildService(TrafficMonitorService.class, shadowOf(app).getNextStartedService()).create();
		TrafficIndicatorActivity main = open(shadowOf(app).getNextStartedActivity(), TrafficIndicatorActivity.class).get();

		View startOnBoot = main.findViewById(R.id.checkStartOnBoot);
		startOnBoot.performClick();
		startOnBoot.performClick();
		// Drops tasks queued before the dialog, so awaitReturn finds only the one the positive
		// button starts.
		background.clear();
		// The positive button opens the usage access settings and queues the wait task.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
		setUsageAccess(AppOpsManager.MODE_ALLOWED);
		// The wait task brings back the main screen, not the setup screen.
		assertEquals(TrafficIndicatorActivity.class.getName(), awaitReturn().getComponent().getClassName());
	}

	@Test
	public void nextShowsOnceTheRequiredOverlayIsGrantedAndOpensTheMainScreen() {
		ActivityController<PermissionCheckActivity> controller = openFromLauncher();
		PermissionCheckActivity setup = controller.get();
		View next = setup.findViewById(R.id.fabNext);
		// Hidden while the required overlay is not granted.
		assertEquals(View.GONE, next.getVisibility());

		ShadowSettings.setCanDrawOverlays(true);
		// Pausing and resuming makes the screen check the grant again, as returning from settings
		// does.
		controller.pause().resume();
		assertEquals(View.VISIBLE, next.getVisibility());

		next.performClick();
		assertEquals(TrafficMonitorService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertEquals(TrafficIndicatorActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// Setup finishes itself after starting the monitor and the main screen.
		assertTrue(setup.isFinishing());
	}

	/** Before Android 8 the screen lists overlay and usage access only, and all granted moves on. */
	@Test
	public void beforeOreoTheScreenMovesOnByItselfOnceEverythingIsGranted() throws Exception {
		// Runs as API level 25, below Android 8.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
		try {
			PermissionCheckActivity setup = openFromLauncher().get();
			tap(setup, 0);
			assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
			ShadowSettings.setCanDrawOverlays(true);
			// Both grants are made before the wait task runs, so the screen it brings back finds
			// everything granted.
			setUsageAccess(AppOpsManager.MODE_ALLOWED);

			Activity back = open(awaitReturn(), PermissionCheckActivity.class).get();
			// The returned setup screen finishes at once and starts the service and the main
			// screen by itself.
			assertTrue(back.isFinishing());
			assertEquals(TrafficMonitorService.class.getName(),
					shadowOf(app).getNextStartedService().getComponent().getClassName());
			assertEquals(TrafficIndicatorActivity.class.getName(),
					shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		} finally {
			// Sets SDK_INT back to 35 even when an assertion fails, so later tests see that value.
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
		}
	}

	@Test
	public void withSetupCompleteTheLauncherStartsTheMonitorWhichOpensTheMainScreen() throws Exception {
		// With setup done, StartActivity only starts the service and opens no activity itself.
		StartApp.grantSetup(app);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Robolectric.buildActivity(StartActivity.class, launch).setup();
		assertNull(shadowOf(app).getNextStartedActivity());

		Intent start = shadowOf(app).getNextStartedService();
		assertEquals(TrafficMonitorService.class.getName(), start.getComponent().getClassName());
		// startCommand(0, 1) delivers the start with flags 0 and start id 1; the service then
		// starts the main screen.
		Robolectric.buildService(TrafficMonitorService.class, start).create().startCommand(0, 1);
		Intent main = shadowOf(app).getNextStartedActivity();
		assertEquals(TrafficIndicatorActivity.class.getName(), main.getComponent().getClassName());
		// NEW_TASK is needed because the start comes from a service, not an activity.
		assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void permissionServiceStartsTheMonitorOnceOverlayIsGrantedThenStopsItself() throws Exception {
		PermissionService6 service = Robolectric.buildService(PermissionService6.class).create().get();
		// Its worker asks at once; without the grant nothing starts.
		waitUntil(() -> !shadowOf(Looper.getMainLooper()).isIdle());
		// The worker has posted its first check by now; idling runs it, and without the overlay
		// grant it starts nothing.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app).getNextStartedService());

		// Once the grant is in place, the worker's next check starts the monitor and stops the
		// service.
		ShadowSettings.setCanDrawOverlays(true);
		// isStoppedBySelf becomes true once the service has called stopSelf.
		waitUntil(() -> shadowOf(service).isStoppedBySelf());
		assertEquals(TrafficMonitorService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	private ActivityController<PermissionCheckActivity> openFromLauncher() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Because setup is not granted, StartActivity must start PermissionCheckActivity here,
		// which open then checks.
		Robolectric.buildActivity(StartActivity.class, launch).setup();
		return open(shadowOf(app).getNextStartedActivity(), PermissionCheckActivity.class);
	}

	private static <T extends Activity> ActivityController<T> open(Intent intent, Class<T> cls) {
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		// setup takes the activity through create, start and resume, and idling then runs what it
		// posted.
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	/** Runs the wait task's polling, which now sees the grant, and gives the screen it starts. */
	private Intent awaitReturn() throws Exception {
		// Exactly one wait task must be queued; none or several fail the test.
		assertEquals(1, background.size());
		// Runs the task on its own thread and joins it, so its polling loop finishes before the
		// test goes on; anything it posts runs when the looper is idled below.
		Thread task = new Thread(background.remove(0));
		task.start();
		task.join();
		shadowOf(Looper.getMainLooper()).idle();
		Intent back = shadowOf(app).getNextStartedActivity();
		// The mask ignores any other flags the intent carries, and both of these flags must be
		// set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
				back.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
		return back;
	}

	private static View row(PermissionCheckActivity setup, int index) {
		ListView list = setup.findViewById(R.id.lvPermission);
		// Adds the header count, so index 0 is the first permission row.
		return list.getAdapter().getView(index + list.getHeaderViewsCount(), null, list);
	}

	private static void tap(PermissionCheckActivity setup, int index) {
		ListView list = setup.findViewById(R.id.lvPermission);
		int position = index + list.getHeaderViewsCount();
		// Passes a freshly built row as the clicked view, together with the list position and item
		// id, as a real tap would.
		list.performItemClick(row(setup, index), position, list.getItemIdAtPosition(position));
	}

	private void assertGranted(View row, int text) {
		assertEquals(app.getString(text), text(row, R.id.tvDescription));
		assertEquals(R.drawable.ic_permission_check_ok, image(row, R.id.image));
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int image(View row, int id) {
		// Reads, through the drawable's shadow, the resource id it was created from; this works
		// only for drawables created from resources.
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private void grantNotificationAccess() {
		// The secure setting holds package/class entries of enabled listeners; here only this
		// app's NLService is listed.
		Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
				app.getPackageName() + "/" + NLService.class.getName());
	}

	private void setUsageAccess(int mode) throws Exception {
		AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
		// Sets the app op for the app's own uid and package, the pair a usage access check looks
		// up.
		shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
				app.getPackageManager().getApplicationInfo(app.getPackageName(), 0).uid,
				app.getPackageName(), mode);
	}

	/** Lets the service's worker thread run, handling what it posts, for at most fifteen seconds. */
	private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
		// At most 750 rounds of 20 ms, about fifteen seconds; the looper is idled only while the
		// condition is false, so a condition that has just become true is seen before more posted
		// work runs.
		for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			if (!done.getAsBoolean()) {
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
		// Fails if the condition never became true within the limit.
		assertTrue(done.getAsBoolean());
	}
}
