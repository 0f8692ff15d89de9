/*
 * Runs a foreground Android service that draws a small always-on-top window showing upload and
 * download speed text. It also keeps an ongoing notification with the network type, address and
 * signal, which in the custom layout adds a bar chart of the last hour of traffic. onCreate checks
 * the overlay permission, copies device checks and stored preferences into static fields,
 * registers broadcast receivers and a phone-state listener, adds the overlay window and starts the
 * monitor thread; onDestroy undoes these steps. Most state is held in static fields that
 * receivers, handlers and other classes read and change directly, so methods such as
 * updateSpeedText and applyLayoutChanges rely on createOverlay having set the views, layoutParams
 * and windowManager. saveTrafficSample writes one cumulative byte-counter snapshot per minute, and
 * buildTrafficChart reads them back as per-minute deltas.
 */
package info.computer.cyber.Signalindcator;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class TrafficMonitorService extends Service {

	public static final int STATE_ZERO = 0;
	public static final int STATE_ONE = 1;
	/**
	 * Message codes for updateHandler. MSG_RESET_SPEEDS is sent after the overlay views are built
	 * or rebuilt, and when the monitor thread starts with lockscreenPadding on.
	 */
	public static final int MSG_TRAFFIC_SAMPLE = 2;
	public static final int MSG_RESET_SPEEDS = 3;

	/**
	 * The string resource id also serves as the notification id for every notify, cancel and
	 * startForeground call, so the foreground notification and the ongoing status notification are
	 * one entry that each update replaces.
	 */
	public static final int APP_NAME_RES_ID = R.string.app_name;

	/**
	 * Null while monitoring is stopped. setMonitoringActive, setMonitoringState and
	 * stopMonitorThread interrupt it and set it back to null, and setMonitoringActive starts a new
	 * thread only when it is null and isRunning is false.
	 */
	public static Thread monitorThread;

	public static String fontName;

	/**
	 * Created on first use by saveTrafficSample or buildTrafficChart, whichever runs first, and
	 * then shared by both.
	 */
	public static UsageDatabase trafficDb;

	private static final int ORIENTATION_PORTRAIT = 1;
	private static final int ORIENTATION_LANDSCAPE = 2;

	private static Typeface typeface;

	/**
	 * Used only by recreateOverlay to carry MSG_RESET_SPEEDS to updateHandler.
	 */
	private static Message updateMessage;

	/**
	 * The last notification built. handleStartIntent passes it to startForeground, and
	 * updateNotification checks the screen state only once this is non-null.
	 */
	private static Notification notification;

	/**
	 * Declared for usage statistics keyed by time; none of the methods here reads or writes it.
	 */
	private static TreeMap<Long, UsageStats> usageStatsMap;

	private static SimpleDateFormat timeFormat;

	private static Display display;

	/**
	 * A fixed id lets scheduleRestartJob cancel the earlier periodic job before it schedules the
	 * next, so repeated onCreate calls keep a single job.
	 */
	private static final int JOB_ID = 10101;

	/**
	 * Separate request codes keep the pause, resume and refresh PendingIntents apart. All three
	 * target NotificationActionReceiver, and with equal request codes their intents could match,
	 * so one would replace another.
	 */
	private static final int PAUSE_REQUEST_CODE = 10001;
	private static final int RESUME_REQUEST_CODE = 10002;
	private static final int REFRESH_REQUEST_CODE = 10003;

	static final int DEFAULT_DELAY_MS = 1050;

	private static final String TIME_PATTERN = "HH:mm";

	private static final int MINUTES_PER_HOUR = 60;

	/**
	 * Heights and widths in dp for highResolution screens. DeviceHelper.dpToPx converts them to
	 * pixels before they become customHeight, customWidth, overlayHeight or overlayWidth.
	 */
	private static final int HIGH_RES_HEIGHT_DP = 20;
	private static final int HIGH_RES_WIDTH_DP = 70;

	/**
	 * A second notification id, so the permission notice can be shown and cancelled apart from the
	 * main notification under APP_NAME_RES_ID.
	 */
	private static final int PERMISSION_NOTIFICATION_ID = 12345;

	private static final int ZERO_VALUE = 0;

	public static WindowManager windowManager;
	private static TelephonyManager telephonyManager;
	private static IntentFilter timeTickFilter;
	private static UsageStatsManager usageStatsManager;
	private static KeyguardManager keyguardManager;
	private static Date permissionAlertTime;
	public static WindowManager.LayoutParams layoutParams;
	public static PowerManager powerManager;
	public static PackageManager packageManager;
	public static ActivityManager activityManager;
	public static NotificationManager notificationManager;
	public static LinearLayout overlayLayout;
	public static TextView uploadView;
	public static TextView downloadView;

	/**
	 * Set to the service in onCreate. Many static methods use it instead of their own argument,
	 * and several return early or skip work while it is null.
	 */
	static Context appContext = null;

	/**
	 * One decimal digit and at least one integer digit, e.g. 3.14159 formats as "3.1" and 0.04 as
	 * "0.0".
	 */
	public static NumberFormat numberFormat = new DecimalFormat("#0.0");

	/**
	 * Checked by onTimeTick, isNetworkFeatureAvailable and shouldShowOverlay, which all stop or
	 * return false while it is set.
	 */
	public static boolean paused = false;
	/**
	 * Loaded from the "indicator" preference. It decides whether onCreate starts the monitor
	 * thread and whether the notification offers Pause or Resume.
	 */
	public static boolean monitoringEnabled = true;
	public static boolean compactMode = false;
	/**
	 * Works with monitorThread. It is cleared when monitoring stops and set again just before
	 * setMonitoringActive or setMonitoringState starts a thread.
	 */
	public static boolean isRunning = true;
	public static boolean verboseLogging = false;
	public static boolean showOverlay = true;
	public static boolean useBytes = false;
	public static boolean hideBps = false;
	/**
	 * While true, buildUploadPrefix and buildDownloadPrefix rebuild the HTML prefix on each call
	 * instead of returning the cached copy.
	 */
	public static boolean refreshPrefixCache = false;
	public static boolean specialResolution = false;
	public static boolean fullHdScreen = false;
	public static boolean highResolution = false;
	public static boolean useShadow = true;
	public static boolean useCustomSize = false;
	/**
	 * Custom overlay size in pixels. applySizeForResolution presets it per screen class,
	 * measureOverlayText can raise the height, and loadPreferences then replaces both with stored
	 * values, with a floor of 70 for the width.
	 */
	public static int customHeight = 18, customWidth = 100;
	public static int fontSize = 10;
	public static int redValue = 255, greenValue = 0, blueValue = 0;
	// 1 = Top Left 2 = Top Right 3 = Bottom Left 4 = Bottom Right 5 = Top Center
	// 6 = Bottom Center 99 = Custom
	public static int overlayCorner = 1;
	public static int textColorIndex = 1; // 1=white, 2=green, 3=blue,
											// 4=yellow, 5=lime, 6=custom
	public static int backgroundAlphaIndex = 0; // 0-10 0=0% 10=100%
	public static int textAlphaIndex = 10; // 0-10 0=0% 10=100%
	/**
	 * The width and height of one text view in pixels. The window is twice this width when both
	 * values are shown side by side, as getOverlayWidth and applyOrientation compute.
	 */
	public static int overlayWidth = 90;
	public static int overlayHeight = 21;
	/**
	 * Starts at -1, which matches none of the chartNetwork values 0, 1 or 2 that
	 * updateCustomNotification stores.
	 */
	private static int lastChartNetwork = -1;
	public static int minTimeTickSdk = 14;
	public static boolean lollipop51Device = false;
	public static boolean usePredefinedFont = false;
	public static boolean useStatusBar = false;
	public static boolean useTop = false;
	static boolean stopRequested = false;
	/**
	 * getOverlayWidth and applyOrientation double the window only when this is 0.
	 */
	public static int displayItemIndex = 0; // 0=upload+download
	public static boolean showPrefix = true;
	public static int textAlignIndex = 0; // 0=left, 1=center, 2=right
	public static String downloadPrefix = "D:", uploadPrefix = "U:";
	public static boolean serviceStarted = false;
	/**
	 * Reset in onDestroy and set by getNetworkStatusText, so they record the network that the
	 * status text last described.
	 */
	public static String lastNetworkName = "";
	public static String lastNetworkType = "";
	public static int lastMobileType = -999;
	public static int lastNetSpeed = 0;
	public static String networkType = "";
	public static String networkName = "";
	public static String networkLabel = "";
	public static String networkDetail = "";
	public static String ipAddress = "";
	public static String wifiSecurity = "";
	/**
	 * Gates reading wifiSecurity from the configured networks; off leaves it as it was.
	 */
	public static boolean wifiSecurityEnabled = true;
	/**
	 * Appends the operator's country code to a mobile networkType.
	 */
	public static boolean showOperatorCountry = false;
	/**
	 * The Wi-Fi supplicant state kept in this field. getSupplicantStateText turns it into a suffix
	 * and does not query the Wi-Fi manager itself.
	 */
	public static SupplicantState supplicantState = SupplicantState.DISCONNECTED;
	public static String wifiStateText = "";
	public static boolean startOnBoot = true;
	public static boolean networkColorEnabled = false;
	/**
	 * Hex colour strings without a leading '#'. When empty, applyDefaultColors fills the whole
	 * group from the current text colour.
	 */
	public static String colorWifi = "", color2g = "", color3g = "",
			color4g = "", colorDefault = "";
	public static boolean prefixColorEnabled = false;
	public static String colorPrefixDownload = "";
	public static String colorPrefixUpload = "";
	/**
	 * Cached HTML forms of the prefixes. An empty value makes buildUploadPrefix or
	 * buildDownloadPrefix rebuild it.
	 */
	public static String downloadPrefixHtml = "";
	public static String uploadPrefixHtml = "";
	public static String[] refreshIntervals = null;
	/**
	 * lastOrientation starts as landscape, so on a device in portrait the first updateSpeedText
	 * call sees a change and runs applyLayoutChanges.
	 */
	private static int currentOrientation = ORIENTATION_PORTRAIT;
	private static int lastOrientation = ORIENTATION_LANDSCAPE;
	/**
	 * 1.0 in portrait and 1.2 in landscape. It multiplies customWidth in custom-size mode, e.g.
	 * 100 becomes 120 when the screen is wider than it is tall.
	 */
	private static float fontScaleFactor = 1.0f;
	public static boolean horizontalLayout = true;
	public static boolean forceRefresh = false;
	public static boolean forceRelayout = false;
	public static boolean rateAppEnabled = true;
	/**
	 * Maps a package name to its uid so getAppUid asks PackageManager only once per package.
	 * Failed lookups are not stored.
	 */
	public static Hashtable<String, Integer> appUidCache = new Hashtable<String, Integer>();
	/**
	 * getForegroundPackage returns this when the last ten seconds hold no foreground event.
	 */
	private static String lastTopPackage = "";
	public static Date lastNotifyTime = null;
	public static Date lastChartTime = null;
	public static Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Collections.synchronizedList makes each single call synchronized, but iterating over the
	 * list still needs a lock on the list itself.
	 */
	public static List<ByteCounters> trafficSamples = Collections
			.synchronizedList(new ArrayList<ByteCounters>());
	public static int notificationType = 0;  // 0 = normal notification, 1 = custom notification
	/**
	 * Zero means not computed yet. buildTrafficChart fills both on its first run and reuses them
	 * after that.
	 */
	private static float chartTextSize = 0.0f;
	private static int chartPointSize = 0;
	/**
	 * Set by buildTrafficChart for the chart's one-hour window and then read by
	 * updateCustomNotification for the totals and the peak label.
	 */
	private static long totalDownBytes = 0L;
	private static long totalUpBytes = 0L;
	private static long maxChartValue = 0L;
	/**
	 * The last chart image. updateCustomNotification reuses it for up to 15 seconds while the
	 * chart network stays the same.
	 */
	private static Bitmap chartBitmap = null;
	static boolean chartEnabled = true;
	public static boolean lookupHostnames = false;
	public static boolean batteryDoctorInstalled = false;
	public static long startTime = 0L;
	public static boolean keyguardLocked = false;
	public static boolean overlayShifted = false;
	public static boolean lockscreenPadding = false;
	public static boolean hideForPackageInstaller = false;
	/**
	 * Device checks evaluated once, when the class loads, and read from here afterwards.
	 */
	public static boolean lollipopOrLater = DeviceHelper.isLollipopOrLater();
	public static boolean runtimeReceiversNeeded = DeviceHelper.needsRuntimeReceivers();
	public static boolean nougatOrLater = DeviceHelper.isNougatOrLater();
	public static boolean oreoOrLater = DeviceHelper.isOreoOrLater();
	public static boolean xiaomiDevice = DeviceHelper.isXiaomiDevice();
	public static boolean huaweiDevice = DeviceHelper.isHuaweiDevice();
	public static boolean showPublicWifiLabel = true;
	public static boolean languageCheckEnabled = true;
	public static boolean signalInfoEnabled = true;
	public static boolean wifiInfoEnabled = true;
	public static boolean promoLanguage = true;
	/**
	 * signalLevel holds the level from SignalStrength, and -1 means unknown, which getSignalLevel
	 * returns when the level cannot be read.
	 */
	static int lastSignalLevel = 0;
	static int signalLevel = 0;
	public static boolean ipDisplayFix = false;
	private static String appNameText = "";
	private static String roamingText = "";
	private static String publicWifiText = "";
	private static int lastMobileNetworkType = -9999;
	static WifiManager wifiManager = null;
	public static boolean roaming = false;
	/**
	 * Zero until a text measurement runs. detectAutoSize measures only while both are zero, and
	 * adjustHeightForFont acts only when both are non-zero.
	 */
	private static int measuredWidth = 0;
	private static int measuredHeight = 0;
	public static boolean phoneListenerRegistered = false;
	public static boolean neverShowSamsungWarning = false;
	public static long phoneStateTime = 0L;
	public static int lastLteRsrp = -999;
	/**
	 * One shared listener, so unregisterPhoneListener passes telephonyManager the same object that
	 * registerPhoneListener added.
	 */
	public static PhoneStateListener phoneStateListener = new SignalStrengthListener();
	/**
	 * A single static instance, so registerTimeTick and unregisterTimeTick act on the same
	 * registration through appContext.
	 */
	private static final BroadcastReceiver timeTickReceiver = new WifiChangeReceiver();
	/**
	 * Flips on every time-tick broadcast, so the receiver runs onTimeTick on every second one.
	 */
	static boolean tickFlag = false;
	/**
	 * Lets the time-tick receiver refresh the notification when the Wi-Fi link speed or the mobile
	 * network type changes.
	 */
	public static boolean autoRefreshEnabled = true;
	/**
	 * Suppresses the permission check that the update handler runs on every fifth tick.
	 */
	static boolean skipPeriodicCheck = false;
	private static String uploadLabel = "";
	private static String downloadLabel = "";
	/**
	 * Bound to the main looper, so messages sent from any thread are handled on the UI thread,
	 * where the overlay views may be touched.
	 */
	public static Handler updateHandler = new TrafficUpdateHandler(Looper.getMainLooper());
	public static boolean ipLookupEnabled = false;
	/**
	 * Set by DeviceHelper.getIpAddressesText when a wlan interface exists.
	 */
	public static boolean hasWlanInterface = false;
	public static boolean usageAccessGranted = false;

	/**
	 * Reassigned by isExitRequested, loadStatusPrefs and loadPreferences. The getBooleanPref,
	 * getIntPref and getStringPref helpers need it set first.
	 */
	public SharedPreferences prefs;
	private HomeKeyEventBroadCastReceiver homeKeyReceiver;
	private IntentFilter connectivityFilter;
	private NetworkChangeReceiver networkChangeReceiver;
	private ScreenReceiver screenReceiver = null;
	private IntentFilter screenOnFilter = null;
	private IntentFilter screenOffFilter = null;
	private boolean startedByUser = false;

	/**
	 * Works only for the custom notification layout, with monitoring on, not paused and the screen
	 * on. It stores this minute's counter snapshot and then refreshes the connection count and the
	 * notification. The given context serves only as a null guard, because the work itself uses
	 * appContext. Any exception is caught so it cannot escape into the receiver.
	 */
	public static void onTimeTick(Context context)
	{
		try {
			if (!monitoringEnabled)
			{
				return;
			}
			if (paused)
			{
				return;
			}
			if (context == null)
			{
				return;
			}
			if (TrafficMonitorService.isCustomNotificationType())
			{
				if (TrafficMonitorService.isScreenOn(appContext))
				{
					Log.d("netmon", "TIME TICK: UPDATE");
					saveTrafficSample(appContext);
					refreshData(appContext);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@SuppressLint("NewApi")
	public static boolean isScreenOn(Context context) {
		if (context == null) return false;
		if (powerManager == null) {
			powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		}
		return powerManager.isScreenOn();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Matches by substring, so "com.android.packageinstaller" and any process name containing
	 * ".android.packageinstaller" return true, and null returns false.
	 */
	protected static boolean isPackageInstaller(String process) {
		if (process == null) return false;
		return process.contains(".android.packageinstaller");
	}

	@Override
	public void onCreate() {
		Log.d("netmon", "PROCESS RESTARTED #############################");
		super.onCreate();
		// Set first, because the notification channel, the permission path and later helpers all
		// read the static context instead of taking this.
		appContext = this;
		DeviceHelper.createDefaultNotificationChannel(appContext);
		
		// Without permission to draw over other apps, the service cancels its notifications, posts
		// the permission notice with vibration and stops itself before registering anything, so
		// onDestroy finds nothing to remove from the window.
		if (!isServiceAllowed(appContext)) {
			Log.d("netmon", "Service onCreate, cannot draw overlay");
			stopServiceWithCleanup();
			return;
		}

		initStartTime();

		// These three flags must be set before applySizeForResolution, which picks the preset size
		// from them.
		checkSpecialResolution();
		checkFullHd();
		checkHighResolution();
		initHelper();

		NetworkActivity.checkCapabilitiesNoUsage(appContext);
		
		applySizeForResolution();
		initEmpty2();
		initSettings();
		loadStrings();
		loadRefreshIntervals();

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			disableRestartReceiver(appContext);
		}

		// Network state is read before the exit check and before loadStatusPrefs, so the
		// notification built later already has a network type and address.
		NetworkChangeReceiver.updateNetworkState(appContext);
		
		// When the "exit" preference is true, none of the receivers, the window or the monitor
		// thread is set up.
		if (isExitRequested()) {
			return;
		}

		// Runs before createOverlay, because the window type and flags depend on useStatusBar and
		// useTop.
		loadStatusPrefs();
		startReceivers();
		createOverlay();
		// Runs after createOverlay, because applyFont, applyTextColors, applyLayoutChanges and
		// applyBackgroundAlpha all work on downloadView, uploadView and layoutParams.
		loadPreferences();
		// In a fresh process isRunning starts true and monitorThread null. This call then changes
		// nothing when monitoring is enabled and only clears isRunning when it is disabled, and
		// the thread is started just below.
		setMonitoringActive(monitoringEnabled, appContext);
		if (monitoringEnabled) {
			startMonitorThread(appContext);
		}
		scheduleRestartJob(appContext);
	}

	/**
	 * Acts only on Oreo and later. It cancels any job with JOB_ID and schedules a periodic job for
	 * Restart4Android8JobService every 1000 * 60 * 15 = 900000 ms, with any network, linear
	 * 60-second backoff, no charging need and no persistence across reboot.
	 */
	private void scheduleRestartJob(Context context) {
		try {
			if (context == null) return;
			if (DeviceHelper.isOreoOrLater() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				JobScheduler js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
				js.cancel(JOB_ID);
				JobInfo.Builder builder = new JobInfo.Builder(JOB_ID,
						new ComponentName(context, Restart4Android8JobService.class));
				builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
				builder.setBackoffCriteria(60 * 1000, JobInfo.BACKOFF_POLICY_LINEAR);
				builder.setPeriodic(1000 * 60 * 15);
				builder.setRequiresCharging(false);
				builder.setPersisted(false);
				js.schedule(builder.build());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initHelper() {
		try {
			TrafficStatsHelper.checkSecurityPatch(appContext);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * useTop and notificationType set here are only defaults. loadStatusPrefs later reads the
	 * stored values and uses these as fallbacks.
	 */
	private void initSettings() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			useTop = true;
		}
		notificationType = 0;
		if (DeviceHelper.isSamsungLollipopOrLater()) {
			lockscreenPadding = true;
		}
		if (!NetworkActivity.netstatAvailable && !NetworkActivity.interfaceStatsAvailable
				&& !NetworkActivity.appUsageAvailable) {
			notificationType = 0;
		}
		lollipop51Device = DeviceHelper.isLollipop51Device();
		checkVersion();
		initEmpty();
		checkLanguage();
	}

	/**
	 * promoLanguage is true only when the lang_res resource is "en", "tw" or "cn". getSignalText
	 * then shows a quality word instead of a percentage. When languageCheckEnabled is off,
	 * promoLanguage keeps its earlier value.
	 */
	private void checkLanguage() {
		try {
			if (languageCheckEnabled) {
				String lang = getString(R.string.lang_res);
				if (lang.equals("en") || lang.equals("tw") || lang.equals("cn")) {
					promoLanguage = true;
				} else {
					promoLanguage = false;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Sets ipLookupEnabled and hideForPackageInstaller in three steps, and each step can overwrite
	 * the one before. With patch level "2016-07-05" the split gives year 2016 and month 7, which
	 * turns both on, while "2016-06-01" leaves them alone. After that, the runtime-receiver check
	 * and the Nougat checks run, and on Nougat a device that passes the brand check but not the
	 * model check ends with both off.
	 */
	private void checkVersion() {
		try {
			String secPatch = SecurityPatchReader.readSecurityPatch();
			if (!secPatch.equals("")) {
				if (secPatch.contains("-")) {
					String[] arr = secPatch.split("-");
					int year = Integer.parseInt(arr[0]);
					int month = Integer.parseInt(arr[1]);
					// security patch level 2016-07 or newer
					if (year > 2016 || (year == 2016 && month >= 7)) {
						ipLookupEnabled = true;
						hideForPackageInstaller = true;
					}
				}
			}
			if (DeviceHelper.needsRuntimeReceivers()) {
				ipLookupEnabled = true;
				hideForPackageInstaller = true;
			}

			boolean googleDevice = DeviceHelper.isGoogleBrand();
			boolean nougat = DeviceHelper.isNougatOrLater();
			boolean pixelDevice = DeviceHelper.isPixelModel();
			if (googleDevice && pixelDevice && nougat) {
				ipLookupEnabled = true;
				hideForPackageInstaller = true;
			} else if (googleDevice && nougat) {
				ipLookupEnabled = false;
				hideForPackageInstaller = false;
			} else if (nougat) {
				ipLookupEnabled = true;
				hideForPackageInstaller = true;
			}
		} catch (NumberFormatException ex) {
			ex.printStackTrace();
		}
	}

	private void initEmpty() {
	}

	/**
	 * Acts only where needsRestartReceiver is true. It switches RestartReceiver44 on when the
	 * component is disabled or disabled-until-used, and leaves the default and enabled states as
	 * they are. DONT_KILL_APP keeps the running process alive through the change.
	 */
	public static void enableRestartReceiver(Context context) {
		if (needsRestartReceiver()) {
			try {
				ComponentName componentName = new ComponentName(context,
						RestartReceiver44.class);
				int status = context.getPackageManager()
						.getComponentEnabledSetting(componentName);
				if (status == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
					context.getPackageManager().setComponentEnabledSetting(
							componentName,
							PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
							PackageManager.DONT_KILL_APP);
				} else if (status == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
					context.getPackageManager().setComponentEnabledSetting(
							componentName,
							PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
							PackageManager.DONT_KILL_APP);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Moves RestartReceiver44 from the default or enabled state to disabled, and leaves the other
	 * states alone. onCreate calls it only below API 15.
	 */
	public static void disableRestartReceiver(Context context) {
		try {
			ComponentName componentName = new ComponentName(appContext,
					RestartReceiver44.class);
			int status = context.getPackageManager()
					.getComponentEnabledSetting(componentName);
			if (status == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
				context.getPackageManager().setComponentEnabledSetting(
						componentName,
						PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
						PackageManager.DONT_KILL_APP);
			} else if (status == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
				context.getPackageManager().setComponentEnabledSetting(
						componentName,
						PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
						PackageManager.DONT_KILL_APP);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static boolean isAndroid412() {
		boolean isAndroid412 = false;
		try {
			isAndroid412 = Build.VERSION.RELEASE.toString().equals("4.1.2");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return isAndroid412;
	}

	/**
	 * True for release strings "4.4.1" and "4.4.2", or for API 22 and later. For example "4.4.4"
	 * and API 21 return false, while any API 22 device returns true. Any exception gives false.
	 */
	public static boolean needsRestartReceiver() {
		try {
			boolean android442 = Build.VERSION.RELEASE.toString().equals("4.4.2") || Build.VERSION.RELEASE.toString().equals("4.4.1");
			boolean android5up = false;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
				android5up = true;
			}
			if (!(android442 || android5up)) {
				return false;
			} else {
				return true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public static boolean isAndroid443Or444() {
		boolean isAndroid443Or444 = false;
		try {
			if (Build.VERSION.RELEASE.toString().equals("4.4.3") || Build.VERSION.RELEASE.toString().equals("4.4.4")) {
				isAndroid443Or444 = true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return isAndroid443Or444;
	}

	/**
	 * Cached in static fields so the static status-text builders need no Context.
	 * onConfigurationChanged reloads them so a locale change takes effect.
	 */
	private void loadStrings() {
		appNameText = getString(R.string.app_name);
		roamingText = getString(R.string.roaming);
		publicWifiText = getString(R.string.public_wifi);
	}

	private void loadRefreshIntervals() {
		if (appContext != null) {
			refreshIntervals = appContext.getResources().getStringArray(
					R.array.refreshIntervalArray);
		}
	}

	private void checkSpecialResolution() {
		if (DeviceHelper.isSpecialResolution(appContext)) {
			specialResolution = true;
		} else {
			specialResolution = false;
		}
	}

	private void checkFullHd() {
		if (DeviceHelper.isFullHdScreen(appContext)) {
			fullHdScreen = true;
		} else {
			fullHdScreen = false;
		}
	}

	private void checkHighResolution() {
		if (DeviceHelper.isHighResolution(appContext)) {
			highResolution = true;
		} else {
			highResolution = false;
		}
	}

	/**
	 * Presets go in this order: special resolution, then full HD, then high resolution, and other
	 * screens keep the defaults of 18 by 100. measureOverlayText may then raise customHeight to
	 * the measured text height. The upload and download labels are read here for updateSpeedText's
	 * content descriptions.
	 */
	private void applySizeForResolution() {
		if (specialResolution) {
			customHeight = 29;
			customWidth = 135;
		} else if (fullHdScreen) {
			customHeight = 35;
			customWidth = 200;
		} else if (highResolution && !fullHdScreen) {
			customHeight = DeviceHelper.dpToPx(appContext, HIGH_RES_HEIGHT_DP);
			customWidth = DeviceHelper.dpToPx(appContext, HIGH_RES_WIDTH_DP);
		}
		measureOverlayText(appContext);
		uploadLabel = getString(R.string.upload);
		downloadLabel = getString(R.string.download);
	}

	private void initEmpty2() {
	}

	/**
	 * True for a 720-pixel-wide display, or 1280 by 800 in either orientation, using the older
	 * Display width and height values. For example 1080 by 1920 returns false.
	 */
	public boolean isSpecialScreen(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		if (width == 720) {
			return true;
		} else if (width == 1280 && height == 800) {
			return true;
		} else if (height == 1280 && width == 800) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		handleStartIntent(intent);
		return Service.START_STICKY;
	}

	/**
	 * With the "startbyuser" extra set, the main activity opens in a new task first. A
	 * notification is built only when none exists, or replaced by an empty one on Oreo when
	 * DeviceHelper asks for a blank foreground notification. startForeground must then follow,
	 * since startMonitorService uses startForegroundService on Oreo and later.
	 */
	private void handleStartIntent(Intent intent) {
		serviceStarted = true;

		try {
			if (intent == null) {
				startedByUser = false;
			} else {
				startedByUser = intent.getBooleanExtra("startbyuser", false);
			}
			
			if (startedByUser) {
				Intent main = new Intent();
				main.setClass(appContext, TrafficIndicatorActivity.class);
				main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(main);
			}

			if (DeviceHelper.isOreoOrLater() && DeviceHelper.useBlankForegroundNotification()) {
				notification = new Notification();
			}
			
			if (notification == null) {
				if (isCustomNotificationType()) {
					updateCustomNotification(appContext);
				} else {
					updateNotification(false, appContext);
				}
			}

			startForeground(APP_NAME_RES_ID, notification);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Returns the stored "exit" flag, which defaults to false. It also sets prefs, which later
	 * helpers read.
	 */
	private boolean isExitRequested() {
		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		boolean exit = prefs.getBoolean("exit", false);
		if (exit) {

			return true;

		} else {

			return false;

		}
	}

	/**
	 * Reads only the settings that startReceivers and createOverlay need before the full
	 * loadPreferences runs. The current field values serve as defaults.
	 */
	private void loadStatusPrefs() {
		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		useStatusBar = getBooleanPref("usestatusbar", useStatusBar);
		useTop = getBooleanPref("usetop", useTop);
		displayItemIndex = getIntPref("displayitemindex", displayItemIndex);
		showPrefix = getBooleanPref("bshowprefix", showPrefix);
		textAlphaIndex = getIntPref("currenttextalphaindex", textAlphaIndex);
		startOnBoot = getBooleanPref("bstartonboot", startOnBoot);

		notificationType = getIntPref("notifcationtypeindex", notificationType);
		lookupHostnames = getBooleanPref("blookuphostname", lookupHostnames);
	}
	
	/**
	 * Each field's current value is the default for its key, and the keys must stay exactly as
	 * written, since stored values are found by these strings. A stored width below 70 is raised
	 * to 70, e.g. 50 becomes 70.
	 */
	private void loadPreferences() {
		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		overlayCorner = getIntPref("corner", overlayCorner);
		textColorIndex = getIntPref("textcolor", textColorIndex);
		displayItemIndex = getIntPref("displayitemindex", displayItemIndex);
		backgroundAlphaIndex = getIntPref("alpha", backgroundAlphaIndex);
		monitoringEnabled = getBooleanPref("indicator", monitoringEnabled);
		useBytes = getBooleanPref("usebyte", useBytes);
		hideBps = getBooleanPref("hidebps", hideBps);
		useCustomSize = getBooleanPref("usesize", useCustomSize);
		customHeight = getIntPref("useheight", customHeight);
		customWidth = getIntPref("usewidth", customWidth);
		if (customWidth < 70) {
			customWidth = 70;
		}
		fontSize = getIntPref("usefontsize", fontSize);

		redValue = getIntPref("red", redValue);
		greenValue = getIntPref("green", greenValue);
		blueValue = getIntPref("blue", blueValue);

		// The font setting is applied right away, so downloadView and uploadView must already
		// exist.
		usePredefinedFont = getBooleanPref("usepredefinedfont",
				usePredefinedFont);
		fontName = getStringPref("customfontname", "default font");
		applyFont(appContext, fontName, fontName);

		useStatusBar = getBooleanPref("usestatusbar", useStatusBar);
		useTop = getBooleanPref("usetop", useTop);
		useShadow = getBooleanPref("buseshadow", useShadow);
		showPrefix = getBooleanPref("bshowprefix", showPrefix);

		downloadPrefix = getStringPref("prefixdownload", downloadPrefix);
		uploadPrefix = getStringPref("prefixupload", uploadPrefix);

		textAlphaIndex = getIntPref("currenttextalphaindex", textAlphaIndex);
		textAlignIndex = getIntPref("textalignindex", textAlignIndex);
		startOnBoot = getBooleanPref("bstartonboot", startOnBoot);
		networkColorEnabled = getBooleanPref("bnetworkcolor",
				networkColorEnabled);
		colorWifi = getStringPref("colorwifi", colorWifi);
		color2g = getStringPref("color2g", color2g);
		color3g = getStringPref("color3g", color3g);
		color4g = getStringPref("color4g", color4g);
		colorDefault = getStringPref("colordefault", colorDefault);
		
		prefixColorEnabled = getBooleanPref("bprefixcolor",
				prefixColorEnabled);
		colorPrefixDownload = getStringPref("colorprefixdownload",
				colorPrefixDownload);
		colorPrefixUpload = getStringPref("colorprefixupload",
				colorPrefixUpload);
		
		horizontalLayout = getBooleanPref("blayouthorizontal", horizontalLayout);
		rateAppEnabled = getBooleanPref("baskrate", rateAppEnabled);
		notificationType = getIntPref("notifcationtypeindex",
				notificationType);

		lookupHostnames = getBooleanPref("blookuphostname", lookupHostnames);
		lockscreenPadding = getBooleanPref("blockscreenextrapaddingontop", lockscreenPadding);
		hideForPackageInstaller = getBooleanPref("bhideforpackageinstaller", hideForPackageInstaller);
		neverShowSamsungWarning = getBooleanPref("bnevershowsamsunghidenotificationwarning", neverShowSamsungWarning);
		// applyTextColors sets the base colour with text alpha, applyLayoutChanges sizes and
		// places the window, applyBackgroundAlpha sets the background and shadow, and
		// applyDefaultColors then fills any empty colour settings from the text colour.
		applyTextColors();
		applyLayoutChanges(appContext);
		applyBackgroundAlpha();
		applyDefaultColors();
	}

	/**
	 * colorPrefixDownload and colorWifi stand for their whole groups. If either is empty, every
	 * colour in its group takes the current text colour, e.g. "ffffff" for white.
	 */
	public void applyDefaultColors() {
		String textColor = getTextColorHex();
		if (colorPrefixDownload.equals("")) {
			colorPrefixDownload = textColor;
			colorPrefixUpload = textColor;
		}
		if (colorWifi.equals("")) {
			colorWifi = textColor;
			color2g = textColor;
			color3g = textColor;
			color4g = textColor;
			colorDefault = textColor;
		}
	}

	/**
	 * SharedPreferences throws ClassCastException when a key holds a value of another type. The
	 * default is then written over it, so later reads succeed, and the default is returned. The
	 * int and string helpers below work the same way.
	 */
	private boolean getBooleanPref(String name, boolean defaultValue) {
		boolean value = defaultValue;
		try {
			value = prefs.getBoolean(name, defaultValue);
		} catch (Exception ex) {
			SharedPreferences.Editor edit = prefs.edit();
			edit.putBoolean(name, defaultValue);
			edit.commit();
		}
		return value;
	}

	private int getIntPref(String name, int defaultValue) {
		int value = defaultValue;
		try {
			value = prefs.getInt(name, defaultValue);
		} catch (Exception ex) {
			SharedPreferences.Editor edit = prefs.edit();
			edit.putInt(name, defaultValue);
			edit.commit();
		}
		return value;
	}

	private String getStringPref(String name, String defaultValue) {
		String value = defaultValue;
		try {
			value = prefs.getString(name, defaultValue);
		} catch (Exception ex) {
			SharedPreferences.Editor edit = prefs.edit();
			edit.putString(name, defaultValue);
			edit.commit();
		}
		return value;
	}

	/**
	 * Returns six hex digits without '#'. Indices 1, 2 and 4 map to fixed strings, 3, 5 and 6 go
	 * through DeviceHelper.rgbToHex, and any other index gives white.
	 */
	public static String getTextColorHex() {
		String valueText = "ffffff";
		if (textColorIndex == 1) {
			valueText = "ffffff";
		} else if (textColorIndex == 2) {
			valueText = "00ff00";
		} else if (textColorIndex == 3) {
			valueText = DeviceHelper.rgbToHex(50, 196, 227);
		} else if (textColorIndex == 4) {
			valueText = "ffff00";
		} else if (textColorIndex == 5) {
			valueText = DeviceHelper.rgbToHex(146, 210, 0);
		} else if (textColorIndex == 6) {
			valueText = DeviceHelper.rgbToHex(redValue, greenValue, blueValue);
		}
		return valueText;
	}

	/**
	 * Fills an empty upload colour from the text colour on first use, so later calls return the
	 * stored value even after the text colour changes.
	 */
	public static String getUploadColor() {
		if (colorPrefixUpload.equals("")) {
			colorPrefixUpload = getTextColorHex();
		}
		return colorPrefixUpload;
	}

	public static String getDownloadColor() {
		if (colorPrefixDownload.equals("")) {
			colorPrefixDownload = getTextColorHex();
		}
		return colorPrefixDownload;
	}

	//######## Start of updating overlay text #############

	private static String buildUploadPrefix() {
		// The HTML form is cached in uploadPrefixHtml and rebuilt only while it is empty or
		// refreshPrefixCache is set. Spaces become &nbsp; because Html.fromHtml collapses
		// whitespace, and the leading &nbsp; stands in for the leading space of the plain form.
		// buildDownloadPrefix follows the same rules.
		String upText = TrafficMonitorService.uploadPrefix;
		if (prefixColorEnabled) {
			if (TrafficMonitorService.uploadPrefixHtml.equals("") || TrafficMonitorService.refreshPrefixCache) {
				StringBuffer sb = new StringBuffer();
				String prefix = TrafficMonitorService.uploadPrefix.replace(
						" ", "&nbsp;");
				String uploadColor = TrafficMonitorService.getUploadColor();
				// For uploadPrefix "U:" and colour "ffff00" this builds "<font
				// color='#ffff00'>&nbsp;U:</font>", and the speed text is appended after the
				// closing tag.
				sb.append("<font color='#").append(uploadColor)
						.append("'>&nbsp;").append(prefix + "</font>");
				TrafficMonitorService.uploadPrefixHtml = sb.toString();
				upText = TrafficMonitorService.uploadPrefixHtml;
			} else {
				upText = TrafficMonitorService.uploadPrefixHtml;
			}
		}
		return upText;
	}
	
	private static String buildDownloadPrefix() {
		String downText = TrafficMonitorService.downloadPrefix;
		if (prefixColorEnabled) {
			if (TrafficMonitorService.downloadPrefixHtml.equals("")
					|| TrafficMonitorService.refreshPrefixCache) {
				StringBuffer sb = new StringBuffer();
				String prefix = TrafficMonitorService.downloadPrefix.replace(
						" ", "&nbsp;");
				String downloadColor = TrafficMonitorService.getDownloadColor();
				sb.append("<font color='#").append(downloadColor)
						.append("'>&nbsp;").append(prefix + "</font>");
				TrafficMonitorService.downloadPrefixHtml = sb.toString();
				downText = TrafficMonitorService.downloadPrefixHtml;
			} else {
				downText = TrafficMonitorService.downloadPrefixHtml;
			}
		}
		return downText;
	}

	/**
	 * With hideBps, "/s" is dropped, e.g. "12.3KB/s" becomes "12.3KB". Plain text gets a leading
	 * space and the prefix, while coloured text goes through Html.fromHtml. The content
	 * description leaves the prefix out. At the end the orientation is compared with the last one,
	 * and applyLayoutChanges runs only when it changed.
	 */
	static void updateSpeedText(String uploadText, String downloadText) {
		
		if (TrafficMonitorService.hideBps) {
			uploadText = uploadText.replace("/s", "");
			downloadText = downloadText.replace("/s", "");
		}
		
		if (TrafficMonitorService.showPrefix) {
			if (uploadView != null) {
				if (prefixColorEnabled) {
					uploadView.setText(Html
							.fromHtml(buildUploadPrefix() + uploadText),
							TextView.BufferType.SPANNABLE);
				} else {
					uploadView.setText(" " + uploadPrefix + uploadText);
				}
			}
			if (downloadView != null) {
				if (prefixColorEnabled) {
					downloadView.setText(Html
							.fromHtml(buildDownloadPrefix() + downloadText),
							TextView.BufferType.SPANNABLE);
				} else {
					downloadView.setText(" " + downloadPrefix + downloadText);
				}
			}
		} else {
			if (uploadView != null) {
				uploadView.setText(" " + uploadText);
			}
			if (downloadView != null) {
				downloadView.setText(" " + downloadText);
			}
		}

		// Screen readers get the localized label with the bare value, e.g. the upload label
		// followed by "12.3KB", whatever the prefix shows.
		if (uploadView != null) {
			uploadView.setContentDescription(uploadLabel + " " + uploadText);
		}
		if (downloadView != null) {
			downloadView.setContentDescription(downloadLabel + " "
					+ downloadText);
		}

		currentOrientation = getOrientation(appContext);

		if (currentOrientation != lastOrientation) {
			applyLayoutChanges(appContext);
			lastOrientation = currentOrientation;
		}
	}

	//######## End of updating overlay text #############

	private void createOverlay() {
		createOverlayViews();
	}
	
	/**
	 * The window starts at TOP|RIGHT with width overlayWidth * 2, and loadPreferences later sets
	 * the real gravity and size through applyLayoutChanges. The green and yellow colours here are
	 * placeholders that applyTextColors replaces. Adding the download view before the upload view
	 * puts download first, on the left or on top.
	 */
	private void createOverlayViews() {
		overlayLayout = new LinearLayout(getApplicationContext());
		windowManager = (WindowManager) getApplicationContext()
				.getSystemService(WINDOW_SERVICE);
		if (!useStatusBar) {
			layoutParams = null;
			layoutParams = new WindowManager.LayoutParams();
			layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
			// On Oreo and later the window must use the application overlay type, so the useTop
			// choice is ignored there.
			if (DeviceHelper.isOreoOrLater()) {
				layoutParams.type = getOverlayType();
			} else if (useTop) {
				layoutParams.type = getOverlayType();
			} else {
				layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
			}
			layoutParams.format = PixelFormat.RGBA_8888;
			layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		} else {
			layoutParams = null;
			layoutParams = new WindowManager.LayoutParams();
			layoutParams.type = getOverlayType();
			layoutParams.format = PixelFormat.RGBA_8888;
			layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
			layoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
		}
		layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
		layoutParams.width = overlayWidth * 2;
		layoutParams.height = overlayHeight;
		windowManager.addView(overlayLayout, layoutParams);
		// Same alpha rule as applyBackgroundAlpha, e.g. backgroundAlphaIndex 0 gives a fully
		// transparent background.
		int backgroundAlpha = (int) Math.floor((float) backgroundAlphaIndex
				/ 10 * 255);
		downloadView = new TextView(getApplicationContext());
		downloadView.setText("D:0KB");
		downloadView.setTextColor(Color.GREEN);
		downloadView.setTypeface(Typeface.MONOSPACE);
		downloadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		downloadView.setWidth(overlayWidth);
		downloadView.setBackgroundColor(Color.argb(backgroundAlpha, 0, 0, 0));
		downloadView.setPadding(3, 0, 3, 0);
		uploadView = new TextView(getApplicationContext());
		uploadView.setText("U:0KB");
		uploadView.setTextColor(Color.YELLOW);
		uploadView.setTypeface(Typeface.MONOSPACE);
		uploadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		uploadView.setWidth(overlayWidth);
		uploadView.setBackgroundColor(Color.argb(backgroundAlpha, 0, 0, 0));
		uploadView.setPadding(3, 0, 3, 0);
		downloadView.setSingleLine(true);
		uploadView.setSingleLine(true);
		typeface = loadTypeface(appContext, fontName);
		downloadView.setTypeface(typeface);
		uploadView.setTypeface(typeface);
		overlayLayout.addView(downloadView);
		overlayLayout.addView(uploadView);
		Message msg = new Message();
		msg.what = MSG_RESET_SPEEDS;
		updateHandler.sendMessage(msg);
	}
	
	/**
	 * Oreo and later need TYPE_APPLICATION_OVERLAY, and older versions use TYPE_SYSTEM_OVERLAY.
	 */
	private static int getOverlayType() {
		if (DeviceHelper.isOreoOrLater()) {
			return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
		} else {
			return WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
		}
	}

	private void startReceivers()
	{
		registerScreenReceivers();
		registerTimeTick();
		registerHomeKeyReceiver();
		registerConnectivityReceiver();
		registerPhoneListener(appContext);
	}

	/**
	 * Registers for signal-strength updates only when the screen is on, Nougat features and
	 * languageCheckEnabled are on, and the device is online without Wi-Fi. It also resets
	 * phoneStateTime and records the current mobile network type. Any other case leaves the
	 * listener off and only logs why.
	 */
	public static void registerPhoneListener(Context context) {
		if (context == null) return;
		if (isScreenOn(context)) {
			if (nougatFeaturesEnabled() && languageCheckEnabled) {
				boolean onWifi = DeviceHelper.isWifiConnected(context);
				boolean online = DeviceHelper.isConnected(context);
				if (!onWifi && online) {
					try {
						if (context != null) {
							phoneStateTime = 0;
							telephonyManager = (TelephonyManager) context
									.getSystemService(Context.TELEPHONY_SERVICE);
							lastMobileNetworkType = telephonyManager.getNetworkType();
							telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
						}
					} catch (Exception ex) {
							ex.printStackTrace();
					}
				} else {
					Log.d("netmon", ">>> skip register phone manager, because screen is connected to WIFI");
				}
			}
		} else {
			Log.d("netmon", ">>> skip register phone manager, because screen is OFF");
		}
	}

	/**
	 * Looks up getLteRsrp by name through reflection and calls the first public match. It returns
	 * -999 when no such method exists or the call fails.
	 */
	private static int getLteRsrp(SignalStrength signalStrength) {
		int lteRsrp = -999;
		try {
			for (Method method : SignalStrength.class.getMethods()) {
				if (method.getName().equals("getLteRsrp")) {
					lteRsrp = (Integer) method.invoke(signalStrength);
					break;
				}
			}
		} catch (Exception ex) {
			Log.e("netmon",  "Exception: " + ex.toString());
		}
		return lteRsrp;
	}

	/**
	 * Finds getLevel the same way and returns -1 when it is missing or the call fails;
	 * buildWifiDetailText treats -1 as unknown.
	 */
	static int getSignalLevel(SignalStrength signalStrength) {
		int level = -1;
		try {
			for (Method method : SignalStrength.class.getMethods()) {
				if (method.getName().equals("getLevel")) {
					level = (Integer) method.invoke(signalStrength);
					break;
				}
			}
		} catch (Exception ex) {
			Log.e("netmon",  "Exception: " + ex.toString());
		}
		return level;
	}

	/**
	 * The connectivity receiver is registered at runtime only where
	 * DeviceHelper.needsRuntimeReceivers is true, and unregisterConnectivityReceiver checks the
	 * same condition.
	 */
	private void registerConnectivityReceiver() {
		if (DeviceHelper.needsRuntimeReceivers()) {
			connectivityFilter = new IntentFilter();
			connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
			networkChangeReceiver = new NetworkChangeReceiver();
			registerReceiver(networkChangeReceiver, connectivityFilter);
		}
	}

	/**
	 * One receiver is registered with two filters. A single unregisterReceiver call in
	 * unregisterScreenReceiver removes both registrations.
	 */
	private void registerScreenReceivers() {
		screenOnFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		screenOffFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		screenReceiver = new ScreenReceiver();
		registerReceiver(screenReceiver, screenOnFilter);
		registerReceiver(screenReceiver, screenOffFilter);
	}
	
	/**
	 * ACTION_TIME_TICK arrives once a minute and is delivered only to receivers registered at
	 * runtime. The filter is created once and reused. Registration goes through appContext, so it
	 * needs onCreate to have run.
	 */
	public static void registerTimeTick()
	{
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && appContext != null) {
				Log.d("netmon", "Register time tick");
				if (timeTickFilter == null) {
					timeTickFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
				}
				appContext.registerReceiver(timeTickReceiver, timeTickFilter);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	private void unregisterScreenReceiver() {
		if (screenReceiver != null) {
			unregisterReceiver(screenReceiver);
		}
		screenReceiver = null;
	}
	
	/**
	 * Unregistering a receiver that is not registered throws IllegalArgumentException, which the
	 * catch here absorbs.
	 */
	public static void unregisterTimeTick() 
	{
		try {
			if (timeTickReceiver != null && appContext != null) {
				appContext.unregisterReceiver(timeTickReceiver);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * ACTION_CLOSE_SYSTEM_DIALOGS is also broadcast when the home key is pressed.
	 */
	private void registerHomeKeyReceiver() {
		homeKeyReceiver = new HomeKeyEventBroadCastReceiver();
		registerReceiver(homeKeyReceiver, new IntentFilter(
				Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
	}

	private void unregisterHomeKeyReceiver() {
		try {
			if (homeKeyReceiver != null) {
				unregisterReceiver(homeKeyReceiver);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * stopRequested is set before the interrupt so the thread sees the flag. The cached last
	 * values are reset so the next status text is computed fresh. The overlay window is removed,
	 * so a later onCreate adds the only one.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

		Log.d("netmon", "ON DESTORY ###########################");
		try {
			stopRequested = true;
			if (monitorThread != null) {
				monitorThread.interrupt();
			}
			unregisterScreenReceiver();
			unregisterTimeTick();
			unregisterHomeKeyReceiver();
			unregisterConnectivityReceiver();
			// unregisterPhoneListener acts only under the same Nougat and language conditions that
			// registerPhoneListener checks.
			unregisterPhoneListener();
			lastNetworkType = "";
			lastMobileType = -999;
			lastNetSpeed = 0;
			// recreateOverlay and applyLayoutChanges skip a removed overlay
			if (windowManager != null) {
				windowManager.removeViewImmediate(overlayLayout);
				windowManager = null;
				layoutParams = null;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * LISTEN_NONE on the shared listener stops all its callbacks. A null telephonyManager means
	 * nothing was ever registered, so the call is skipped.
	 */
	public static void unregisterPhoneListener() {
		if (nougatFeaturesEnabled() && languageCheckEnabled) {
			try {
				if (telephonyManager != null) {
					telephonyManager.listen(phoneStateListener,
							PhoneStateListener.LISTEN_NONE);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	public static boolean nougatFeaturesEnabled() {
		return TrafficMonitorService.nougatOrLater;
	}

	private void unregisterConnectivityReceiver()
	{
		if(DeviceHelper.needsRuntimeReceivers())
		{
			try
			{
				if(networkChangeReceiver!= null)
				{				
					unregisterReceiver(networkChangeReceiver);
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}			
		}		
	}
	
	/**
	 * Unlike setMonitoringState, this also rebuilds the notification so its Pause or Resume action
	 * follows the new state. Stopping needs overlayLayout to be set whenever a thread exists, and
	 * starting happens only when no thread runs and isRunning is false.
	 */
	public static void setMonitoringActive(boolean active, Context context) {
		if (!active) {
			isRunning = false;
			if (monitorThread != null) {
				stopRequested = true;
				monitorThread.interrupt();
				monitorThread = null;
				overlayLayout.setVisibility(View.GONE);
				updateNotification(false, context);
			}
		} else {
			if (!isRunning && monitorThread == null) {
				isRunning = true;
				startMonitorThread(context);
				overlayLayout.setVisibility(View.VISIBLE);
				updateNotification(false, context);
			}
		}
	}

	/**
	 * Posts DelayedStartRunnable to the main looper after 1000 ms, so the update runs on the UI
	 * thread one second later.
	 */
	public static void scheduleNotificationUpdate(boolean refresh, Context context)
	{
		try {
			if (context == null || mainHandler == null) return;
			mainHandler.postDelayed(new DelayedStartRunnable(refresh, context), 1000);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * The screen check applies only once a notification exists, so the first one is always built
	 * even with the screen off. Standard notifications are built here, and the custom layout is
	 * handed to ServiceInitRunnable on the main thread instead.
	 */
	public static void updateNotification(boolean refresh, Context context) {
		boolean screenOn = true;
		if (notification != null) {
			screenOn = isScreenOn(context);
		}
		if (screenOn) {
			if (!isCustomNotificationType()) {
				if (DeviceHelper.isIceCreamSandwichOrLater()) {
					updateNotificationActions(refresh, context);
				} else {
					updateLegacyNotification(refresh, context);
				}
			} else {
				if (mainHandler != null) {
					mainHandler.post(new ServiceInitRunnable());
				}
			}			
		}
	}

	static boolean isAdvancedNotification() {
		return lollipopOrLater;
	}

	/**
	 * Used below Ice Cream Sandwich. When TrafficIndicatorActivity.defaultEnabled is false the
	 * notification is cancelled. Otherwise it is rebuilt with minimum priority, and with refresh
	 * set it is cancelled before being posted again. The timestamp action makes each content
	 * intent distinct.
	 */
	private static void updateLegacyNotification(boolean refresh, Context context) {
		notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
		if (!TrafficIndicatorActivity.defaultEnabled) {
			notificationManager.cancel(APP_NAME_RES_ID);
		} else {
			notification = new Notification();
			int notificationResId;
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
				notification.icon = R.drawable.icon_48_notify;
				notificationResId = R.drawable.icon_48_notify;
			} else {
				notification.icon = R.drawable.icon_notify2;
				notificationResId = R.drawable.icon_notify2;
			}
			Intent intent = new Intent(context, TrafficIndicatorActivity.class);
			intent.setAction(Long.toString(System.currentTimeMillis()));
			PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
			CharSequence contentTitle = context.getString(R.string.app_name);
			String contentText = buildNotificationText(context);
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
			builder.setWhen(0);
			builder.setOngoing(true);
			builder.setSmallIcon(notificationResId);
			builder.setContentText(contentText);
			builder.setContentIntent(contentIntent);
			builder.setTicker(contentTitle);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				builder.setPriority(Notification.PRIORITY_MIN);
			}
			notification = builder.build();
			if (refresh) {
				notificationManager.cancel(APP_NAME_RES_ID);
			}
			DeviceHelper.setMiuiCustomizedIcon(notification);
			notificationManager.notify(APP_NAME_RES_ID, notification);
		}
	}

	/**
	 * The colour starts grey, turns red for an open Wi-Fi network outside a VPN, and ends light
	 * grey whenever the device is offline, which overrides red. From KitKat the actions are Pause
	 * or Resume, Refresh on Lollipop and later, and settings. On Lollipop the title becomes the
	 * network status line.
	 */
	@SuppressLint("NewApi")
	private static void updateNotificationActions(boolean refresh, Context context) {
		if (context == null) return;

		if (notificationManager == null) {
			notificationManager = (NotificationManager) context
					.getSystemService(NOTIFICATION_SERVICE);
		}

		if (notification == null) {
			notification = new Notification();
		}

		int smallIconId;
		int color = Color.parseColor("#9E9E9E");
		Intent intent = new Intent(context, TrafficIndicatorActivity.class);
		intent.setAction(Long.toString(System.currentTimeMillis()));

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
			smallIconId = R.drawable.icon_48_notify;
		} else {
			smallIconId = R.drawable.icon_notify2;
		}

		// The request code is 0 here, while the action broadcasts use their own codes, and
		// FLAG_UPDATE_CURRENT keeps an existing PendingIntent but gives it the new intent's
		// extras.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		String contentTitle = context.getString(R.string.app_name);
		
		String contentText = buildNotificationText(context);
		
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setSmallIcon(smallIconId);
		builder.setTicker(context.getString(R.string.app_name));
		builder.setWhen(0);
		builder.setOngoing(true);
		builder.setPriority(Notification.PRIORITY_MIN);

		Intent intentPause = new Intent(context, NotificationActionReceiver.class);
		intentPause.setAction("NOTIFICATION_ACTION_PAUSE");
		PendingIntent pendingIntentPause =
				PendingIntent.getBroadcast(context, PAUSE_REQUEST_CODE, intentPause, 0);

		Intent intentResume = new Intent(context, NotificationActionReceiver.class);
		intentResume.setAction("NOTIFICATION_ACTION_RESUME");
		PendingIntent pendingIntentResume =
				PendingIntent.getBroadcast(context, RESUME_REQUEST_CODE, intentResume, 0);

		Intent intentRefresh = new Intent(context, NotificationActionReceiver.class);
		intentRefresh.setAction("NOTIFICATION_ACTION_REFRESH");
		PendingIntent pendingRefresh =
				PendingIntent.getBroadcast(context, REFRESH_REQUEST_CODE, intentRefresh, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			if (monitoringEnabled) {
				builder.addAction(0, context.getString(R.string.pause), pendingIntentPause);
			} else {
				builder.addAction(0, context.getString(R.string.resume), pendingIntentResume);
			}
			if (isAdvancedNotification()) {
				builder.addAction(0,  context.getString(R.string.refresh), pendingRefresh);
			}

			builder.addAction(0, context.getString(R.string.action_setting), contentIntent);
			if (lollipopOrLater) {
				if (isAdvancedNotification()) {
					if (nougatFeaturesEnabled() && languageCheckEnabled) {
						contentTitle = buildWifiDetailText(context);
					} else {
						contentTitle = getNetworkStatusText(context);
					}
					if (DeviceHelper.isWifiConnected(context) && !DeviceHelper.isVpnActive(context)) {
						if (wifiSecurity != null && wifiSecurity.equals("open")) {
							color = Color.parseColor("#F44336"); //red
						}
					}
				}
			}
		}

		if (!DeviceHelper.isConnected(context)) {
			color = Color.LTGRAY;
		}

		try {
			builder.setColor(color);
			builder.setContentTitle(contentTitle);
			builder.setContentText(contentText);
			builder.setContentIntent(contentIntent);
			// On Nougat, when the title is still the app name, the content text moves up into the
			// title and the text line is cleared, so the notification shows one line.
			if (nougatOrLater) {
				if (contentTitle.equals(context.getString(R.string.app_name))) {
					builder.setContentTitle(contentText);
					builder.setContentText(null);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// From Oreo a notification without a channel is not shown, so the default channel id is
		// set before build.
		if (DeviceHelper.isOreoOrLater()) {
			builder.setChannelId(DeviceHelper.getDefaultChannelId());
		}

		notification = builder.build();
		DeviceHelper.setMiuiCustomizedIcon(notification);
		notificationManager.notify(APP_NAME_RES_ID, notification);
	}

	/**
	 * Returns the app name when disconnected, or when Wi-Fi reports neither link speed nor
	 * frequency; those paths only record lastNetworkType, lastMobileType and lastNetSpeed. For example,
	 * networkType "wifi" at 72 Mbps and 2437 gives "WIFI  (72Mbps, 2.44GHz) " followed by the
	 * roaming suffix. The full form has two spaces before "(" and a trailing space.
	 */
	@SuppressLint("NewApi")
	public static String getNetworkStatusText(Context context) {
		if (context == null) return "";
		String statusText = appNameText;

		try {
			if (context != null) {
				boolean connected = DeviceHelper.isConnected(context);
				if (connected) {
					String statusDetail = getRoamingSuffix();
					boolean onWifi = DeviceHelper.isWifiConnected(context);
					if (onWifi) {
						if (wifiManager == null) {
							wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
						}
						WifiInfo wifiInfo = wifiManager.getConnectionInfo();
						if (wifiInfo != null) {
							int linkSpeed = wifiInfo.getLinkSpeed();
							String rate = linkSpeed + "Mbps";
							String hz = formatFrequency(wifiInfo.getFrequency());
							boolean rateInvalid =  wifiInfo.getLinkSpeed() <= 0;
							boolean hzInvalid = wifiInfo.getFrequency() <= 0;
							if (rateInvalid) rate = "";
							if (hzInvalid) hz = "";
							String publicWifi = "";
							if (showPublicWifiLabel) {
								if (wifiSecurity.equals("open")) {
									publicWifi = ", " + publicWifiText;
								} else {
									publicWifi = "";
								}
							}
							// In this branch the title stays the app name, and only the
							// last-network fields are updated, with the link speed kept as
							// reported.
							if (rateInvalid && hzInvalid) {
								lastNetworkType = networkType;
								lastMobileType = -999;
								lastNetSpeed = linkSpeed;
							} else if (rateInvalid && !hzInvalid) {
								statusText = networkType.toUpperCase(Locale.US) + " ("
										+ hz + publicWifi + ")" + statusDetail;
							} else if (!rateInvalid && hzInvalid) {
								statusText = networkType.toUpperCase(Locale.US) + " ("
										+ rate + publicWifi + ")" + statusDetail;
							} else {
								statusText = networkType.toUpperCase(Locale.US) + "  ("
										+ rate + ", " + hz + publicWifi + ") "
										+ statusDetail;
							}
						}
					} else {
						lastNetworkType = networkType;
						// On mobile, lastMobileType holds the telephony network type, with -999 when it
						// cannot be read.
						lastMobileType = getMobileNetworkType(context);
						lastNetSpeed = 0;
						statusText = networkType.toUpperCase(Locale.US) + " "
								+ networkName.toUpperCase(Locale.US)
								+ statusDetail;
					}
				} else {
					lastNetworkType = "";
					lastMobileType = -999;
					lastNetSpeed = 0;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return statusText;
	}

	/**
	 * Empty unless roaming is set, e.g. " - " followed by the localized roaming text.
	 */
	private static String getRoamingSuffix() {
		String statusDetail = "";
		if (roaming) {
			statusDetail = " - " + roamingText;
		}
		return statusDetail;
	}

	/**
	 * Caches the TelephonyManager in the static field shared with registerPhoneListener, and
	 * returns -999 for a null context or a missing service.
	 */
	static int getMobileNetworkType(Context context)
	{
		if(context == null)
			return -999;
		if(telephonyManager == null)
		{
			telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		}
		if(telephonyManager != null)
		{
			return telephonyManager.getNetworkType();
		} else {
			return -999;
		}
	}

	/**
	 * Returns an empty string when not on Wi-Fi, below Ice Cream Sandwich, on an exception, or for
	 * a state with no branch below. Otherwise it maps the stored supplicantState to a fixed
	 * English suffix such as " - Completed".
	 */
	@SuppressLint("NewApi")
	private static String getSupplicantStateText(Context context) {
		try {
			if (!DeviceHelper.isWifiConnected(context)) return "";
			if (DeviceHelper.isIceCreamSandwichOrLater()) {
				if (SupplicantState.COMPLETED.equals(supplicantState)) {
					return " - Completed";
				} else if (SupplicantState.ASSOCIATED.equals(supplicantState)) {
					return " - Associated";
				} else if (SupplicantState.ASSOCIATING.equals(supplicantState)) {
					return " - Associating";
				} else if (SupplicantState.AUTHENTICATING.equals(supplicantState)) {
					return " - Authenticating";
				} else if (SupplicantState.DISCONNECTED.equals(supplicantState)) {
					return " - Disconnected";
				} else if (SupplicantState.DORMANT.equals(supplicantState)) {
					return " - Dormant";
				} else if (SupplicantState.FOUR_WAY_HANDSHAKE.equals(supplicantState)) {
					return " - 4 way handshake";
				} else if (SupplicantState.GROUP_HANDSHAKE.equals(supplicantState)) {
					return " - Group handshake";
				} else if (SupplicantState.INACTIVE.equals(supplicantState)) {
					return " - Inactive";
				} else if (SupplicantState.INTERFACE_DISABLED.equals(supplicantState)) {
					return " - Interface disabled";
				} else if (SupplicantState.INVALID.equals(supplicantState)) {
					return " - Invalid";
				} else if (SupplicantState.SCANNING.equals(supplicantState)) {
					return " - Scanning";
				} else if (SupplicantState.UNINITIALIZED.equals(supplicantState)) {
					return " - Uninitialized";
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the Nougat title line. On Wi-Fi, RSSI is mapped to 5 levels for the quality word and
	 * to 100 levels for the percentage. In a locale with a dot decimal separator, 72 Mbps at 5180
	 * with percentLevel 79 and promoLanguage off gives "WIFI  (72Mbps, 5.18GHz)  - 80% -
	 * Completed". With both speed and frequency invalid the title stays the app name.
	 */
	@SuppressLint("NewApi")
	public static String buildWifiDetailText(Context context) {
		if (context == null) return "";
		String statusText = appNameText;

		try {
			if (context != null && DeviceHelper.isConnected(context)) {
				String statusDetail = getRoamingSuffix();
				// An empty supplicant suffix, as on mobile data, is replaced by the roaming
				// suffix, so the line ends with one of the two.
				String suppState = getSupplicantStateText(context);
				if (suppState.equals("")) {
					suppState = statusDetail;
				}
				boolean byWifi = DeviceHelper.isWifiConnected(context);
				if (byWifi) {
					if (wifiManager == null) {
						wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
					}
					WifiInfo wifiInfo = wifiManager.getConnectionInfo();
					if (wifiInfo != null) {
						String rate = wifiInfo.getLinkSpeed() + "Mbps";
						String hz = formatFrequency(wifiInfo.getFrequency());
						boolean rateInvalid = wifiInfo.getLinkSpeed() <= 0;
						boolean hzInvalid = wifiInfo.getFrequency() <= 0;
						if (rateInvalid) rate = "";
						if (hzInvalid) hz = "";
						int signalQuality = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
						int percentLevel = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 100);
						if (languageCheckEnabled) {
							if ((rateInvalid || hzInvalid)) {
								if (rateInvalid && !hzInvalid) {
									statusText = networkType.toUpperCase(Locale.US) + " (" + hz + ")"
											+ getSignalText(context, signalQuality, percentLevel, 100)  
											+ suppState;
								} else if (!rateInvalid && hzInvalid) {
									statusText = networkType.toUpperCase(Locale.US) + " (" + rate + ")"
											+ getSignalText(context, signalQuality, percentLevel, 100) 
											+ suppState;
								}
							} else {
								statusText = networkType.toUpperCase(Locale.US) + "  ("
										+ rate + ", " + hz + ") "
										+ getSignalText(context, signalQuality, percentLevel, 100) 
										+ suppState;
							}
						} else {
							if ((rateInvalid || hzInvalid)) {
								if (rateInvalid && !hzInvalid) {
									statusText = networkType.toUpperCase(Locale.US) + " ("
											+ hz + ")" + suppState;
								} else if (!rateInvalid && hzInvalid) {
									statusText = networkType.toUpperCase(Locale.US) + " ("
											+ rate + ")" + suppState;
								}
							} else {
								statusText = networkType.toUpperCase(Locale.US) + "  ("
										+ rate + ", " + hz + ") "
										+ suppState;
							}
						}
					}
				} else {
					// On mobile data the level comes from signalLevel on a 5-level scale, e.g. 3
					// gives the "good" word or "80%".
					if (languageCheckEnabled) {
						// signalLevel -1 means unknown, so the signal part is left out.
						if (signalLevel != -1) {
							statusText = networkType.toUpperCase(Locale.US) 
									+ " " + networkName.toUpperCase(Locale.US) 
									+ getSignalText(context, signalLevel, 5) 
									+ suppState;
						} else {
							statusText = networkType.toUpperCase(Locale.US) 
									+ " " + networkName.toUpperCase(Locale.US) 
									+ suppState;
						}
					} else {
						statusText = networkType.toUpperCase(Locale.US) 
								+ " " + networkName.toUpperCase(Locale.US) 
								+ suppState;
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return statusText;
	}

	/**
	 * promoLanguage picks the quality word from signalQuality. Otherwise percentLevel out of
	 * totalLevels becomes a percentage, e.g. 49 of 100 gives " - 50%".
	 */
	public static String getSignalText(Context context, int signalQuality,
			int percentLevel, int totalLevels) {
		String signalText = "";
		if (promoLanguage) {
			signalText = " - " + getSignalQualityName(context, signalQuality);
		} else {
			signalText = " - "
					+ formatSignalPercent(context, percentLevel, totalLevels);
		}
		return signalText;
	}

	/**
	 * The same value serves as both the word index and the percentage level, e.g. 2 of 5 gives " -
	 * 60%" without promoLanguage.
	 */
	public static String getSignalText(Context context, int signalQuality,
			int totalLevels) {
		String signalText = "";
		if (promoLanguage) {
			signalText = " - " + getSignalQualityName(context, signalQuality);
		} else {
			signalText = " - "
					+ formatSignalPercent(context, signalQuality, totalLevels);
		}
		return signalText;
	}

	/**
	 * For signalQuality from -1 to 4 there are five symbols in total: 2 gives three dot strings
	 * followed by two dot_white strings, while -1 builds five white dots but returns "-".
	 */
	public static String getDotsText(Context context, int signalQuality) {
		StringBuilder dotsText = new StringBuilder();
		int validDots = signalQuality + 1;
		String dot = context.getString(R.string.dot);
		String dot_white = context.getString(R.string.dot_white);
		for (int i = 0; i != validDots; i++) {
			dotsText.append(dot).append("");
		}
		for (int i = 0; i != 5 - validDots; i++) {
			dotsText.append(dot_white).append("");
		}
		if (validDots == 0) {
			return "-";
		} else {
			return dotsText.toString();
		}
	}

	/**
	 * Levels 0 to 4 map to localized words from none to great, and any other value gives an empty
	 * string.
	 */
	public static String getSignalQualityName(Context context, int signalValue) {
		if (signalValue == 0) {
			return "" + context.getString(R.string.none);
		} else if (signalValue == 1) {
			return "" + context.getString(R.string.poor);
		} else if (signalValue == 2) {
			return "" + context.getString(R.string.moderate);
		} else if (signalValue == 3) {
			return "" + context.getString(R.string.good);
		} else if (signalValue == 4) {
			return "" + context.getString(R.string.great);
		} else {
			return "";
		}
	}

	/**
	 * The level is zero-based, so 3 gives "4/5" and 0 gives "1/5".
	 */
	public static String formatSignalLevel(Context context, int signalLevel) {
		return (signalLevel + 1) + "/5";
	}

	/**
	 * The level is zero-based before scaling, so (level + 1) / totalLevels * 100 is rounded by
	 * "%.0f", e.g. 2 of 5 gives "60%" and 4 of 5 gives "100%".
	 */
	public static String formatSignalPercent(Context context, int signalLevel,
			int totalLevels) {
		float percent = ((float) (signalLevel + 1) / totalLevels) * 100;
		return String.format(Locale.US, "%.0f", percent) + "%";
	}

	/**
	 * Takes the Wi-Fi frequency in MHz. 2437 gives "2.44GHz" in a locale with a dot separator,
	 * since "%.2f" uses the default locale. Values from 1 to 999 get "Hz", and zero or less gives
	 * an empty string.
	 */
	public static String formatFrequency(int value) {
		if (value <= 0) {
			return "";
		} else if (value < 1000) {
			return value + "Hz";
		} else {
			return String.format("%.2f", (value / 1000.0f)) + "GHz";
		}
	}

	public static boolean isCustomNotificationType()
	{
		return notificationType == 1;
	}

	/**
	 * Static synchronized, so calls from several threads build and post one at a time. Tapping the
	 * settings area opens TrafficIndicatorActivity, the connection area opens NetworkActivity, and
	 * the chart area starts RefreshNetstatService. The timestamp actions keep the three
	 * PendingIntents apart even though they share request code 0.
	 */
	public static synchronized void updateCustomNotification(Context context)
	{
		if (context == null) return;

		if (notificationManager == null) {
			notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
		}

		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
		}

		RemoteViews mRemoteView = new RemoteViews(context.getPackageName(), R.layout.custom_notification);

		// #### OPEN SETTINGS UI ############################
		Intent cfgIntent = new Intent(context, TrafficIndicatorActivity.class);
		cfgIntent.setAction(Long.toString(System.currentTimeMillis()));
		PendingIntent cfgPendingIntent = PendingIntent.getActivity(context, 0, cfgIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		mRemoteView.setOnClickPendingIntent(R.id.configLayout, cfgPendingIntent);
		//#################################################

		// #### OPEN NETWORK UI ############################
		Intent networkIntent = new Intent(context, NetworkActivity.class);
		networkIntent.setAction(Long.toString(System.currentTimeMillis()));
		PendingIntent netPendingIntent = PendingIntent.getActivity(context, 0, networkIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		mRemoteView.setOnClickPendingIntent(R.id.connectionRelativeLayout, netPendingIntent);
		//#################################################

		Intent refreshIntent = new Intent(context, RefreshNetstatService.class);
		refreshIntent.setAction(Long.toString(System.currentTimeMillis()));
		PendingIntent refreshPendingIntent = PendingIntent.getService(context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		mRemoteView.setOnClickPendingIntent(R.id.chartLayout, refreshPendingIntent);
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)

				.setSmallIcon(R.drawable.icon_notify2)
				.setTicker(context.getString(R.string.app_name))
				.setAutoCancel(false)
				.setOngoing(true)
				.setContent(mRemoteView);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			mBuilder.setPriority(Notification.PRIORITY_MIN);
		}

		// With monitoring off the main notification is cancelled and nothing is posted, so
		// lastNotifyTime and lastChartNetwork keep their old values.
		if (!monitoringEnabled) {
			notificationManager.cancel(APP_NAME_RES_ID);
		} else {
			boolean isConnected = DeviceHelper.isConnected(context);
			// 1 = mobile, 0 = Wi-Fi, 2 = neither or disconnected. A change from lastChartNetwork
			// forces a chart rebuild.
			int chartNetwork;
			if (isConnected) {
				mRemoteView.setTextViewText(R.id.tvNetwork, networkType + ": " + networkLabel);
				mRemoteView.setTextViewText(R.id.tvIpAddress, ipAddress);
				mRemoteView.setTextViewText(R.id.tvConnectionNum, String.valueOf(NetstatUtil.connectionCount));
				if (DeviceHelper.isMobileConnected(context)) {
					mRemoteView.setTextViewText(R.id.tvChartTitle, context.getString(R.string.last_hour_traffic) + " " + getMobileLabel());
					chartNetwork = 1;
				} else if (DeviceHelper.isWifiConnected(context)) {
					mRemoteView.setTextViewText(R.id.tvChartTitle, context.getString(R.string.last_hour_traffic) + " " + getWifiLabel());
					chartNetwork = 0;
				} else {
					mRemoteView.setTextViewText(R.id.tvChartTitle, context.getString(R.string.last_hour_traffic));
					chartNetwork = 2;
				}
			} else {
				mRemoteView.setTextViewText(R.id.tvNetwork, context.getString(R.string.no_network));
				mRemoteView.setTextViewText(R.id.tvConnectionNum, "-");
				mRemoteView.setTextViewText(R.id.tvChartTitle, context.getString(R.string.last_hour_traffic));
				mRemoteView.setInt(R.id.image, "setBackgroundResource", R.drawable.blank);
				chartNetwork = 2;
			}

			// Without netstat, the connection area, the splitter and the last-update time are
			// hidden, leaving the network line and the chart.
			if (!NetworkActivity.netstatAvailable) {
				mRemoteView.setViewVisibility(R.id.connectionRelativeLayout, View.GONE);
				mRemoteView.setViewVisibility(R.id.splitter, View.GONE);
				mRemoteView.setViewVisibility(R.id.tvLastUpdate, View.GONE);
			} else {
				mRemoteView.setViewVisibility(R.id.connectionRelativeLayout, View.VISIBLE);
				mRemoteView.setViewVisibility(R.id.splitter, View.VISIBLE);
				mRemoteView.setViewVisibility(R.id.tvLastUpdate, View.VISIBLE);
			}

			// The chart is rebuilt when no bitmap exists, when the network class changed, or when
			// the last build is not within 15 seconds of now, including when lastChartTime is
			// null.
			Date curDate = new Date();
			boolean refreshChart = true;
			if (chartBitmap == null) {
				refreshChart = true;
			} else if (chartNetwork != lastChartNetwork) {
				refreshChart = true;
			} else if (lastChartTime != null && DeviceHelper.isWithinSeconds(curDate, lastChartTime, 15)) {
				refreshChart = false;
			}
	
			try {
				if (refreshChart) {
					chartBitmap = buildTrafficChart(context);
				}
				if (chartBitmap != null) {
					mRemoteView.setBitmap(R.id.image, "setImageBitmap", chartBitmap);
				}
				// Both totals at zero means no traffic was recorded in the window, so a "come back
				// later" text replaces the peak value.
				if (totalDownBytes == 0 && totalUpBytes == 0) {
					mRemoteView.setTextViewText(R.id.chartMessage, context.getString(R.string.come_back_later));
				} else {
					mRemoteView.setTextViewText(R.id.chartMessage, formatBytes(maxChartValue));
				}

				if (timeFormat == null) {
					timeFormat = new SimpleDateFormat(TIME_PATTERN, Locale.US);
				}

				// Axis labels use the current minute with seconds cleared, e.g. at 14:07 the left
				// label reads 13:07, the middle 13:37 and the right the localized "now".
				Calendar middleCalendar = Calendar.getInstance();
				middleCalendar.add(Calendar.MINUTE, -30);
				middleCalendar.clear(Calendar.SECOND);
				middleCalendar.clear(Calendar.MILLISECOND);

				Calendar leftCalendar = Calendar.getInstance();
				leftCalendar.add(Calendar.HOUR_OF_DAY, -1);
				leftCalendar.clear(Calendar.SECOND);
				leftCalendar.clear(Calendar.MILLISECOND);

				mRemoteView.setTextViewText(R.id.leftTimeMessage, timeFormat.format(leftCalendar.getTime()));
				mRemoteView.setTextViewText(R.id.middleTimeMessage, timeFormat.format(middleCalendar.getTime()));
				mRemoteView.setTextViewText(R.id.rightTimeMessage, context.getString(R.string.now));

				// The totals come from the last chart build, so while the cached bitmap is reused
				// they can lag behind by up to the 15-second reuse window.
				long downBytes = totalDownBytes;
				long upBytes = totalUpBytes;
				mRemoteView.setTextViewText(R.id.tvDL, "D: " + formatBytes(downBytes));
				mRemoteView.setTextViewText(R.id.tvUL, "U: " + formatBytes(upBytes));
				mRemoteView.setTextColor(R.id.tvDL, getDownloadColorInt());
				mRemoteView.setTextColor(R.id.tvUL, getUploadColorInt());
			} catch (Exception ex) {
				ex.printStackTrace();
				mRemoteView.setInt(R.id.image, "setBackgroundResource", R.drawable.blank);
			}

			if (timeFormat == null) {
				timeFormat = new SimpleDateFormat(TIME_PATTERN, Locale.US);
			}

			Calendar calendar = Calendar.getInstance();
			mRemoteView.setTextViewText(R.id.tvLastUpdate, timeFormat.format(calendar.getTime()));

			// On Oreo the collapsed title carries the status text, plus " / " and the connection
			// count when connected, because the custom view may be shown only when expanded.
			if (oreoOrLater) {
				try {
					String value = buildNotificationText(context);
					if (isConnected) {
						String connectionText = String.valueOf(NetstatUtil.connectionCount) + " " + context.getString(R.string.num_connection);
						mBuilder.setContentTitle(value + " / " + connectionText);
					} else {
						mBuilder.setContentTitle(value);
					}
					mBuilder.setWhen(0);
				} catch (Exception ex) {

				}
			}

			if (DeviceHelper.isOreoOrLater()) {
				mBuilder.setChannelId(DeviceHelper.getDefaultChannelId());
			}

			notification = mBuilder.build();
			DeviceHelper.setMiuiCustomizedIcon(notification);

			if (notification != null) {
				notificationManager.notify(APP_NAME_RES_ID, notification);
			}
			// lastNotifyTime and lastChartNetwork change only when a notification was built by this
			// method.
			lastNotifyTime = new Date();
			lastChartNetwork = chartNetwork;
		}
	}

	public static void showRefreshedToast(Context context) {
		if (context != null) {
			String text = context.getString(R.string.refreshed);
			Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
			toast.show();
		}
	}
	
	private static String getWifiLabel() {
		return appContext.getString(R.string.network_type_wifi);
	}

	private static String getMobileLabel() {
		return appContext.getString(R.string.network_type_mobile_short);
	}

	/**
	 * Counts bits unless useBytes, then divides by 1024 for K, with M above 1024 K and G above
	 * 1024 M. For example 1,500,000 bytes shows "11.4Mb" (12,000,000 / 1024 / 1024) or, with
	 * useBytes, "1.4MB". The format uses the default locale.
	 */
	private static String formatBytes(long value) {
		double fValue = value;
		String suffix = "B";
		if (!useBytes) {
			fValue = fValue * 8;
			suffix = "b";
		}
		double mb = 0;
		double gb = 0;
		fValue = fValue / 1024;
		if (fValue > 1024 * 1024) {
			gb = (fValue / (1024.0 * 1024));
			return String.format("%.1fG", gb) + suffix;
		} else if (fValue > 1024) {
			mb = (fValue / 1024.0);
			return String.format("%.1fM", mb) + suffix;
		} else {
			return String.format("%.1fK", fValue) + suffix;
		}
	}

	/**
	 * Reads the 61 newest snapshots and reverses them so they run oldest first. It turns the
	 * cumulative counters into per-minute deltas, sums and finds the peak over the last hour, and
	 * draws a stacked bar chart into a 405 by 153 bitmap. It also resets the three static totals
	 * and sets lastChartTime.
	 */
	private static Bitmap buildTrafficChart(Context context) {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		if (chartTextSize == 0.0f) {
			chartTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11.0f, displayMetrics);
		}
		if (chartPointSize == 0) {
			chartPointSize = DeviceHelper.dpToPx(context, 1);
		}
		if (trafficDb == null) {
			trafficDb = new UsageDatabase(context);
		}
		List<UsageRecord> records = trafficDb.getRecentRecords(61);
		Collections.reverse(records);

		Calendar endCalendar = Calendar.getInstance();
		endCalendar.set(Calendar.SECOND, 0);
		endCalendar.set(Calendar.MILLISECOND, 0);
		endCalendar.add(Calendar.MINUTE, 1);

		Calendar startCalendar = Calendar.getInstance();
		startCalendar.add(Calendar.HOUR_OF_DAY, -1);
		startCalendar.set(Calendar.SECOND, 0);
		startCalendar.set(Calendar.MILLISECOND, 0);

		Date rangeStart = startCalendar.getTime();
		Date rangeEnd = endCalendar.getTime();
		List<UsageRecord> chartRecords = new ArrayList<UsageRecord>();
		Hashtable<String, UsageRecord> recordsByKey = new Hashtable<String, UsageRecord>();
		totalDownBytes = 0L;
		totalUpBytes = 0L;
		maxChartValue = 0L;
		boolean onMobile = DeviceHelper.isMobileConnected(context);
		boolean onWifi = DeviceHelper.isWifiConnected(context);

		// per-minute deltas from the cumulative byte counters
		for (int i = 0; i != records.size(); i++) {
			// The first record has no predecessor, so its delta fields keep whatever the record
			// already holds.
			if (i > 0) {
				UsageRecord current = records.get(i);
				UsageRecord previous = records.get(i - 1);
				long totalDown = current.downTotal - previous.downTotal;
				long totalUp = current.upTotal - previous.upTotal;
				long down;
				long up;
				// Wi-Fi traffic is total minus mobile. For example, a previous snapshot with
				// downTotal 10000 and downMobile 4000 and a current one with 13000 and 4500 give
				// 8500 - 6000 = 2500 bytes down.
				if (onWifi) {
					down = current.downTotal - current.downMobile - (previous.downTotal - previous.downMobile);
					up = current.upTotal - current.upMobile - (previous.upTotal - previous.upMobile);
				} else if (onMobile) {
					down = current.downMobile - previous.downMobile;
					up = current.upMobile - previous.upMobile;
				} else {
					down = current.downTotal - previous.downTotal;
					up = current.upTotal - previous.upTotal;
				}
				// A negative delta in either direction, as when the counters restart from zero,
				// sets both to zero for that minute.
				if (down < 0L || up < 0L) {
					down = 0L;
					up = 0L;
				}
				current.downloadDelta = down;
				current.uploadDelta = up;
			}
		}

		for (int i = 0; i != records.size(); i++) {
			UsageRecord record = records.get(i);
			Date date = DeviceHelper.parseDateTime(record.recordDate);
			// Both bounds are strict: the range starts at the minute one hour ago and ends at the
			// start of the next minute.
			if (date.after(rangeStart) && date.before(rangeEnd)) {
				totalDownBytes += record.downloadDelta;
				totalUpBytes += record.uploadDelta;
				if (record.downloadDelta > maxChartValue) {
					maxChartValue = record.downloadDelta;
				}
				if (record.uploadDelta > maxChartValue) {
					maxChartValue = record.uploadDelta;
				}
				chartRecords.add(record);
				recordsByKey.put(record.recordDate, record);
			}
		}

		XYSeries downloadSeries = new XYSeries("DOWNLOAD");
		XYSeries uploadSeries = new XYSeries("UPLOAD");
		int index = 0;
		// The calendar moves forward before each lookup, so the slots run from one minute after
		// the range start up to the range end. That gives 61 bars, the last for the minute still
		// to come, and a minute with no record becomes a zero bar.
		while (startCalendar.before(endCalendar)) {
			startCalendar.add(Calendar.MINUTE, 1);
			// A lookup only hits when this produces the same text as the keys saveTrafficSample
			// stores, so both use formatDateTimeNoSeconds.
			String key = DeviceHelper.formatDateTimeNoSeconds(startCalendar.getTime());
			if (recordsByKey.containsKey(key)) {
				UsageRecord record = recordsByKey.get(key);
				downloadSeries.add(index, record.downloadDelta);
				uploadSeries.add(index, record.uploadDelta);
				index++;
				continue;
			}
			downloadSeries.add(index, 0.0);
			uploadSeries.add(index, 0.0);
			index++;
		}

		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		dataset.addSeries(downloadSeries);
		dataset.addSeries(uploadSeries);

		XYSeriesRenderer downloadRenderer = new XYSeriesRenderer();
		downloadRenderer.setColor(getDownloadColorInt());
		downloadRenderer.setPointStyle(PointStyle.CIRCLE);
		downloadRenderer.setFillPoints(true);
		downloadRenderer.setLineWidth(chartPointSize);
		downloadRenderer.setDisplayChartValues(false);
		downloadRenderer.setChartValuesTextSize(chartTextSize);

		XYSeriesRenderer uploadRenderer = new XYSeriesRenderer();
		uploadRenderer.setColor(getUploadColorInt());
		uploadRenderer.setPointStyle(PointStyle.CIRCLE);
		uploadRenderer.setFillPoints(true);
		uploadRenderer.setLineWidth(chartPointSize);
		uploadRenderer.setDisplayChartValues(false);
		uploadRenderer.setChartValuesTextSize(chartTextSize);

		XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
		multiRenderer.setXLabels(0);
		multiRenderer.setShowLabels(true);
		// The Y axis gets one label, at the peak value, and setYLabels(0) turns off the automatic
		// ones.
		multiRenderer.addYTextLabel(maxChartValue, "" + maxChartValue);
		multiRenderer.addSeriesRenderer(downloadRenderer);
		multiRenderer.addSeriesRenderer(uploadRenderer);
		multiRenderer.setPanEnabled(false, false);
		multiRenderer.setZoomEnabled(false, false);
		multiRenderer.setShowLegend(false);
		multiRenderer.setApplyBackgroundColor(true);
		multiRenderer.setShowGrid(false);
		multiRenderer.setYLabels(0);
		multiRenderer.setMarginsColor(Color.argb(0, 1, 1, 1));
		multiRenderer.setLabelsTextSize(chartTextSize);

		GraphicalView chartView = ChartFactory.getBarChartView(context, dataset, multiRenderer,
				BarChart.Type.STACKED);
		chartView.setDrawingCacheEnabled(true);
		chartView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
		chartView.buildDrawingCache(true);
		// The chart view is drawn straight onto a canvas backed by this bitmap, so it needs no
		// window to render.
		Bitmap bitmap = Bitmap.createBitmap(405, 153, Bitmap.Config.ARGB_4444);
		chartView.draw(new Canvas(bitmap));
		lastChartTime = new Date();
		return bitmap;
	}

	/**
	 * Both chart and notification totals use these fixed colours, whatever the overlay prefix
	 * colours are.
	 */
	private static int getUploadColorInt() {
		return Color.parseColor("#FF4433");
	}

	private static int getDownloadColorInt() {
		return Color.parseColor("#339E28");
	}

	/**
	 * Clears the time of the last custom notification; updateCustomNotification sets it again
	 * after posting.
	 */
	public static void resetLastUpdate() {
		lastNotifyTime = null;
	}

	@SuppressLint("NewApi")
	private static void setMinPriority() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			if (notification != null) {
				notification.priority = Notification.PRIORITY_MIN;
			}
		}
	}

	public static String buildNotificationText(Context context) {
		if (context == null) return "";
		String text;
		boolean vpnActive = DeviceHelper.isVpnActive(context);
		boolean onWifi = DeviceHelper.isWifiConnected(context);
		if (DeviceHelper.isConnectedOrConnecting(context)) {
			if (networkType.equals("")) {
				NetworkChangeReceiver.updateNetworkState(context);
			}
			if (ipAddress.equals("")) {
				text = networkType.toUpperCase(Locale.US) + " " + networkLabel;
			} else {
				if (ipDisplayFix && ipAddress.contains(",")) {
					String previousAddress = ipAddress;
					if (onWifi && !vpnActive) {
						try {
							if (wifiManager == null) {
								wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
							}
							WifiInfo wifiInfo = wifiManager.getConnectionInfo();
							if (wifiInfo != null) {
								int address = wifiInfo.getIpAddress();
								ipAddress = String.format(Locale.US, "%d.%d.%d.%d",
										address & 0xff, address >> 8 & 0xff,
										address >> 16 & 0xff, address >> 24 & 0xff);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
							ipAddress = previousAddress;
						}
					}
				}
				if (nougatFeaturesEnabled() && languageCheckEnabled) {
					text = ipAddress + " / " + networkLabel;
				} else if (isAdvancedNotification()) {
					if (onWifi) {
						text = ipAddress + " / " + networkLabel;
					} else if (nougatFeaturesEnabled() && languageCheckEnabled) {
						text = ipAddress + " / " + networkType.toUpperCase(Locale.US) + ": " + networkLabel;
					} else {
						text = ipAddress + " / " + networkLabel;
					}
				} else {
					text = ipAddress + " / " + networkType.toUpperCase(Locale.US) + ": " + networkLabel;
				}
			}
		} else {
			text = context.getString(R.string.no_network);
		}
		return text;
	}
	
	/**
	 * Cancels only the main notification; the permission notice has its own id.
	 */
	public static void cancelNotification(Context context) {
		notificationManager = (NotificationManager) context
				.getSystemService(NOTIFICATION_SERVICE);
		notificationManager.cancel(APP_NAME_RES_ID);
	}

	/**
	 * Compares the display's width and height in pixels, so a square display counts as portrait.
	 */
	public static int getOrientation(Context context) {
		int orient = ORIENTATION_PORTRAIT;
		if ((context.getResources().getDisplayMetrics().widthPixels) > (context
				.getResources().getDisplayMetrics().heightPixels)) {
			orient = ORIENTATION_LANDSCAPE;
		} else {
			orient = ORIENTATION_PORTRAIT;
		}
		return orient;
	}

	/**
	 * Returns false for a null context or when the keyguard query fails. The KeyguardManager is
	 * cached after the first lookup.
	 */
	public static boolean isKeyguardLocked(Context context) {
		boolean isLocked = false;
		if (context == null) return false;
		try {
			if (keyguardManager == null) {
				keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
			}
			isLocked = keyguardManager.inKeyguardRestrictedInputMode();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return isLocked;
	}

	/**
	 * Posts the notification, records the keyguard state, and sends MSG_RESET_SPEEDS when
	 * lockscreenPadding is on. stopRequested is cleared before the new MonitorThread starts, so
	 * the thread does not see a stale stop request. Callers decide whether a thread is already
	 * running.
	 */
	public static void startMonitorThread(Context context) {
		updateNotification(false, context);
		Log.d("netmon", "Thread Started +++++++++++++++++++++++++++++++");
		keyguardLocked = isKeyguardLocked(appContext);
		if (lockscreenPadding) {
			Message msg = new Message();
			msg.what = MSG_RESET_SPEEDS;
			if (updateHandler != null) {
				updateHandler.sendMessage(msg);
			}
		}
		stopRequested = false;
		monitorThread = new MonitorThread(context);
		monitorThread.start();
	}

	static void restartMonitorThread() {
		Log.d("netmon", "Thread Restarted (Program) *******");
		startMonitorThread(appContext);
	}

	/**
	 * Counts connections first, when netstat is available, so the notification built next shows
	 * the fresh count.
	 */
	public static void refreshData(Context context) 
	{
		if (NetworkActivity.netstatAvailable) {
			NetstatUtil.countConnections();
		}
		updateNotification(false, context);
	}

	/**
	 * TrafficStats counters are device-wide totals since boot and return TrafficStats.UNSUPPORTED
	 * when the device does not support them; the mobile variants below count only mobile
	 * interfaces.
	 */
	static long getTotalTxBytes() {
		return TrafficStats.getTotalTxBytes();
	}

	static long getTotalRxBytes() {
		return TrafficStats.getTotalRxBytes();
	}

	private static long getMobileTxBytes() {
		return TrafficStats.getMobileTxBytes();
	}

	private static long getMobileRxBytes() {
		return TrafficStats.getMobileRxBytes();
	}

	/**
	 * Measures the text "QUALITY" in 10sp monospace by briefly adding a wrap-content window, once
	 * per process and never in custom-size mode. The AT_MOST spec of 10000000 lets the text take
	 * its natural size, and adjustHeightForFont uses the result.
	 */
	public static void detectAutoSize() {
		try {
			if (useCustomSize || measuredHeight != 0 || measuredWidth != 0)
				return;
			Log.d("netmon", "autoSizeDetection...");
			LinearLayout testLayout = new LinearLayout(appContext);
			WindowManager testWindow = (WindowManager) appContext.getSystemService(WINDOW_SERVICE);
			WindowManager.LayoutParams testLayoutParameters = new WindowManager.LayoutParams();
			testLayoutParameters.gravity = Gravity.TOP | Gravity.LEFT;
			TextView textView = new TextView(appContext);
			textView.setText("QUALITY");
			textView.setTextColor(Color.WHITE);
			textView.setTypeface(Typeface.MONOSPACE);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			testLayoutParameters.width = WindowManager.LayoutParams.WRAP_CONTENT;
			testLayoutParameters.height = WindowManager.LayoutParams.WRAP_CONTENT;
			testLayoutParameters.type = getOverlayType();
			testLayoutParameters.format = PixelFormat.RGBA_8888;
			testLayoutParameters.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
			testLayout.addView(textView);
			testWindow.addView(testLayout, testLayoutParameters);
			testWindow.updateViewLayout(testLayout, testLayoutParameters);
			int widthSpec = View.MeasureSpec.makeMeasureSpec(10000000, View.MeasureSpec.AT_MOST);
			int heightSpec = View.MeasureSpec.makeMeasureSpec(10000000, View.MeasureSpec.AT_MOST);
			textView.measure(widthSpec, heightSpec);
			measuredHeight = textView.getMeasuredHeight();
			measuredWidth = textView.getMeasuredWidth();
			testLayout.removeAllViews();
			testWindow.removeViewImmediate(testLayout);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Does the same measurement, but only on high-resolution or full HD screens. If the text is
	 * taller than customHeight, the height grows to fit and customWidth is scaled by the font
	 * scale, e.g. 200 at scale 1.15 becomes 230.
	 */
	public static void measureOverlayText(Context context) {
		try {
			if (!highResolution && !fullHdScreen) return;
			LinearLayout testLayout = new LinearLayout(context);
			WindowManager testWindow = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			WindowManager.LayoutParams testLayoutParameters = new WindowManager.LayoutParams();
			testLayoutParameters.gravity = Gravity.TOP | Gravity.LEFT;
			TextView textView = new TextView(context);
			textView.setText("QUALITY");
			textView.setTextColor(Color.WHITE);
			textView.setTypeface(Typeface.MONOSPACE);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			testLayoutParameters.width = WindowManager.LayoutParams.WRAP_CONTENT;
			testLayoutParameters.height = WindowManager.LayoutParams.WRAP_CONTENT;
			testLayoutParameters.type = getOverlayType();
			testLayoutParameters.format = PixelFormat.RGBA_8888;
			testLayoutParameters.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
			testLayout.addView(textView);
			testWindow.addView(testLayout, testLayoutParameters);
			testWindow.updateViewLayout(testLayout, testLayoutParameters);
			int widthSpec = View.MeasureSpec.makeMeasureSpec(10000000, View.MeasureSpec.AT_MOST);
			int heightSpec = View.MeasureSpec.makeMeasureSpec(10000000, View.MeasureSpec.AT_MOST);
			textView.measure(widthSpec, heightSpec);
			measuredHeight = textView.getMeasuredHeight();
			measuredWidth = textView.getMeasuredWidth();
			if (measuredHeight > customHeight) {
				customHeight = measuredHeight;
				customWidth = (int) (customWidth * context.getResources().getConfiguration().fontScale);
			}
			testLayout.removeAllViews();
			testWindow.removeViewImmediate(testLayout);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Without layoutParams, as before the overlay exists or after onDestroy, only the one-time
	 * measurement runs. Otherwise it sets alignment, corner gravity and view sizes, then corrects
	 * for large fonts, sets the stacking direction and pushes the result to the window. Corner 99
	 * falls to the default top-left here.
	 */
	public static void applyLayoutChanges(Context context) {
		detectAutoSize();
		if (layoutParams != null) {
			applyTextAlignment();
			currentOrientation = getOrientation(context);
			if (currentOrientation == ORIENTATION_PORTRAIT) {
				fontScaleFactor = 1.0f;
			} else {
				fontScaleFactor = 1.2f;
			}
			switch (overlayCorner) {
			case 1:
				layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
				break;
			case 2:
				layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
				break;
			case 3:
				layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
				break;
			case 4:
				layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
				break;
			case 5:
				layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
				break;
			case 6:
				layoutParams.gravity = Gravity.BOTTOM
						| Gravity.CENTER_HORIZONTAL;
				break;
			default:
				layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
				break;
			}
			// Hiding "/s" makes the text shorter, so the presets differ here: 135 instead of 165
			// for special resolution, and no 1.1 factor on high resolution. Custom size multiplies
			// customWidth by fontScaleFactor, e.g. 100 becomes 120 in landscape.
			if (hideBps) {
				if (useCustomSize) {
					overlayWidth = (int) (customWidth * fontScaleFactor);
					overlayHeight = customHeight;
					downloadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
					uploadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
				} else {
					if (specialResolution) {
						overlayWidth = 135;
						overlayHeight = 29;
					} else if (fullHdScreen) {
						overlayWidth = 200;
						overlayHeight = 35;
					} else if (highResolution) {
						overlayHeight = DeviceHelper.dpToPx(context, HIGH_RES_HEIGHT_DP);
						overlayWidth = DeviceHelper.dpToPx(context, HIGH_RES_WIDTH_DP);
					} else {
						overlayWidth = 120;
						overlayHeight = 25;
					}
					downloadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
					uploadView
							.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				}
				downloadView.setWidth(overlayWidth);
				uploadView.setWidth(overlayWidth);
				downloadView.setHeight(overlayHeight);
				uploadView.setHeight(overlayHeight);
				layoutParams.width = getOverlayWidth();
				layoutParams.height = overlayHeight;
			} else {
				if (useCustomSize) {
					overlayWidth = (int) (customWidth * fontScaleFactor);
					overlayHeight = customHeight;
					downloadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
					uploadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
				} else {
					if (specialResolution) {
						overlayWidth = 165;
						overlayHeight = 29;
					} else if (fullHdScreen) {
						overlayWidth = 200;
						overlayHeight = 35;
					} else if (highResolution) {
						// Ten percent extra room for the "/s" text, e.g. if dpToPx returns 60
						// pixels the height becomes 66.
						overlayHeight = (int) (DeviceHelper.dpToPx(context, HIGH_RES_HEIGHT_DP) * 1.1);
						overlayWidth = (int) (DeviceHelper.dpToPx(context, HIGH_RES_WIDTH_DP) * 1.1);
					} else {
						overlayWidth = 120;
						overlayHeight = 25;
					}
					downloadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
					uploadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				}
				downloadView.setWidth(overlayWidth);
				uploadView.setWidth(overlayWidth);
				downloadView.setHeight(overlayHeight);
				uploadView.setHeight(overlayHeight);
				layoutParams.width = getOverlayWidth();
				layoutParams.height = overlayHeight;
			}
			// adjustHeightForFont changes only the view sizes, so it must run before
			// applyOrientation, which copies overlayWidth and overlayHeight into layoutParams.
			adjustHeightForFont(context);
			applyOrientation();
			windowManager.updateViewLayout(overlayLayout, layoutParams);
		}
	}
	
	/**
	 * Acts only when the system font scale is above 1.1, not in custom-size mode, with a
	 * measurement available and the preset shorter than the measured text. Height then grows to
	 * the measured value and width by the scale, e.g. 120 at scale 1.3 becomes 156.
	 */
	private static void adjustHeightForFont(Context context) {
		try {
			if (context == null || useCustomSize) {
				return;
			}
			float fontScale = context.getResources().getConfiguration().fontScale;
			if (fontScale > 1.1f) {
				if (measuredHeight != 0 && measuredWidth != 0) {
					Log.d("netmon", "setAdjustHeightForStandardSize...");
					if (overlayHeight < measuredHeight) {
						overlayHeight = measuredHeight;
						if (downloadView != null) {
							downloadView.setHeight(overlayHeight);
						}
						if (uploadView != null) {
							uploadView.setHeight(overlayHeight);
						}
						overlayWidth = (int)(overlayWidth * fontScale);
						if (downloadView != null) {
							downloadView.setWidth(overlayWidth);
						}
						if (uploadView != null) {
							uploadView.setWidth(overlayWidth);
						}
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Horizontal places the views side by side, so with both values shown a 120 by 25 view gives a
	 * 240 by 25 window. Vertical with both values stacks them: getOverlayWidth() / 2 returns the
	 * single width and the height doubles, giving 120 by 50.
	 */
	private static void applyOrientation() {
		if (horizontalLayout) {
			overlayLayout.setOrientation(LinearLayout.HORIZONTAL);
			layoutParams.width = getOverlayWidth();
			layoutParams.height = overlayHeight;
		} else {
			overlayLayout.setOrientation(LinearLayout.VERTICAL);
			if (displayItemIndex == 0) {
				layoutParams.height = overlayHeight * 2;
				layoutParams.width = getOverlayWidth() / 2;
			} else {
				layoutParams.width = getOverlayWidth();
				layoutParams.height = overlayHeight;
			}
		}
	}

	/**
	 * Both values side by side need twice the single view width, e.g. 120 gives 240 when
	 * displayItemIndex is 0.
	 */
	public static int getOverlayWidth() {
		if (displayItemIndex == 0) {
			return overlayWidth * 2;
		} else {
			return overlayWidth;
		}
	}

	/**
	 * Keys records by minute, so calls within the same minute overwrite that minute's row with the
	 * latest cumulative counters instead of adding rows. Once the table holds more than 2000 rows,
	 * deleteOldRecords runs and vacuum then compacts the database.
	 */
	public static void saveTrafficSample(Context context) {
		if (context == null) return;
		if (trafficDb == null) {
			trafficDb = new UsageDatabase(context);
		}

		String key = DeviceHelper.formatDateTimeNoSeconds(new Date());
		UsageRecord r = trafficDb.getRecordByDate(key);
		long totalTxBytes = getTotalTxBytes();
		long totalRxBytes = getTotalRxBytes();
		long mobTxBytes = getMobileTxBytes();
		long mobRxBytes = getMobileRxBytes();
		if (r == null) {
			UsageRecord record = new UsageRecord();
			record.setName("");
			record.setUpTotal(totalTxBytes);
			record.setDownTotal(totalRxBytes);
			record.setUpMobile(mobTxBytes);
			record.setDownMobile(mobRxBytes);
			record.setTag("");
			record.setRecordDate(key);
			record.setCreateDate("DATETIME('now','localtime')");
			trafficDb.insertRecord(record);
		} else {
			r.setName("");
			r.setUpTotal(totalTxBytes);
			r.setDownTotal(totalRxBytes);
			r.setUpMobile(mobTxBytes);
			r.setDownMobile(mobRxBytes);
			r.setTag("");
			r.setRecordDate(key);
			r.setCreateDate("DATETIME('now','localtime')");
			trafficDb.updateRecord(r);
		}
		if (trafficDb.getUsageCount() > 2000) {
			int totalDeleted = trafficDb.deleteOldRecords(context);
			trafficDb.vacuum();
			Log.d("netmon", "deleted: " + totalDeleted);
		}
	}

	/**
	 * Sets the base colour by index and then applies the text alpha on top, e.g. index 4 with
	 * textAlphaIndex 5 gives yellow at alpha 127. An index outside 1 to 6 keeps the current colour
	 * but still gets the alpha.
	 */
	public static void applyTextColors() {
		if (downloadView == null || uploadView == null)
			return;
		if (textColorIndex == 1) { // white
			downloadView.setTextColor(Color.WHITE);
			uploadView.setTextColor(Color.WHITE);
		} else if (textColorIndex == 2) { // green
			downloadView.setTextColor(Color.GREEN);
			uploadView.setTextColor(Color.GREEN);
		} else if (textColorIndex == 3) { // blue
			downloadView.setTextColor(Color.rgb(50, 196, 227));
			uploadView.setTextColor(Color.rgb(50, 196, 227));
		} else if (textColorIndex == 4) { // yellow
			downloadView.setTextColor(Color.YELLOW);
			uploadView.setTextColor(Color.YELLOW);
		} else if (textColorIndex == 5) { // lime
			downloadView.setTextColor(Color.rgb(146, 210, 0));
			uploadView.setTextColor(Color.rgb(146, 210, 0));
		} else if (textColorIndex == 6) { // custom
			downloadView.setTextColor(Color.rgb(redValue, greenValue, blueValue));
			uploadView.setTextColor(Color.rgb(redValue, greenValue, blueValue));
		}
		int textAlpha = (int) Math.floor((float) textAlphaIndex / 10 * 255);
		downloadView.setTextColor(downloadView.getTextColors().withAlpha(
				textAlpha));
		uploadView.setTextColor(uploadView.getTextColors().withAlpha(textAlpha));
	}

	/**
	 * Indices 0 and 2 align left and right with vertical centring, 1 centres both ways, and any
	 * other value aligns left.
	 */
	private static void applyTextAlignment() {
		switch (textAlignIndex) {
		case 0:
			downloadView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			uploadView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			break;
		case 1:
			downloadView.setGravity(Gravity.CENTER);
			uploadView.setGravity(Gravity.CENTER);
			break;
		case 2:
			downloadView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			uploadView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			break;
		default:
			downloadView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			uploadView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			break;
		}
	}

	/**
	 * Sets a black background with the background alpha, reapplies the text alpha to the current
	 * colours, and adds or removes a one-pixel shadow offset down and to the left. Nothing happens
	 * until both views exist.
	 */
	public static void applyBackgroundAlpha() {
		int bgAlpha = (int) Math.floor((float) backgroundAlphaIndex
				/ 10 * 255);
		int textAlpha = (int) Math.floor((float) textAlphaIndex
				/ 10 * 255);
		if (downloadView == null || uploadView == null) {
			return;
		}
		downloadView.setBackgroundColor(Color.argb(bgAlpha, 0, 0, 0));
		uploadView.setBackgroundColor(Color.argb(bgAlpha, 0, 0, 0));
		downloadView.setTextColor(downloadView.getTextColors().withAlpha(textAlpha));
		uploadView.setTextColor(uploadView.getTextColors().withAlpha(textAlpha));
		if (useShadow) {
			enableTextShadow(downloadView);
			enableTextShadow(uploadView);
		} else {
			disableTextShadow(downloadView);
			disableTextShadow(uploadView);
		}
	}

	/**
	 * Same start and stop rules as setMonitoringActive, but the notification is left as it is.
	 */
	public static void setMonitoringState(boolean active, Context context) {
		if (!active) {
			isRunning = false;
			if (monitorThread != null) {
				stopRequested = true;
				monitorThread.interrupt();
				monitorThread = null;
				overlayLayout.setVisibility(View.GONE);
			}
		} else {
			if (!isRunning && monitorThread == null) {
				isRunning = true;
				startMonitorThread(context);
				overlayLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Stops unconditionally and hides the overlay only when a thread existed; the notification is
	 * not touched.
	 */
	public static void stopMonitorThread() {
		isRunning = false;
		if (monitorThread != null) {
			stopRequested = true;
			monitorThread.interrupt();
			monitorThread = null;
			overlayLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * serviceStarted is cleared as soon as the stop is requested, without waiting for onDestroy.
	 */
	public static void stopMonitorService(Context context) {
		Intent intent = new Intent(context, TrafficMonitorService.class);
		context.stopService(intent);
		serviceStarted = false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (!isServiceAllowed(this)) {
			if (appContext != null) {
				cancelNotifications(appContext);
				showPermissionNotice(appContext, false);
				notifyPermissionService(appContext);
			}
			return;
		}
		try {
			if (appContext != null) {
				recreateOverlay(appContext);
				applyLayoutChanges(appContext);
				applyTextColors();
			}
			loadStrings();
			checkLanguage();
		} catch (SecurityException ex) {
			if (appContext != null) {
				cancelNotifications(appContext);
				showPermissionNotice(appContext, false);
				notifyPermissionService(appContext);
			}
		}
	}

	/**
	 * Runs only while a window exists, and removes the old layout before adding a fresh one with
	 * new views. Unlike createOverlayViews, on Oreo with useTop it adds FLAG_NOT_TOUCHABLE so
	 * touches pass through. Size, colour and gravity start from placeholders until the caller runs
	 * applyLayoutChanges and applyTextColors, as onConfigurationChanged does.
	 */
	public static void recreateOverlay(Context context) {
		if (windowManager != null) {
			windowManager.removeViewImmediate(overlayLayout);
			overlayLayout = null;
			overlayLayout = new LinearLayout(context);
			if (!useStatusBar) {
				layoutParams = null;
				layoutParams = new WindowManager.LayoutParams();
				layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
				if (DeviceHelper.isOreoOrLater()) {
					layoutParams.type = getOverlayType();
				} else if (useTop) {					
					layoutParams.type = getOverlayType();
				} else {
					layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
				}
				layoutParams.format = PixelFormat.RGBA_8888;
				layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
			} else {
				layoutParams = null;
				layoutParams = new WindowManager.LayoutParams();
				layoutParams.type = getOverlayType();
				layoutParams.format = PixelFormat.RGBA_8888;
				layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
				layoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
			}
			if (DeviceHelper.isOreoOrLater() && useTop) {
				layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
			}
			layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
			layoutParams.width = overlayWidth * 2;
			layoutParams.height = overlayHeight;
			windowManager.addView(overlayLayout, layoutParams);
			int backgroundAlpha = (int) Math
					.floor((float) backgroundAlphaIndex / 10 * 255);
			downloadView = null;
			uploadView = null;
			downloadView = new TextView(context);
			downloadView.setText("D:0KB");
			downloadView.setTextColor(Color.GREEN);
			downloadView.setTypeface(Typeface.MONOSPACE);
			downloadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			downloadView.setWidth(overlayWidth);
			downloadView.setBackgroundColor(Color.argb(backgroundAlpha, 0, 0, 0));
			downloadView.setPadding(3, 0, 3, 0);
			uploadView = new TextView(context);
			uploadView.setText("U:0KB");
			uploadView.setTextColor(Color.YELLOW);
			uploadView.setTypeface(Typeface.MONOSPACE);
			uploadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			uploadView.setWidth(overlayWidth);
			uploadView.setBackgroundColor(Color.argb(backgroundAlpha, 0, 0, 0));
			uploadView.setPadding(3, 0, 3, 0);
			downloadView.setSingleLine(true);
			uploadView.setSingleLine(true);
			applyBackgroundAlpha();
			typeface = loadTypeface(context, fontName);
			downloadView.setTypeface(typeface);
			uploadView.setTypeface(typeface);
			overlayLayout.addView(downloadView);
			overlayLayout.addView(uploadView);
			updateMessage = null;
			updateMessage = new Message();
			updateMessage.what = MSG_RESET_SPEEDS;
			updateHandler.sendMessage(updateMessage);
		}
	}

	/**
	 * A radial gradient with edgeColor at both ends and black with the given alpha in the middle,
	 * centred on the left edge at 45 percent height, with 5-pixel rounded corners.
	 */
	public static Drawable createGradientDrawable(int alpha) {
		int edgeColor = 0x11777777;
		GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
				new int[] { edgeColor, Color.argb(alpha, 0, 0, 0),
						edgeColor });
		drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
		drawable.setCornerRadius(5.0f);
		drawable.setGradientCenter(0.0f, 0.45f);
		return drawable;
	}

	/**
	 * Monospace unless usePredefinedFont is on. Three names map to built-in typefaces, and any
	 * other name is looked up as a file, first under /system/fonts and then /sdcard/fonts, e.g.
	 * "MyFont.ttf". A missing file or any exception falls back to monospace.
	 */
	public static Typeface loadTypeface(Context context, String fontName) {
		Typeface font = Typeface.MONOSPACE;
		try {
			if (!usePredefinedFont) {
				font = Typeface.MONOSPACE;
			} else {
				if (fontName.equals(R.string.pick_default_font)) {
					font = Typeface.MONOSPACE;
				} else if (fontName.equals("Default Bold")) {
					font = Typeface.DEFAULT_BOLD;
				} else if (fontName.equals("San Serif")) {
					font = Typeface.SANS_SERIF;
				} else if (fontName.equals("Serif")) {
					font = Typeface.SERIF;
				} else {
					File systemFont = new File("/system/fonts/" + fontName);
					if (systemFont.exists()) {
						font = Typeface.createFromFile("/system/fonts/" + fontName);
					} else {
						File externalFont = new File("/sdcard/fonts/" + fontName);
						if (externalFont.exists()) {
							font = Typeface.createFromFile("/sdcard/fonts/" + fontName);
						} else {
							font = Typeface.MONOSPACE;
						}
					}
				}
			}
		} catch (Exception ex) {
			font = Typeface.MONOSPACE;
		}
		return font;
	}

	/**
	 * Only the last argument picks the font. Both overlay views must already exist, because the
	 * typeface is set on them right away.
	 */
	public static void applyFont(Context context, String fontDisplayName, String fontName) {
		if (usePredefinedFont) {
			typeface = loadTypeface(context, fontName);
		} else {
			typeface = Typeface.MONOSPACE;
		}
		downloadView.setTypeface(typeface);
		uploadView.setTypeface(typeface);
	}

	public static void enableTextShadow(TextView textView) {
		textView.setShadowLayer(1.0f, -1.0f, 1.0f, Color.BLACK);
	}

	public static void disableTextShadow(TextView textView) {
		textView.setShadowLayer(0.0f, 0.0f, 0.0f, Color.BLACK);
	}

	/**
	 * Returns the cached uid when present. Otherwise it asks PackageManager and caches the answer,
	 * and an unknown package gives -1 without caching, so that package is looked up again on each
	 * call.
	 */
	private static int getAppUid(String packageName, Context context) {
		int uid;
		try {
			if (appUidCache.containsKey(packageName)) {
				uid = appUidCache.get(packageName).intValue();
			} else {
				if (packageManager == null) {
					packageManager = context.getPackageManager();
				}
				ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName,
						PackageManager.GET_ACTIVITIES);
				appUidCache.put(packageName, applicationInfo.uid);
				uid = applicationInfo.uid;
			}
		} catch (PackageManager.NameNotFoundException ex) {
			ex.printStackTrace();
			uid = -1;
		}
		return uid;
	}

	private void initStartTime() {
		startTime = System.currentTimeMillis();
		batteryDoctorInstalled = isBatteryDoctorInstalled(appContext);
	}

	/**
	 * True when either of the two listed packages is installed.
	 */
	public static boolean isBatteryDoctorInstalled(Context context) {
		return DeviceHelper.isPackageInstalled("com.ijinshan.kbatterydoctor_en", context)
				|| DeviceHelper.isPackageInstalled("com.ijinshan.kbatterydoctor", context);
	}

	/**
	 * Moves the overlay down only when lockscreenPadding is on, the keyguard is locked and the
	 * overlay is not in status-bar mode. In every other case it returns to its normal position.
	 */
	static void adjustOverlayPosition() {
		if (lockscreenPadding) {
			if (keyguardLocked && !useStatusBar) {
				shiftOverlayDown();
			} else {
				resetOverlayPosition();
			}
		} else {
			resetOverlayPosition();
		}
	}

	/**
	 * Acts only after a shift. It resets the y offset, pushes the layout when the window still
	 * exists, and then clears the flag.
	 */
	private static void resetOverlayPosition() {
		if (overlayShifted) {
			try {
				layoutParams.y = 0;
				if (overlayLayout != null && windowManager != null && layoutParams != null) {
					windowManager.updateViewLayout(overlayLayout, layoutParams);
				}
				overlayShifted = false;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Shifts only top-anchored corners (1, 2 and 5) and the custom corner 99, and only from y 0,
	 * so repeated calls move it by 72 pixels just once.
	 */
	private static void shiftOverlayDown() {
		try {
			if (overlayLayout != null && windowManager != null && layoutParams != null
					&& (overlayCorner == 1 || overlayCorner == 2 || overlayCorner == 5 || overlayCorner == 99)
					&& layoutParams.y == 0) {
				layoutParams.y = layoutParams.y + 72;
				overlayShifted = true;
				windowManager.updateViewLayout(overlayLayout, layoutParams);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * From Oreo Settings.canDrawOverlays decides. From Marshmallow to before Oreo the app op is
	 * read through reflection, and a reflection failure counts as not allowed. Below Marshmallow
	 * drawing is granted at install, so the result is true.
	 */
	@SuppressLint("NewApi")
	public static boolean checkOverlayPermission(Context context) {
		boolean canDraw;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			canDraw = Settings.canDrawOverlays(context);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			canDraw = false;
			try {
				AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
				// op 24 is the system alert window; mode 0 is allowed, 3 is default
				int mode = (Integer) AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class)
						.invoke(appOps, 24, Binder.getCallingUid(),
						context.getApplicationContext().getPackageName());
				canDraw = mode == AppOpsManager.MODE_ALLOWED || AppOpsManager.MODE_DEFAULT == mode;
			} catch (Exception ex) {
			}
		} else {
			canDraw = true;
		}
		return canDraw;
	}

	public static boolean isServiceAllowed(Context context) {
		return checkOverlayPermission(context);
	}

	/**
	 * Vibrates with the permission notice, because this path stops the service on start.
	 */
	private void stopServiceWithCleanup() {
		cancelNotifications(appContext);
		showPermissionNotice(appContext, true);
		notifyPermissionService(appContext);
		stopSelf();
	}

	/**
	 * Looks up the NotificationManager when missing and cancels the main notification; exceptions
	 * are only logged.
	 */
	public static void cancelNotifications(Context context) {
		Log.d("netmon", "cancelNotificationAfter44");
		try {
			if (notificationManager == null) {
				notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
			}
			notificationManager.cancel(APP_NAME_RES_ID);
			notificationManager.cancel(APP_NAME_RES_ID);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Shown only on Marshmallow and later, where the overlay permission can be missing. It
	 * vibrates at most once per 1800 seconds, and permissionAlertTime starts in the year 2000, so
	 * the first request always vibrates. Both tapping the notice and its OK action send a
	 * broadcast to PermissionReceiver.
	 */
	@SuppressLint("NewApi")
	public static void showPermissionNotice(Context context, boolean vibrate) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (notificationManager == null) {
				notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
			}
			new Notification();
			Intent intent = new Intent();
			intent.setClass(context, PermissionReceiver.class);
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
					PendingIntent.FLAG_UPDATE_CURRENT);
			String title = context.getString(R.string.app_name);
			String message = context.getString(R.string.please_grant_permission_draw_over_apps);
			Notification.Builder builder = new Notification.Builder(context);
			builder.setSmallIcon(R.drawable.ic_stat_permission_warning);
			builder.setTicker(context.getString(R.string.app_name));
			builder.setWhen(0);
			builder.setColor(Color.RED);
			builder.setOngoing(true);
			builder.setPriority(Notification.PRIORITY_HIGH);
			Calendar now = Calendar.getInstance();
			if (permissionAlertTime == null) {
				resetPermissionAlertTime();
			}
			if (vibrate && !DeviceHelper.isWithinSeconds(now.getTime(), permissionAlertTime, 1800)) {
				builder.setVibrate(new long[0]);
				permissionAlertTime = Calendar.getInstance().getTime();
			}
			builder.addAction(0, context.getString(R.string.ok), pendingIntent);
			builder.setContentTitle(title);
			builder.setContentText(message);
			builder.setContentIntent(pendingIntent);
			// On Nougat the message replaces the title and the text is cleared, at minimum
			// priority, so the notice shows as one line.
			if (DeviceHelper.isNougatOrLater()) {
				builder.setPriority(Notification.PRIORITY_MIN);
				builder.setContentTitle(message);
				builder.setContentText(null);
			}
			if (DeviceHelper.isOreoOrLater()) {
				builder.setChannelId(DeviceHelper.getDefaultChannelId());
			}
			Notification permissionNotification = builder.build();
			DeviceHelper.setMiuiCustomizedIcon(permissionNotification);
			notificationManager.notify(PERMISSION_NOTIFICATION_ID, permissionNotification);
		}
	}

	public static void notifyPermissionService(Context context) {
		if (context != null) {
			PermissionService6.start(context);
		}
	}

	/**
	 * Only the year changes, so the time lies many years back and the next vibrating notice is
	 * never inside the 1800-second window.
	 */
	private static void resetPermissionAlertTime() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, 2000);
		permissionAlertTime = calendar.getTime();
	}

	/**
	 * Resetting the alert time here lets the next permission notice vibrate again.
	 */
	public static void cancelPermissionNotice(Context context) {
		if (notificationManager == null) {
			notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
		}
		notificationManager.cancel(PERMISSION_NOTIFICATION_ID);
		resetPermissionAlertTime();
	}

	/**
	 * Returns the first entry of the running-process list, or an empty string on any failure.
	 */
	public static String getTopProcessName(Context context) {
		if (activityManager == null) {
			activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		}
		String processName = "";
		try {
			processName = activityManager.getRunningAppProcesses().get(0).processName;
		} catch (Exception ex) {
		}
		return processName;
	}

	/**
	 * Returns "N/A" when hideForPackageInstaller is off. Lollipop 5.0 reads the first running
	 * process, older versions the top task, and newer ones the usage events from the last 10
	 * seconds. The newest foreground event's package wins there, and with no event the last known
	 * package is returned.
	 */
	@SuppressLint("NewApi")
	public static String getForegroundPackage(Context context) {
		String process;
		if (!hideForPackageInstaller) {
			process = "N/A";
		} else if (DeviceHelper.isAndroid5Series() && !lollipop51Device) {
			if (activityManager == null) {
				activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
			}
			process = "";
			try {
				process = activityManager.getRunningAppProcesses().get(0).processName;
			} catch (Exception ex) {
			}
		} else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP
					&& !lollipop51Device) {
			process = "";
			try {
				if (activityManager == null) {
					activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
				}
				process = activityManager.getRunningTasks(1).get(0).topActivity.getPackageName();
			} catch (SecurityException ex) {
			}
		} else {
			if (usageStatsManager == null) {
				usageStatsManager = (UsageStatsManager)context.getSystemService(Context.USAGE_STATS_SERVICE);
			}
			final long endTime = System.currentTimeMillis();
			long beginTime = endTime - (1000 * 10);
			List<UsageEvents.Event> allEvents = new ArrayList<UsageEvents.Event>();
			UsageEvents rawEvents = usageStatsManager.queryEvents(beginTime, endTime);
			if (rawEvents != null) {
				while (rawEvents.hasNextEvent()) {
					UsageEvents.Event event = new UsageEvents.Event();
					rawEvents.getNextEvent(event);
					if (UsageEvents.Event.MOVE_TO_FOREGROUND == event.getEventType()) {
						allEvents.add(event);
					}
				}
			}
			// Events with the same timestamp overwrite each other in the map, so the last one read
			// for that time is kept.
			if (allEvents != null) {
				if (allEvents.size() == 0) {
					return lastTopPackage;
				}
				SortedMap<Long, UsageEvents.Event> recentOnly = new TreeMap<Long, UsageEvents.Event>();
				for (UsageEvents.Event event : allEvents) {
					long stamp = event.getTimeStamp();
					if (stamp <= endTime) {
						recentOnly.put(stamp, event);
					}
				}
				if (recentOnly == null || recentOnly.isEmpty()) {
					process = "";
				} else {
					process = (recentOnly.get(recentOnly.lastKey())).getPackageName();
				}
			} else {
				process = "";
			}
			lastTopPackage = process;
		}
		return process;
	}

	/**
	 * Starts a UsageAccessWaitTask on Lollipop and later once appContext is set; any failure is
	 * only logged.
	 */
	public static void waitForUsageAccess() {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
					&& appContext != null) {
				UsageAccessWaitTask waitTask = new UsageAccessWaitTask();
				waitTask.execute(0);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			Log.d("netmon",
					"***** Cannot show MainActivity... " + ex.getMessage());
		}
	}

	/**
	 * True only when not paused, Nougat features are on and languageCheckEnabled is set.
	 */
	public static boolean isNetworkFeatureAvailable() {
		if (paused) {
			return false;
		} else if (!nougatFeaturesEnabled()) {
			return false;
		} else if (!languageCheckEnabled) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Adds monitoringEnabled to the same checks as isNetworkFeatureAvailable, so all four must
	 * hold.
	 */
	public static boolean shouldShowOverlay() {
		if (!languageCheckEnabled) {
			return false;
		}
		if (!monitoringEnabled) {
			return false;
		}
		if (paused) {
			return false;
		}
		if (!nougatFeaturesEnabled()) {
			return false;
		}
		return true;
	}

	/**
	 * True once onCreate has set appContext.
	 */
	public static boolean isContextReady() {
		if (TrafficMonitorService.appContext == null) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Acts only for the advanced notification with the screen on. reloadNetworkInfo reloads network
	 * info first, and delayed puts the update off by one second.
	 */
	public static void refreshNetworkState(Context context, boolean delayed, boolean reloadNetworkInfo) {
		try {
			if (context != null && isAdvancedNotification()
					&& TrafficMonitorService.isScreenOn(context)) {
				if (reloadNetworkInfo) {
					NetworkChangeReceiver.updateNetworkState(context);
				}
				if (delayed) {
					TrafficMonitorService.scheduleNotificationUpdate(false, context);
				} else {
					TrafficMonitorService.updateNotification(false, context);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * On Oreo and later startForegroundService needs the service to call startForeground soon
	 * after, which handleStartIntent does on every start.
	 */
	public static void startMonitorService(Context context) {
		if (context != null) {
			Intent intent = new Intent();
			intent.setClass(context, TrafficMonitorService.class);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				context.startForegroundService(intent);
			} else {
				context.startService(intent);
			}
		}
	}

	/**
	 * Starts the caller's own intent the same way, so extras such as "startbyuser" reach
	 * handleStartIntent.
	 */
	public static void startServiceCompat(Context context, Intent intent) {
		if (context != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				context.startForegroundService(intent);
			} else {
				context.startService(intent);
			}
		}
	}

	/**
	 * Unlike checkOverlayPermission, Marshmallow through Nougat use Settings.canDrawOverlays
	 * directly here, and a null context returns false.
	 */
	public static boolean canDrawOverlays(Context context) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return true;
		} else if (context != null) {
			return Settings.canDrawOverlays(context);
		} else {
			return false;
		}
	}

	/**
	 * Starts an OverlayPermissionWaitTask with the given context on Lollipop and later; any
	 * failure is only logged.
	 */
	public static void waitForOverlayPermission(Context context) {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
					&& context != null) {
				OverlayPermissionWaitTask waitTask = new OverlayPermissionWaitTask(context);
				waitTask.execute(0);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			Log.d("netmon",
					"***** Cannot show MainActivity... " + ex.getMessage());
		}
	}

	/**
	 * Starts a UsageStatsPermissionWaitTask with the given context on Lollipop and later; any
	 * failure is only logged.
	 */
	public static void waitForUsageStatsPermission(Context context) {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
					&& context != null) {
				UsageStatsPermissionWaitTask waitTask = new UsageStatsPermissionWaitTask(context);
				waitTask.execute(0);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			Log.d("netmon",
					"***** Cannot show MainActivity... " + ex.getMessage());
		}
	}
}
