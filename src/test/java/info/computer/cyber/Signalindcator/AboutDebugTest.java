/*
 * Robolectric tests that reach the about screen and the two debug screens the way a user does,
 * through the main screen's options menu, and then check what those screens display.
 * NetworkStatsTest supplies the shared steps: opening the main screen, building the activity a
 * click started, and swapping the interface statistics file DebugActivity reads. Traffic totals
 * come from ShadowTrafficStats, and stored samples come from a UsageDatabase filled before the
 * screen opens.
 */
package info.computer.cyber.Signalindcator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTrafficStats;

/** The about screen and the two debug screens, opened from the main screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class AboutDebugTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Opens a fresh main screen on every call, clicks the item and returns the started activity as
	 * cls, so any data the screen shows must be stored before calling.
	 */
	private <T extends android.app.Activity> T openFromMenu(int itemId, Class<T> cls) throws Exception {
		TrafficIndicatorActivity main = NetworkStatsTest.openMainScreen();
		shadowOf(main).clickMenuItem(itemId);
		return NetworkStatsTest.openStarted(cls);
	}

	/**
	 * A missing id or a view that is not a TextView ends the test with an exception rather than an
	 * assertion failure.
	 */
	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void aboutShowsVersionCopyrightLicenceAndPrivacyPolicy() throws Exception {
		AboutActivity about = openFromMenu(R.id.action_about, AboutActivity.class);
		String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;

		// The name line is the app name, one space and the installed versionName, so the
		// expectation follows whatever version the build sets.
		assertEquals(about.getString(R.string.app_name) + " " + version, text(about.getWindow().getDecorView(), R.id.tvAppname));
		assertEquals("\u00a9 " + Calendar.getInstance().get(Calendar.YEAR) + " Signal Indicator",
				text(about.getWindow().getDecorView(), R.id.tvBy));

		about.findViewById(R.id.tvLicense).performClick();
		AlertDialog licence = (AlertDialog) ShadowDialog.getLatestDialog();
		String asset;
		// The licence dialog must show the whole license.txt asset unchanged; the asset is decoded
		// as UTF-8 so the comparison is character for character.
		try (InputStream in = app.getAssets().open("license.txt")) {
			asset = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		assertEquals(about.getString(R.string.component_license), shadowOf(licence).getTitle().toString());
		assertEquals(asset, ((TextView) licence.findViewById(android.R.id.message)).getText().toString());

		about.findViewById(R.id.tvPrivacyPolicy).performClick();
		Intent browser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://app.example/privacy", browser.getDataString());

		shadowOf(about).clickMenuItem(android.R.id.home);
		assertTrue(about.isFinishing());
	}

	@Test
	public void debugShowsDeviceFieldsCountersAndTheInterfaceFile() throws Exception {
		// Set before the main screen opens, so DebugActivity prints 4000 as totalDownload and 1000
		// as totalUpload.
		ShadowTrafficStats.setTotalRxBytes(4000);
		ShadowTrafficStats.setTotalTxBytes(1000);
		TrafficIndicatorActivity main = NetworkStatsTest.openMainScreen();
		shadowOf(main).clickMenuItem(R.id.action_debug);
		String result = text(NetworkStatsTest.openStarted(DebugActivity.class).getWindow().getDecorView(), R.id.tvResult);

		assertTrue(result.contains("BRAND: " + Build.BRAND + "\n"));
		assertTrue(result.contains("SDK INT:" + Build.VERSION.SDK_INT + "\n"));
		assertTrue(result.contains("model: " + Build.MODEL + "\n"));
		assertTrue(result.contains("totalDownload: 4000\ntotalUpload: 1000\n"));
		// /proc/net/xt_qtaguid is an Android kernel's; without it the screen says so.
		assertTrue(result.endsWith("IF Method: NO\n"));

		// With the file, the active interfaces other than lo are summed.
		File stats = File.createTempFile("iface_stat_all", null);
		stats.deleteOnExit();
		try (FileWriter out = new FileWriter(stats)) {
			out.write("wlan0 1 0 0 0 0 1000 0 200 0\n");
			out.write("rmnet0 1 0 0 0 0 30 0 40 0\n");
			out.write("p2p0 0 0 0 0 0 7 0 7 0\n");
			out.write("lo 1 0 0 0 0 50 0 50 0\n");
		}
		// setStatsFile returns the file it replaced, and the finally block puts that file back so
		// later tests read the default path even if this one fails.
		File original = NetworkStatsTest.setStatsFile(DebugActivity.class, "ifaceStatsFile", stats);
		try {
			shadowOf(main).clickMenuItem(R.id.action_debug);
			result = text(NetworkStatsTest.openStarted(DebugActivity.class).getWindow().getDecorView(), R.id.tvResult);
		} finally {
			NetworkStatsTest.setStatsFile(DebugActivity.class, "ifaceStatsFile", original);
		}
		// Worked sum: wlan0 and rmnet0 have 1 in their first column, so their sixth values give
		// 1000 + 30 = 1030 download and their eighth values give 200 + 40 = 240 upload. p2p0 has 0
		// and lo is left out by name, so their 7s and 50s are not counted.
		assertTrue(result.endsWith("IF Method : YES\nIFData download:1030\nIFData upload:240\n"));
	}

	@Test
	public void netstatDebugListsStoredSamples() throws Exception {
		UsageDatabase db = new UsageDatabase(app);
		// On the rows checked below, the third constructor argument appears as total upload and
		// the fourth as total download; the other fields stay empty or zero.
		db.insertRecord(new UsageRecord(0, "", 300, 1200, 0, 0, "", "2026-12-16 10:15", "", ""));
		db.insertRecord(new UsageRecord(0, "", 500, 2500, 0, 0, "", "2026-12-16 10:16", "", ""));
		NetstatdebugActivity debug = openFromMenu(R.id.action_netstat_debug, NetstatdebugActivity.class);
		ListView list = debug.findViewById(R.id.lvMain);

		assertEquals(2, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("1200", text(first, R.id.tvTotalDown));
		assertEquals("300", text(first, R.id.tvTotalUp));
		assertEquals("2026-12-16 10:15", text(first, R.id.tvRecordTime));
		View second = list.getAdapter().getView(1, null, list);
		assertEquals("2500", text(second, R.id.tvTotalDown));
		assertEquals("2026-12-16 10:16", text(second, R.id.tvRecordTime));
	}

	@Test
	public void netstatDebugShowsItsEmptyViewWithoutSamples() throws Exception {
		NetstatdebugActivity debug = openFromMenu(R.id.action_netstat_debug, NetstatdebugActivity.class);
		ListView list = debug.findViewById(R.id.lvMain);

		// With nothing stored the adapter is empty, and the screen hides the list and shows
		// emptyView in its place.
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(View.VISIBLE, debug.findViewById(R.id.emptyView).getVisibility());
		assertEquals(View.GONE, list.getVisibility());
	}
}
