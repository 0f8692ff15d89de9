/*
 * Shows network statistics in a swipeable pager and starts the traffic monitor service when
 * created. onCreate runs in a fixed order: it registers the activity with ApplicationEx, starts
 * the service, probes capabilities into the shared static flags, and then builds the action bar
 * and pager. updateMenuVisibility combines netstatAvailable with selectedPage to decide whether
 * the hostname-lookup switch is shown. The switch and its stored preference are set up only once
 * the options menu exists, because loadPreferences is reached only through setupMenu.
 */
package info.computer.cyber.Signalindcator;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Switch;

public class NetworkActivity extends FragmentActivity {

	InterfaceListFragment interfaceFragment;
	NetstatFragment netstatFragment;
	BasicUsageFragment usageFragment;

	private ViewPager pager;
	private TabPagerAdapter pagerAdapter;

	/**
	 * Static flags shared with other classes; checkCapabilities only ever turns them true, and
	 * once true they are not probed again, except that below Ice Cream Sandwich the interface and
	 * usage flags are forced false.
	 */
	public static boolean netstatAvailable = false;
	public static boolean interfaceStatsAvailable = false;
	public static boolean appUsageAvailable = false;

	private PagerTitleStrip pagerTitleStrip;

	private MenuItem lookupMenuItem;

	private SharedPreferences prefs;

	/**
	 * Field initializer referring to the activity itself, used wherever a Context is needed.
	 */
	Context appContext = this;

