/*
 * Exercises the network statistics screen against controlled inputs: a TrafficStats shadow whose
 * per-uid counters the test sets, a temporary interface statistics file swapped into NetworkUtils
 * by reflection, fake installed packages, and real loopback sockets of the test process. setUp
 * builds these inputs before any screen opens. tearDown puts the original statistics file back, so
 * the reflection change does not leak into other test classes. The static helpers openMainScreen
 * and openStarted are shared with the other screen tests and walk the launcher path the app itself
 * takes. Each test reads rows straight from the list adapters, counting header rows.
 */
package info.computer.cyber.Signalindcator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.TrafficStats;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Switch;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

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
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowTrafficStats;

/**
 * The network statistics screen, opened from the main screen's menu: its tabs, the connections
 * read from this machine's sockets, the interfaces and the per-app usage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NetworkStatsTest.UidTrafficStats.class)
public class NetworkStatsTest {

	/** TrafficStats with per-uid counters set by the test; other uids stay unsupported. */
	@Implements(TrafficStats.class)
	public static class UidTrafficStats extends ShadowTrafficStats {
		/**
		 * Keyed by uid; index 0 holds the received count and index 1 the sent count. The map is
		 * static, so it outlives a test, and setUp clears it.
		 */
		static final Map<Integer, long[]> counters = new HashMap<>();

		@Implementation
		protected static long getUidRxBytes(int uid) {
			// A uid without an entry reports UNSUPPORTED, the platform's value for an unavailable
			// count, so only the seeded apps show traffic.
			return counters.containsKey(uid) ? counters.get(uid)[0] : TrafficStats.UNSUPPORTED;
		}

		@Implementation
		protected static long getUidTxBytes(int uid) {
			return counters.containsKey(uid) ? counters.get(uid)[1] : TrafficStats.UNSUPPORTED;
		}
	}

	private Application app;
	private File originalStatsFile;

	/**
	 * Opens the main screen as the launcher does: the launcher intent, the service StartActivity
	 * asks for, then the TrafficIndicatorActivity the service starts.
	 */
	static TrafficIndicatorActivity openMainScreen() throws Exception {
		// Returns once the service has asked for the main screen; the intent it queued is what
		// openStarted reads next.
		MonitorServiceTest.startFromLauncher(RuntimeEnvironment.getApplication());
		return openStarted(TrafficIndicatorActivity.class);
	}

	/** Builds the activity the app started last, checking that it is the one expected. */
	static <T extends Activity> T openStarted(Class<T> cls) {
		// Pops the oldest queued activity start, so calls must follow the order in which
		// activities were started; if nothing was started the intent is null and the next line
		// throws.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		// setup runs create, start, post-create, resume and visible, so the returned activity is
		// fully on screen.
		T activity = Robolectric.buildActivity(cls, intent).setup().get();
		// Idles the main looper so that work the activity posted while starting runs before the
		// caller reads its views.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Before
	public void setUp() throws Exception {
		MonitorServiceTest.resetProcessState();
		app = RuntimeEnvironment.getApplication();
		// A patch level before 2016-07, where the app reads per-uid counters from TrafficStats
		// first; the flag is reset as a fresh process has it.
		ShadowBuild.setVersionSecurityPatch("2016-06-01");
		TrafficStatsHelper.securityPatchOk = false;
		// Host-name lookup saved as off.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("blookuphostname", false).commit();
		// Another installed app with both counters set, so the usage tab has something to list.
		installApp("com.example.browser", 10077);
		// Cleared because the map is static and keeps entries from earlier tests.
		UidTrafficStats.counters.clear();
		// 3 * 1024 * 1024 bytes received and 2048 sent, which the usage tab shows as 3.0MB and
		// 2KB.
		UidTrafficStats.counters.put(10077, new long[] { 3 * 1024 * 1024, 2048 });
		// An interface statistics file as the kernel's xt_qtaguid writes it.
		File stats = File.createTempFile("iface_stat_all", null);
		// The file is deleted when the JVM exits; tearDown only unhooks it.
		stats.deleteOnExit();
		try (FileWriter out = new FileWriter(stats)) {
			// lo has 1 in the second field, 5242880 (5 * 1024 * 1024) bytes received and 1536
			// sent; the interface tab shows these as 5.0MB and 2KB, so 1.5 KB rounds up.
			out.write("lo 1 0 0 0 0 5242880 0 1536 0\n");
			// wlan0 has 0 in that second field and is expected to be left out of the list.
			out.write("wlan0 0 0 0 0 0 99 0 99 0\n");
		}
		// The returned original file is kept so tearDown can restore it.
		originalStatsFile = setStatsFile(NetworkUtils.class, "statsFile", stats);
	}

	@After
	public void tearDown() throws Exception {
		// Runs even when a test fails, so NetworkUtils never keeps pointing at a temporary file.
		setStatsFile(NetworkUtils.class, "statsFile", originalStatsFile);
	}

	/** Points a class's interface statistics file at another one, returning the one it had. */
	static File setStatsFile(Class<?> cls, String name, File file) throws Exception {
		// Reflection reaches the private static field; get and set take null as the target because
		// the field is static, and a wrong name throws NoSuchFieldException.
		Field field = cls.getDeclaredField(name);
		field.setAccessible(true);
		File old = (File) field.get(null);
		field.set(null, file);
		return old;
	}

	/**
	 * Registers a package with the shadow package manager under the given uid, the same uid
	 * UidTrafficStats.counters is keyed by.
	 */
	private void installApp(String packageName, int uid) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.versionName = "1.0";
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.uid = uid;
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	private NetworkActivity openNetworkScreen() throws Exception {
		TrafficIndicatorActivity main = openMainScreen();
		// Opens the statistics screen through the main screen's options menu, as a user would.
		shadowOf(main).clickMenuItem(R.id.action_network_stat);
		return openStarted(NetworkActivity.class);
	}

	@Test
	public void tabsFollowTheCapabilitiesAndTheLookupSwitchShowsOnlyOnConnections() throws Exception {
		NetworkActivity activity = openNetworkScreen();
		android.support.v4.view.ViewPager pager = activity.findViewById(R.id.pager);
		android.support.v4.view.PagerAdapter adapter = pager.getAdapter();

		// With this capability set there are three tabs: connections, usage and interfaces, in
		// that order.
		assertEquals(3, adapter.getCount());
		assertEquals(activity.getString(R.string.connection), adapter.getPageTitle(0));
		assertEquals(activity.getString(R.string.usage), adapter.getPageTitle(1));
		assertEquals(activity.getString(R.string.intf), adapter.getPageTitle(2));

		// The lookup switch lives in an options-menu item whose visibility depends on the selected
		// page.
		android.view.MenuItem lookup = shadowOf(activity).getOptionsMenu().findItem(R.id.miLookup);
		assertTrue(lookup.isVisible());
		pager.setCurrentItem(2);
		// Idling lets the menu be rebuilt after the page change before the test reads its item.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, activity.selectedPage);
		assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.miLookup).isVisible());
		pager.setCurrentItem(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.miLookup).isVisible());

		// Opened from the main screen, it has an up button that closes it.
		assertTrue((activity.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}

	/** The row views of a list as its adapter builds them, header included. */
	private static View row(ListView list, int position) {
		// Builds a fresh row view through the adapter, without a recycled view, so the row shows
		// the adapter's current data rather than what the ListView has laid out.
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** The connections row whose local address is the given one, or null. */
	private static View connectionRow(ListView list, String localAddress) {
		// Starts after the header rows so the header's labels never match, and returns the first
		// row with that local address.
		for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
			View row = row(list, i);
			if (text(row, R.id.tvLocalAddr).equals(localAddress)) {
				return row;
			}
		}
		return null;
	}

	@Test
	public void connectionsListThisMachinesSocketsWithTheirOwnerAndLookUpHostNames() throws Exception {
		// The process owns its sockets; the package manager names that uid as this app.
		int uid = (Integer) Files.getAttribute(Paths.get("/proc/self"), "unix:uid");
		// The uid above comes from the Unix attributes of /proc/self, the JVM's own process, so
		// this needs a Linux host; the kernel records that uid as the owner of the test's sockets.
		shadowOf(app.getPackageManager()).setNameForUid(uid, app.getPackageName());
		InetAddress loopback = InetAddress.getByName("127.0.0.1");
		// Port 0 lets the system choose a free port; all three sockets close when the try block
		// ends, after the assertions.
		try (ServerSocket server = new ServerSocket(0, 5, loopback);
				Socket client = new Socket(loopback, server.getLocalPort());
				Socket accepted = server.accept()) {
			String serverEnd = "127.0.0.1:" + server.getLocalPort();
			String clientEnd = "127.0.0.1:" + client.getLocalPort();
			NetworkActivity activity = openNetworkScreen();
			// The list is read from the activity's connections fragment.
			ListView list = activity.netstatFragment.getView().findViewById(R.id.lvNetstat);

			// The client's end: its local port is its own, unlike the server's, which every
			// accepted connection shares.
			View row = connectionRow(list, clientEnd);
			// Null here means the client's socket was not found in the list at all.
			assertNotNull(row);
			// tcp, or tcp6 where Java opens dual-stack sockets.
			assertTrue(text(row, R.id.tvProtocol).startsWith("tcp"));
			// The remote end of the client's socket is the server's listening address.
			assertEquals(serverEnd, text(row, R.id.tvRemoteAddr));
			assertEquals(activity.getString(R.string.net_established), text(row, R.id.tvStatus));
			// Owned by a known app: its icon and black text, not the grey of an unowned row.
			assertEquals(android.graphics.Color.BLACK,
					((TextView) row.findViewById(R.id.tvRemoteAddr)).getCurrentTextColor());
			assertNotNull(((android.widget.ImageView) row.findViewById(R.id.image)).getDrawable());

			// A connection opened later shows after a refresh (leaving the page and coming back).
			try (Socket second = new Socket(loopback, server.getLocalPort());
					Socket secondAccepted = server.accept()) {
				android.support.v4.view.ViewPager pager = activity.findViewById(R.id.pager);
				// Moving to page 1 and back to 0 triggers the reload; idling then lets the
				// reloaded data reach the adapter.
				pager.setCurrentItem(1);
				pager.setCurrentItem(0);
				shadowOf(Looper.getMainLooper()).idle();
				assertNotNull(connectionRow(list, "127.0.0.1:" + second.getLocalPort()));
			}

			// The action-bar switch turns host-name lookup on, saved for the next start.
			Switch lookup = shadowOf(activity).getOptionsMenu().findItem(R.id.miLookup).getActionView()
					.findViewById(R.id.lookupSwitch);
			assertFalse(lookup.isChecked());
			// performClick toggles the switch and fires its listener, which saves the preference;
			// the resolved names arrive later, hence the polling below.
			lookup.performClick();
			assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("blookuphostname", false));
			String expected = "localhost:" + server.getLocalPort();
			for (int i = 0; i < 300 && !expected.equals(text(connectionRow(list, clientEnd), R.id.tvRemoteAddr)); i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertEquals(expected, text(connectionRow(list, clientEnd), R.id.tvRemoteAddr));

			lookup.performClick();
			// Turning lookup off needs only an idle, with no waiting: the rows fall back to the
			// numeric address.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("blookuphostname", true));
			assertEquals(serverEnd, text(connectionRow(list, clientEnd), R.id.tvRemoteAddr));
		}
	}

	@Test
	public void hostNameLookupEndsWhereARefreshCutTheListShort() throws Exception {
		// The fragment is never attached; it serves only as the holder of the item list the
		// resolver reads.
		final NetstatFragment connections = new NetstatFragment();
		Connection first = new Connection();
		first.remoteAddress = "*:*";
		// Three references to one connection; the first call to get replaces the fragment's list
		// with an empty one, as a refresh would while lookups are running.
		connections.items = new java.util.ArrayList<Connection>(java.util.Arrays.asList(first, first, first)) {
			@Override
			public Connection get(int index) {
				connections.items = new java.util.ArrayList<Connection>();
				return super.get(index);
			}
		};
		// run is called directly, so resolution happens on this thread; the resolver is expected
		// to stop at the shortened list rather than fail with an index error.
		new HostNameResolver(connections).run();
		assertEquals("", first.hostName);
	}

	@Test
	public void interfacesListEachActiveInterfaceWithItsTotals() throws Exception {
		NetworkActivity activity = openNetworkScreen();
		android.support.v4.view.ViewPager pager = activity.findViewById(R.id.pager);
		pager.setCurrentItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = activity.interfaceFragment.getView().findViewById(R.id.lvInterface);

		// The header and "lo"; the inactive wlan0 is left out.
		assertEquals(2, list.getAdapter().getCount());
		View row = row(list, 1);
		assertEquals("lo", text(row, R.id.tvName));
		assertEquals("127.0.0.1", text(row, R.id.tvIp));
		assertEquals("5.0MB", text(row, R.id.tvDownload));
		assertEquals("2KB", text(row, R.id.tvUpload));
	}

	@Test
	public void usageListsAppsWithTrafficLargestFirstAndOpensAppInfo() throws Exception {
		// Two more apps: the mail app has traffic both ways, and the other has received bytes
		// only.
		installApp("com.example.mail", 10078);
		installApp("com.example.idle", 10079);
		UidTrafficStats.counters.put(10078, new long[] { 10000, 20000 });
		UidTrafficStats.counters.put(10079, new long[] { 500, 0 });
		NetworkActivity activity = openNetworkScreen();
		android.support.v4.view.ViewPager pager = activity.findViewById(R.id.pager);
		pager.setCurrentItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = activity.usageFragment.getView().findViewById(R.id.lvBasicUsage);

		// The header, then the browser (3 MB) before the mail app (30 KB); the app that only
		// received is not listed.
		assertEquals(3, list.getAdapter().getCount());
		View first = row(list, 1);
		assertEquals("com.example.browser", text(first, R.id.tvName));
		assertEquals("3.0MB", text(first, R.id.tvDownload));
		assertEquals("2KB", text(first, R.id.tvUpload));
		View second = row(list, 2);
		assertEquals("com.example.mail", text(second, R.id.tvName));
		// 10000 and 20000 bytes show as 10KB and 20KB, so the KB figure is rounded to a whole
		// number (9.8 and 19.5 both round up).
		assertEquals("10KB", text(second, R.id.tvDownload));
		assertEquals("20KB", text(second, R.id.tvUpload));

		// A row's popup menu opens the app's info screen.
		list.performItemClick(first, 1, list.getAdapter().getItemId(1));
		// Clicking row 1, the first app after the header, opened a popup menu; its listener is
		// then called with the app-info item.
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.action_app_info));
		Intent info = shadowOf(app).getNextStartedActivity();
		// The intent targets the system app-details screen, with the package in a package: URI.
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.getAction());
		assertEquals("package:com.example.browser", info.getDataString());
	}
}