	/**
	 * Index of the shown pager page; only page 0, combined with netstatAvailable, makes the lookup
	 * item visible.
	 */
	int selectedPage = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_network);

		ApplicationEx appex = (ApplicationEx) appContext.getApplicationContext();
		appex.setNetworkActivity(this);
		
		startMonitorService();
		checkCapabilities(appContext);
		setupUi();

	}

	// start the traffic monitor service
	private void startMonitorService() {
		Intent service = new Intent();
		service.putExtra("startbyuser", false);
		service.setClass(this, TrafficMonitorService.class);
		TrafficMonitorService.startServiceCompat(this, service);
	}

	public static void checkCapabilities(Context appContext) {
		// The probe is sticky: a true result from an earlier call skips NetstatUtil.isConnected
		// entirely.
		if (!netstatAvailable) {
			netstatAvailable = NetstatUtil.isConnected();
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			if (!interfaceStatsAvailable) {
				interfaceStatsAvailable = NetworkUtils.hasKnownInterface();
			}

			if (!appUsageAvailable) {
				appUsageAvailable = BasicUsageFragment.hasAnyUsage(appContext);
			}
		} else {
			// Older platforms never report interface or per-app statistics, whatever earlier calls
			// found.
			interfaceStatsAvailable = false;
			appUsageAvailable = false;
		}
	}

	/**
	 * Same as checkCapabilities, except appUsageAvailable is always cleared, even if an
	 * earlier check set it.
	 */
	public static void checkCapabilitiesNoUsage(Context appContext) {
		if (!netstatAvailable) {
			netstatAvailable = NetstatUtil.isConnected();
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			if (!interfaceStatsAvailable) {
				interfaceStatsAvailable = NetworkUtils.hasKnownInterface();
			}
		} else {
			interfaceStatsAvailable = false;
		}

		appUsageAvailable = false;
	}

	private void setupUi() {
		setupActionBar();
		setupPager();
	}

	private void loadPreferences() {

		prefs = PreferenceManager.getDefaultSharedPreferences(appContext);

		// The current static value is the fallback, so a missing key leaves lookupHostnames
		// unchanged.
		TrafficMonitorService.lookupHostnames = loadBooleanPref("blookuphostname", TrafficMonitorService.lookupHostnames);
		// Runs after the value is loaded so the switch shows the stored state.
		setupLookupSwitch();
	}

	final void savePreferences() {
		prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
		SharedPreferences.Editor e = prefs.edit();
		e.putBoolean("blookuphostname", TrafficMonitorService.lookupHostnames);
		// commit writes synchronously, so the value is on disk when this returns.
		e.commit();
	}

	@SuppressLint("NewApi")
	private void setupLookupSwitch() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			if (lookupMenuItem != null) {
				// The action view was attached to lookupMenuItem in setupMenu just before
				// loadPreferences, so this lookup depends on that order.
				Switch swHostnameLookup = (Switch) lookupMenuItem.getActionView().findViewById(R.id.lookupSwitch);
				swHostnameLookup.setOnCheckedChangeListener(new ToggleRefreshListener(this));
				// The listener is attached before setChecked, so restoring a true value fires
				// ToggleRefreshListener once.
				swHostnameLookup.setChecked(TrafficMonitorService.lookupHostnames);
				swHostnameLookup.setContentDescription(getString(R.string.lookup));
			}
		}
	}

	private void setupPager() {

		pager = (ViewPager) findViewById(R.id.pager);
		pagerTitleStrip = (PagerTitleStrip) findViewById(R.id.pagerTitleStrip);
		pagerTitleStrip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);

		pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);
		pager.addOnPageChangeListener(new PageChangeListener(this));

	}

	@SuppressLint("NewApi")
	private void setupActionBar() {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ActionBar actionBar = getActionBar();
			Intent intent = getIntent();
			if (intent != null) {
				String activityName = intent.getStringExtra("activity");
				// The Up arrow appears only when the launching intent carries activity="main";
				// pressing home then finishes the activity in onOptionsItemSelected.
				if (activityName != null && activityName.equals("main")) {
					actionBar.setDisplayShowHomeEnabled(true);
					actionBar.setDisplayHomeAsUpEnabled(true);
				} else {
					actionBar.setDisplayShowHomeEnabled(true);
					actionBar.setDisplayHomeAsUpEnabled(false);
				}
			} else {
				actionBar.setDisplayShowHomeEnabled(true);
				actionBar.setDisplayHomeAsUpEnabled(false);
			}
		}

		setTitle(appContext.getString(R.string.network_stat));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		setupMenu(menu);
		// Passes false because the menu is being built right now; invalidating here would rebuild
		// it again.
		updateMenuVisibility(false);
		return super.onCreateOptionsMenu(menu);
	}

	@SuppressLint("NewApi")
	void updateMenuVisibility(boolean reset) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			if (lookupMenuItem != null) {
				if (selectedPage == 0 && netstatAvailable) {
					lookupMenuItem.setVisible(true);
				} else {
					lookupMenuItem.setVisible(false);
				}

				if (reset) {
					// Rebuilding the menu re-enters onCreateOptionsMenu, which calls this with
					// false, so the cycle stops after one pass.
					invalidateOptionsMenu();
				}
			}
		}
	}

	@SuppressLint("NewApi")
	private void setupMenu(Menu menu) {
		// Below Ice Cream Sandwich no menu is inflated, lookupMenuItem stays null and preferences
		// are never loaded.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			getMenuInflater().inflate(R.menu.network_menu, menu);
			lookupMenuItem = menu.findItem(R.id.miLookup);
			if (lookupMenuItem != null) {
				lookupMenuItem.setActionView(R.layout.lookup_layout);
			}
			loadPreferences();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		boolean handled;

		switch (menuItem.getItemId()) {
		case android.R.id.home:
			finish();
			handled = true;
			break;
		default:
			handled = super.onOptionsItemSelected(menuItem);
			break;
		}
		return handled;
	}

	// reads a boolean preference, storing the default if the stored value is unreadable
	private boolean loadBooleanPref(String key, boolean defValue) {
		boolean value = defValue;

		try {
			value = prefs.getBoolean(key, defValue);
		} catch (Exception e) {
			// Reached when the key holds a non-boolean value; value is still defValue here, so the
			// bad entry is overwritten with the default.
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean(key, value);
			editor.commit();
		}

		return value;
	}

}
