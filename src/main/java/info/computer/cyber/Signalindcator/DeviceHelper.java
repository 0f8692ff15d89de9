/*
 * Static Android helpers for network state, screen size classes, dialogs, per-app traffic counters
 * read from kernel stat files, app lookup with a cache, date formatting, device and OS version
 * tests, and notification setup. Most methods stand alone and catch their own exceptions,
 * returning a neutral value such as false, "", 0, -1 or null instead of throwing. Shared state is
 * a few lazily set statics: a PackageManager taken from the first Context passed to the app lookup
 * methods, an app cache keyed by package name, two date formatters, the stat file read by
 * findIfaceStats, and the last created notification channel.
 */
package info.computer.cyber.Signalindcator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import org.apache.http.conn.util.InetAddressUtils;

/**
 * Device helper methods.
 */
public class DeviceHelper {
	public static final int BASE_DIM = 16;
	public static final int KILOBYTE = 1024;

	/**
	 * Channel ID created by createDefaultNotificationChannel and returned by getDefaultChannelId,
	 * so notifications posted with it land in that channel.
	 */
	private static final String DEFAULT_CHANNEL_ID = "default";

	/**
	 * Scheme and extras for the app details intents built by openAppDetails and
	 * getAppDetailsIntent; the last two name the settings activity that is targeted below API 9.
	 */
	private static final String PACKAGE_SCHEME = "package";
	private static final String APP_PKG_EXTRA = "com.android.settings.ApplicationPkgName";
	private static final String PKG_EXTRA = "pkg";
	private static final String SETTINGS_PACKAGE = "com.android.settings";
	private static final String INSTALLED_APP_DETAILS_CLASS = "com.android.settings.InstalledAppDetails";

	/**
	 * Taken from the first Context given to getAppLabel, getAppEntry, resolveAppEntry or
	 * getAppIcon, then reused by all of them.
	 */
	private static PackageManager packageManager;
	private static ActivityManager activityManager;
	/**
	 * dateTimeFormat is shared by formatDateTime and formatDateTimeNoSeconds; dateTimeParser is a
	 * separate instance with the same pattern, used only by parseDateTime.
	 */
	private static SimpleDateFormat dateTimeFormat;
	private static SimpleDateFormat dateTimeParser;
	/**
	 * Holds the channel last built by createDefaultNotificationChannel.
	 */
	private static NotificationChannel notificationChannel;

	/**
	 * Read by findIfaceStats; isIfaceStatAvailable replaces it with a fresh File for the same path
	 * before testing whether it exists.
	 */
	private static File ifaceStatFile = new File(
	  "/proc/net/xt_qtaguid/iface_stat_all");
	/**
	 * Filled by resolveAppEntry and keyed by package name without any process suffix; entries are
	 * never removed, and names that cannot be resolved are not stored.
	 */
	private static Hashtable<String, AppInfo> appCache = new Hashtable<String, AppInfo>();

	/**
	 * Returns the active network, which is null when nothing is active; the three checks below
	 * rely on that null test.
	 */
	public static NetworkInfo getNetworkInfo(Context context) {
		ConnectivityManager cm =
				(ConnectivityManager) context.getSystemService(
						Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo();
	}

	public static boolean isConnected(Context context){
		NetworkInfo info = getNetworkInfo(context);
		return (info != null && info.isConnected());
	}

	/**
	 * Requires the active network to be Wi-Fi, so a connected Wi-Fi that is not the active network
	 * gives false here, unlike isWifiNetworkConnected.
	 */
	public static boolean isWifiConnected(Context context){
		NetworkInfo info = getNetworkInfo(context);
		return (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI);
	}

	public static boolean isMobileConnected(Context context){
		NetworkInfo info = getNetworkInfo(context);
		return (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE);
	}

	/**
	 * Asks for the mobile network by type rather than taking the active one, so it can be true
	 * while Wi-Fi is active. A missing manager, a null result or any exception leaves false.
	 */
	public static boolean isMobileNetworkConnected(Context context) {
		boolean connected = false;
		try {
			ConnectivityManager conMgr =
					(ConnectivityManager)
							context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ni = null;
			if (conMgr != null) {
				ni = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			}

			if (ni == null) {
				connected = false;
			}else {
				connected = ni.isConnected();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return connected;
	}

	/**
	 * Calls the hidden getMobileDataEnabled method on the ConnectivityManager by reflection. If
	 * the method is missing or inaccessible, or if the call throws, the result stays true.
	 */
	public static boolean isMobileDataEnabled(Context context) {
		boolean enabled = true;
		try {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// getDeclaredMethod searches only the runtime class itself, not its superclasses, so a
			// manager subclass that does not declare the method lands in the catch and yields
			// true.
			Class<?> cmClass = Class.forName(cm.getClass().getName());
			Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
			method.setAccessible(true);
			enabled = (Boolean) method.invoke(cm);
		} catch (Exception e) {
			e.printStackTrace();
			// Private API not accessible; assume enabled
		}

		return enabled;
	}

	/**
	 * Asks for the Wi-Fi network by type, whatever network is active; a missing manager or a null
	 * result gives false.
	 */
	public static boolean isWifiNetworkConnected(Context context) {
		ConnectivityManager conMgr = (ConnectivityManager)
				context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = null;
		if (conMgr != null) {
			ni = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		}

		if (ni == null) {
			return false;
		}

		return ni.isConnected();
	}

	/**
	 * Unlike isConnected this also counts a network that is still connecting. A missing service,
	 * no active network or any exception gives false.
	 */
	public static boolean isConnectedOrConnecting(Context context) {
		try {
			ConnectivityManager cm =
					(ConnectivityManager)context.getSystemService(
							Context.CONNECTIVITY_SERVICE);
			if (
				cm == null ||
			    context == null ||
			    cm.getActiveNetworkInfo() == null) {
				return false;
			}

			return cm.getActiveNetworkInfo().isConnectedOrConnecting();
		}catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Returns "" when the package lookup fails; otherwise it returns whatever versionName the
	 * package declares.
	 */
	public static String getAppVersionName(Context context) {
		String versionName = "";
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pInfo = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return versionName;
	}

	/**
	 * Pure existence test: a found package means true and NameNotFoundException means false.
	 */
	public static boolean isPackageInstalled(String packagename, Context context) {
		PackageManager pm = context.getPackageManager();
		boolean installed = false;
		try {
			// Try to get package info from package manager
			pm.getPackageInfo(packagename,
					PackageManager.GET_ACTIVITIES);
			// If the code reached here, the package was found
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}

		return installed;
	}

	/**
	 * Wraps the send intent in a chooser; the same title serves as both the chooser title and the
	 * subject extra.
	 */
	public static void shareText(
	  Context context, String title, String content) {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_TEXT, content);
		i.putExtra(Intent.EXTRA_SUBJECT, title);
		context.startActivity(Intent.createChooser(i, title));
	}

	public static void openDeveloperPage(Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
		context.startActivity(intent);
	}

	/**
	 * Row 0 starts checked and no item listener is passed, so only the two button listeners are
	 * ever called.
	 */
	public static void showSingleChoiceDialog(Context context, String title,
	  String positiveText, String negativeText,
	  android.content.DialogInterface.OnClickListener positiveClickListener,
	  android.content.DialogInterface.OnClickListener negativeClickListener,
	  String[] rows) {
		  AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		  dialog.setTitle(title);
		  dialog.setNegativeButton(negativeText,negativeClickListener);
		  dialog.setPositiveButton(positiveText,positiveClickListener);
		  dialog.setSingleChoiceItems(rows, 0, null);

		  dialog.show();
	}

	/**
	 * Finishes the three activities the application object keeps references to, skipping any that
	 * are null. The application context must be an ApplicationEx; if it is not, the cast throws
	 * and the exception is caught and printed.
	 */
	public static void finishActivities(Context context) {
		try {
			ApplicationEx app = (ApplicationEx) context.getApplicationContext();
			if (app != null) {
				NetworkColorActivity color = app.getNetworkColorActivity();
				if (color != null) {
					color.finish();
				}

				NetworkActivity netActivity = app.getNetworkActivity();
				if (netActivity != null) {
					netActivity.finish();
				}

				TrafficIndicatorActivity indActivity = app.getTrafficIndicatorActivity();
				if (indActivity != null) {
					indActivity.finish();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rounds dp times density to the nearest pixel: 16 dp at density 2.0 gives 32, and 3 dp at 1.5
	 * gives 4.5, which rounds to 5.
	 */
	public static int dpToPx(Context context, int dp) {
		float density = context.getResources().getDisplayMetrics().density;
		return Math.round(dp * density);
	}

	/**
	 * Reads the first line of the received and sent counter files in the uid's stat directory. If
	 * the uid is not listed there, the totals object comes back as it was created. An empty file
	 * counts as 0, and an IOException leaves the fields that were not yet set untouched.
	 */
	public static ByteTotals getUidTraffic(int uid) {
		final ByteTotals totals = new ByteTotals();
		String[] procNames = (new File("/proc/uid_stat/")).list();

		if (procNames != null && Arrays.asList(procNames).contains(String.valueOf(uid))) {
			File dir = new File("/proc/uid_stat/" + String.valueOf(uid));
			File uidRx = new File(dir, "tcp_rcv");
			File uidTx = new File(dir, "tcp_snd");

			BufferedReader rx_br = null;
			BufferedReader tx_br = null;
			try {
				rx_br = new BufferedReader(new FileReader(uidRx));
				tx_br = new BufferedReader(new FileReader(uidTx));
				String line = rx_br.readLine();
				if (line == null){ line = "0"; }
				String rxBytes = line;
				line = tx_br.readLine();
				if (line == null){ line = "0"; }

				String txBytes = line;
				totals.rxTotal = Long.valueOf(rxBytes);
				totals.txTotal = Long.valueOf(txBytes);
			} catch (IOException ignored) {
			} finally {
				try {
					if (rx_br != null) rx_br.close();
					if (tx_br != null) tx_br.close();
				} catch (IOException ignored) {
				}
			}
		}

		return totals;
	}

	/**
	 * Returns the shorter side of the screen in pixels whatever the orientation: real x in
	 * portrait and real y in landscape. Before API 17, where getRealSize is unavailable, the
	 * smaller of the display's width and height is used. Example: a 1080x1920 panel held in
	 * landscape has real y 1080, so the result is 1080.
	 */
	@SuppressLint("NewApi")
	public static int getScreenWidth(Context context) {
		int width = 0;
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		width = display.getWidth();
		int height = display.getHeight();
		// Portrait case: the width is already the shorter side.
		if (height > width) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				Point size = new Point();
				display.getRealSize(size);
				width = size.x;
			}
		} else {
			// Landscape or square case: the vertical extent is the shorter side, so the value
			// matches what portrait would report.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				Point size = new Point();
				display.getRealSize(size);
				width = size.y;
			} else {
				width = height;
			}
		}

		return width;
	}

	/**
	 * Mirror of getScreenWidth: returns the longer side in pixels whatever the orientation. It
	 * takes real y in portrait and real x in landscape, or the larger of the display's width and
	 * height before API 17.
	 */
	@SuppressLint("NewApi")
	public static int getScreenHeight(Context context) {
		int height = 0;
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int width = display.getWidth();
		height = display.getHeight();
		if (height > width) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				Point size = new Point();
				display.getRealSize(size);
				height = size.y;
			}
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				Point size = new Point();
				display.getRealSize(size);
				height = size.x;
			} else {
				height = width;
			}
		}

		return height;
	}

	/**
	 * Flags screens whose shorter side is 720 pixels, and 800x1280 screens in either order. The
	 * second case is cleared for a 7-inch device with a navigation bar. Because getScreenWidth
	 * returns the shorter side, a 720x1280 phone qualifies through the first test in either
	 * orientation.
	 */
	public static boolean isSpecialResolution(Context context) {
		boolean isSpecial = false;
		int width = getScreenWidth(context);
		int height = getScreenHeight(context);
		if (width == 720) {
			isSpecial = true;
		} else if ((width == 1280 && height == 800) ||
				(height == 1280 && width == 800)) {
			isSpecial = true;
			if (isSevenInchTablet(context) && hasNavigationBar(context)) {
				isSpecial = false;
			}
		}

		return isSpecial;
	}

	/**
	 * Infers an on-screen navigation bar from the absence of a permanent menu key, which
	 * ViewConfiguration reports from API 14; earlier levels answer false. Because
	 * forceShowOverflowMenu clears the flag behind hasPermanentMenuKey, it can change this result.
	 */
	@SuppressLint("NewApi")
	public static boolean hasNavigationBar(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			ViewConfiguration config = ViewConfiguration.get(context);
			return !config.hasPermanentMenuKey();
		}

		return false;
	}

	/**
	 * Computes the diagonal in inches from each pixel count divided by that axis's dpi, and
	 * accepts 6.6 to 7.5 inclusive. Example: 600x1024 pixels at 170 dpi on both axes gives 3.53
	 * and 6.02 inches, a diagonal of about 6.98, so the result is true.
	 */
	public static boolean isSevenInchTablet(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(dm);
		float widthInInches = dm.widthPixels / dm.xdpi;
		float heightInInches = dm.heightPixels/ dm.ydpi;
		double size = Math.sqrt(Math.pow(widthInInches, 2) + Math.pow(heightInInches, 2));
		if (size >= 6.6 && size <= 7.5) {
			return true;
		}

		return false;
	}

	/**
	 * Compares the two sides against 1920x1080 in either order.
	 */
	public static boolean isFullHdScreen(Context context) {
		int width = getScreenWidth(context);
		int height = getScreenHeight(context);
		if ((width == 1920 && height == 1080) ||
		    (width == 1080 && height == 1920)) {
			return true;
		}

		return false;
	}

	/**
	 * True when either side reaches 1920 pixels, so a 1080x1920 screen counts.
	 */
	public static boolean isHighResolution(Context context) {
		int width = getScreenWidth(context);
		int height = getScreenHeight(context);

		if (width >= 1920 || height >= 1920) {
			return true;
		}

		return false;
	}

	/**
	 * Builds six hex digits from three components, padding each to two digits: (255, 8, 0) gives
	 * ff0800, with no leading '#'. padHex pads only one-digit strings, so a component above 255
	 * yields extra digits and a negative one yields eight. The ffffff default is returned only if
	 * an exception escapes the conversion.
	 */
	public static String rgbToHex(int red, int green, int blue) {
		String colorHex = "ffffff";
		try {
			String hexRed = Integer.toHexString(red);
			String hexGreen = Integer.toHexString(green);
			String hexBlue = Integer.toHexString(blue);
			colorHex = padHex(hexRed) + padHex(hexGreen) + padHex(hexBlue);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return colorHex;
	}

	private static final String padHex(String hexString) {
		if (hexString.length() == 1){
			return "0" + hexString;
		}

		return hexString;
	}

	/**
	 * Resets the background to the platform default button drawable first, then applies the tint
	 * with SRC_ATOP, so the color falls only where the drawable is opaque.
	 */
	public static void setButtonTint(Button button, int tint) {
		try {
			button.setBackgroundResource(android.R.drawable.btn_default);
			PorterDuffColorFilter filter = new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
			button.getBackground().setColorFilter(filter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * ORs the underline flag into the current paint flags so that other flags stay set.
	 */
	public static void underlineText(TextView textView) {
		textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
	}

	/**
	 * Underlines the text and makes a tap run an InfoDialogClickListener built with the given
	 * title and detail.
	 */
	public static void setUnderlinedLink(TextView textView, String title, String detail,
		Context context) {
		underlineText(textView);
		textView.setOnClickListener(new InfoDialogClickListener(context, title, detail));
	}

	/**
	 * Because the dialog is not cancelable, neither the back key nor a touch outside closes it;
	 * only its single button does.
	 */
	public static void showMessageDialog(Context context, String title, String message,
		String closeButtonText, android.content.DialogInterface.OnClickListener clickListener) {
		  AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		  dialog.setTitle(title);
		  dialog.setMessage(message);
		  dialog.setPositiveButton(closeButtonText, clickListener);
		  dialog.setCancelable(false);
		  dialog.show();
	}

	/**
	 * The comparison on the absolute gap is strict: with millis 1000, dates 999 ms apart give true
	 * and dates 1000 ms apart give false. Both dates must be non-null.
	 */
	public static boolean isWithinMillis(Date date1, Date date2, int millis) {
		boolean isWithin = false;
		long milliseconds1 = date1.getTime();
		long milliseconds2 = date2.getTime();
		long diff = Math.abs(milliseconds1 - milliseconds2);
		if (diff < millis) {
			isWithin = true;
		}

		return isWithin;
	}

	/**
	 * Lists the device's non-loopback addresses of one family as a comma-separated string with
	 * duplicates removed. As a side effect it clears TrafficMonitorService.hasWlanInterface, then
	 * sets it again if any interface name starts with wlan, even when that interface's addresses
	 * are skipped. Any exception returns an empty string.
	 */
	@SuppressLint("NewApi")
	public static String getIpAddressesText(Context context, boolean showIPv4Only) {
		String result = "";

		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			StringBuffer sb = new StringBuffer();
			// Read once before the loop; while mobile is connected, addresses on Wi-Fi interfaces
			// are left out of the text.
			boolean isMobileConnected = isMobileNetworkConnected(context);
			boolean hasVpn = false;
			TrafficMonitorService.hasWlanInterface = false;
			Hashtable<String, Boolean> ipList = new Hashtable<String, Boolean>();
			for (NetworkInterface intf : interfaces) {
				String name = intf.getName();
				boolean isTunnel = name.startsWith("tun");
				boolean isMobile = name.startsWith("rmnet");
				boolean isWifi = false;
				if (name.startsWith("wlan")) {
					isWifi = true;
					TrafficMonitorService.hasWlanInterface = true;
				}

				// isUp needs API 9, so on older levels no tunnel is seen as up and tunnel
				// addresses are listed like any other.
				boolean isUpTunnel = false;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
					if (intf.isUp() && isTunnel) { isUpTunnel = true; }
				}

				// An up tunnel marks a VPN, but its own addresses are skipped further down.
				if (isUpTunnel) { hasVpn = true; }
				if (isMobileConnected && isWifi) {
					continue;
				}

				for (InetAddress inetAddress : Collections.list(intf.getInetAddresses())) {
					if (!inetAddress.isLoopbackAddress()) {
						if (isUpTunnel) { continue; }
						// Upper-casing in a fixed locale keeps the IPv6 hex digits consistent for
						// the duplicate check, whatever the device language.
						String hostAddress = inetAddress.getHostAddress().toUpperCase(Locale.US);
						int index = hostAddress.indexOf('%');
						boolean isIpv4 = InetAddressUtils.isIPv4Address(hostAddress);
						if (showIPv4Only) {
							if (!isIpv4) { continue; }

							// The hash table serves as a set, so an address reported by two
							// interfaces is listed once.
							if (!ipList.containsKey(hostAddress.trim())) {
								ipList.put(hostAddress.trim(), true);
								sb.append(hostAddress);
								sb.append(", ");
							}
						} else {
							if (isIpv4) { continue; }

							if (!ipList.containsKey(hostAddress.trim())) {
								ipList.put(hostAddress.trim(), true);
								// Strip the IPv6 scope id
								String address = index >= 0 ?
										hostAddress.substring(0, index)
										:
										hostAddress;
								// Example: FE80::1%WLAN0 is written as FE80::1, while its
								// duplicate key keeps the scope suffix.
								sb.append(address);
								sb.append(", ");
							}
						}
					}
				}
			}

			result = sb.toString().trim();

			if (result.endsWith(",")) {
				result = result.substring(0, result.length() - 1);
			}

			// The VPN marker is added only from API 23, even when a tunnel was found on an older
			// level. If no address was listed, the final trim leaves just "/ VPN".
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (hasVpn) {
					result += " / VPN ";
				}
			}

			result = result.trim();
		} catch (Exception e) {
			e.printStackTrace();
			result = "";
		}

		return result;
	}

	/**
	 * Float counterpart of dpToPx with no rounding, computed by TypedValue: 1.5 dp at density 2.0
	 * gives 3.0.
	 */
	public static float dipToPx(Context context, float dp) {
		return TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP, dp,
			context.getResources().getDisplayMetrics()
		);
	}

	/**
	 * Builds the settings intent for one app's details page without starting it; openAppDetails
	 * starts the same intent and has a fallback for older levels.
	 */
	public static Intent getAppDetailsIntent(String packageName) {
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.setData(Uri.fromParts(PACKAGE_SCHEME, packageName, null));
		return intent;
	}

	/**
	 * Lower-cases the brand in a fixed locale and tests it for a substring; a null or empty brand
	 * gives false.
	 */
	public static boolean isGoogleBrand() {
		boolean isGoogle = false;
		try {
			String brand = Build.BRAND;
			if (brand != null && !brand.equals("") &&
			    brand.toLowerCase(Locale.US).contains("google")) {
				isGoogle = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return isGoogle;
	}

	/**
	 * The same substring test on the lower-cased model; a null or empty model gives false.
	 */
	public static boolean isPixelModel() {
		boolean isPixel = false;
		try {
			String model = Build.MODEL;
			if (model != null && !model.equals("") &&
				model.toLowerCase(Locale.US).contains("pixel")) {
					isPixel = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return isPixel;
	}

	/**
	 * A null MANUFACTURER throws inside the try, which is caught, so the result is false.
	 */
	public static boolean isSamsungDevice() {
		boolean isSamsung = false;
		try {
			String mfg = Build.MANUFACTURER;
			isSamsung = mfg.toLowerCase(Locale.US).contains("samsung");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return isSamsung;
	}

	/**
	 * Tests the brand for either of two substrings and returns at once on a match; otherwise a
	 * substring test on the manufacturer decides.
	 */
	public static boolean isSonyDevice() {
		boolean isSony = false;
		try {
			String brand = Build.BRAND;
			if (brand != null) {
				if (!brand.equals("")) {
					brand = brand.toLowerCase(Locale.US);
					isSony = brand.contains("sony") || brand.contains("xperia");
					if (isSony) { return true; }
				}
			}

			String mfg = Build.MANUFACTURER;
			if (mfg != null && !mfg.equals("")) {
				mfg = mfg.toLowerCase(Locale.US);
				if (mfg.contains("sony")) { isSony = true; }
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return isSony;
	}

	/**
	 * A null brand throws inside the try, which is caught, so the result is false.
	 */
	public static boolean isXiaomiDevice() {
		boolean isXiaomi = false;
		try {
			String brand = Build.BRAND;
			if (brand.toLowerCase(Locale.US).contains("xiaomi")) {
				isXiaomi = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return isXiaomi;
	}

	/**
	 * Tests the brand for the five substrings and returns at once on a match; otherwise the same
	 * five tests on the manufacturer decide the result.
	 */
	public static boolean isHuaweiDevice() {
		boolean isHuawei = false;
		try {
			String brand = Build.BRAND;
			if (brand != null && !brand.equals("")) {
				brand = brand.toLowerCase(Locale.US);
				isHuawei = brand.contains("huawei") ||
						brand.contains("emotion") ||
						brand.contains("emotion ui") ||
						brand.contains("emotionui") ||
						brand.contains("emui");
				if (isHuawei) { return true; }
			}

			String mfg = Build.MANUFACTURER;
			if (mfg != null && !mfg.equals("")) {
				mfg = mfg.toLowerCase(Locale.US);
				isHuawei = mfg.contains("huawei") ||
						mfg.contains("emotion") ||
						mfg.contains("emotion ui") ||
						mfg.contains("emotionui") ||
						mfg.contains("emui");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return isHuawei;
	}

	/**
	 * From API 9 it opens the system app details screen for the package. Below that it targets the
	 * settings app's details activity directly, passing the name under the pkg extra on API 8 and
	 * under the longer extra name on earlier levels. A failure to start the activity is caught and
	 * printed.
	 */
	public static void openAppDetails(Context context, final String packageName) {
		try {
			Intent intent = new Intent();
			final int apiLevel = Build.VERSION.SDK_INT;
			if (apiLevel >= Build.VERSION_CODES.GINGERBREAD) {
				//Application settings (SDK 9 or later)
				intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				Uri uri = Uri.fromParts(PACKAGE_SCHEME, packageName, null);
				intent.setData(uri);
			} else {
				String extra = apiLevel == Build.VERSION_CODES.FROYO ? PKG_EXTRA : APP_PKG_EXTRA;
				intent.setAction(Intent.ACTION_VIEW);
				intent.setClassName(SETTINGS_PACKAGE, INSTALLED_APP_DETAILS_CLASS);
				intent.putExtra(extra, packageName);
			}

			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Alias of getScreenWidth, so it also returns the shorter screen side.
	 */
	public static int getDisplayWidth(Context context) {
		return getScreenWidth(context);
	}

	/**
	 * Reads stdout to its end, then waits for exit. A non-zero exit or any exception yields "".
	 * Output lines are joined with no separator.
	 */
	public static String runShellCommand(String command) {
		Process process = null;
		try {
		    process = Runtime.getRuntime().exec(command);
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			StringBuffer output = new StringBuffer();

			String line;
			while ((line = reader.readLine()) != null)
				output.append(line);

			int exitValue = process.waitFor();
			if (exitValue != 0) { return ""; }

			return output.toString();
		} catch (Exception ioe) {
			 System.err.println(ioe);
		} finally {
			// destroy also closes the process's streams
			if (process != null) process.destroy();
		}

		return "";
	}

	/**
	 * Unlike the other methods this is an instance method. It starts su, writes each command
	 * followed by a newline to the shell's input, flushing after each, then sends exit and waits.
	 * False comes only from an IOException or an interruption; once the shell ends, true is
	 * returned whatever its exit status.
	 */
	public Boolean runAsRoot(String... cmds){
		try {
			Process p = Runtime.getRuntime().exec("su");
			DataOutputStream os = new DataOutputStream(p.getOutputStream());
			for (int i=0; i<cmds.length; i++) {
				os.writeBytes(cmds[i]+"\n");
				os.flush();
			}

			os.writeBytes("exit\n");  
			os.flush();
			p.waitFor();
		} catch (IOException e) {
			return false;
		} catch (InterruptedException e) {
			return false;
		}

		return true;

    }

	/**
	 * Scans the stat file token by token for the interface name. On a match it reads the status,
	 * skips four fields, then reads start time, end time, tx bytes and rx bytes in that order into
	 * a new TrafficSnapshot. The result is null if the name never appears or if reading or parsing
	 * fails, and the scanner is closed on both paths.
	 */
	public static TrafficSnapshot findIfaceStats(String iface) {
		Scanner s = null;
		TrafficSnapshot ts = null;
		if (ifaceStatFile != null) {
			try {
				s = new Scanner(ifaceStatFile);
				while (s.hasNext()) {
					String ifaceStr = s.next();
					if (ifaceStr.equals(iface)){
						int status = s.nextInt();
						// Skip four unused columns
						s.nextLong();
						s.nextLong();
						s.nextLong();
						s.nextLong();
						long startTime = s.nextLong();
						long endTime = s.nextLong();
						long txBytes = s.nextLong();
						long rxBytes = s.nextLong();

						ts = new TrafficSnapshot();
						ts.setStatus(status);
						ts.setStartTime(startTime);
						ts.setEndTime(endTime);
						ts.setTxBytes(txBytes);
						ts.setRxBytes(rxBytes);
						break;
					}
				}
				s.close();
			} catch (Exception e) {
				e.printStackTrace();
				if (s != null) { s.close(); }
			}
		}

		return ts;
	}

	/**
	 * Refreshes ifaceStatFile and reports whether the stat file exists, which separates a missing
	 * file from a missing interface when findIfaceStats returns null.
	 */
	public static boolean isIfaceStatAvailable() {
		ifaceStatFile = new File(
				"/proc/net/xt_qtaguid/iface_stat_all");
		return ifaceStatFile.exists();
	}

	/**
	 * Three outcomes: 0 when the counter file does not exist, -1 when it exists but is empty,
	 * unreadable or not a number, and otherwise the parsed first line. Callers must tell 0 from -1
	 * to know whether a count was actually read.
	 */
	public static long getUidRxBytes(int uid) {
		long rxBytes = 0;

		File rxFile = new File("/proc/uid_stat/" + uid + "/tcp_rcv");
		if (!rxFile.exists()) { return rxBytes; }

		FileReader fr = null;
		BufferedReader br = null;
		boolean rcvFound = true;
		try {
			fr = new FileReader(rxFile);
			br = new BufferedReader(fr);
			String line = br.readLine();
			if (line == null){
				rcvFound = false;
			}else {
				rxBytes = Long.parseLong(line);
			}
		} catch (Exception e) {
			rcvFound = false;
		} finally {
			try {
				if (br != null) {
			        br.close();
				}

		        if (fr != null) {
		          fr.close();
		        }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (rcvFound) { return rxBytes; }

		return -1;
	}

	/**
	 * Same contract as getUidRxBytes, applied to the sent counter: 0 if the file is missing, -1 on
	 * an empty or bad read, otherwise the value.
	 */
	public static long getUidTxBytes(int uid) {
		long txBytes = 0;

		File txFile = new File("/proc/uid_stat/" + uid + "/tcp_snd");

		FileReader fr = null;
		BufferedReader br = null;
		if (!txFile.exists()) {
			return txBytes;
		}else {
			boolean sndFound = true;
			try {
				fr = new FileReader(txFile);
				br = new BufferedReader(fr);
				String line = br.readLine();
				if (line == null) {
					sndFound = false;
				}else {
					txBytes = Long.parseLong(line);
				}
			} catch (Exception e) {
				sndFound = false;
			}finally {
				try {
					if (br != null) {
						br.close();
					}

			        if (fr != null) {
			          fr.close();
			        }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (sndFound) { return txBytes; }
		}

		return -1;
	}

	/**
	 * MATCH_DEFAULT_ONLY limits the query to activities that accept CATEGORY_DEFAULT, which are
	 * the ones an implicit startActivity can launch. isIntentSupported runs the same test but
	 * returns false for a null context.
	 */
	public static boolean isIntentResolvable(Context context, Intent intent) {
		boolean result = false;
	    PackageManager packageManager = context.getPackageManager();
	    List<ResolveInfo> list = packageManager.queryIntentActivities(
	      intent, PackageManager.MATCH_DEFAULT_ONLY);
	    int size = list.size();
	    if (size > 0) { result = true; }

	    return result;
	}

	/**
	 * Accepts an optional minus, digits, then an optional fraction with at least one digit:
	 * "-12.5" and "7" match, while "1.", ".5" and "+3" do not. A null input throws.
	 */
	public static boolean isNumeric(String input) {
		return input.matches("-?\\d+(\\.\\d+)?");
	}

	/**
	 * Exact match on the release string, so 4.4.2 matches and 4.4.4 does not.
	 */
	public static boolean isAndroid442() {
		try {
			String release = Build.VERSION.RELEASE;
			return release.equals("4.4.2");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Returns firstInstallTime in epoch milliseconds. It returns -1 below API 9, for a null
	 * context, or when the app's own package is not found.
	 */
	@SuppressLint("NewApi")
	public static long getInstallTime(Context context) {
		long time = -1;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD &&
		    context != null) {
			try {
				PackageInfo info = context.getPackageManager().getPackageInfo(
				  context.getPackageName(), 0);
				time = info.firstInstallTime;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}

		return time;
	}

	/**
	 * Whole days between the dates, truncated toward zero before the sign is dropped: 36 hours
	 * apart, in either order, gives 1. The divisor of 86,400,000 fits in an int.
	 */
	public static long daysBetween(Date startDate, Date endDate) {
		long endTime = endDate.getTime();
		long startTime = startDate.getTime();
		long days = (endTime - startTime) / (1000 * 60 * 60 * 24);
		return Math.abs(days);
	}

	/**
	 * Either listener may be null, in which case that button just closes the dialog.
	 */
	public static void showTwoButtonDialog(Context context, String title,
	  String message, String positive, String negative,
	  android.content.DialogInterface.OnClickListener yesListener,
	  android.content.DialogInterface.OnClickListener noListener) {
		  AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		  dialog.setTitle(title);
		  dialog.setMessage(message);
		  dialog.setNegativeButton(negative, noListener);
		  dialog.setPositiveButton(positive, yesListener);
		  dialog.show();
	}

	/**
	 * Returns the app's label, or the package name itself when no such package is installed.
	 */
	public static String getAppLabel(Context context, String pkg) {
		String name = "";
		if (packageManager == null) {
			packageManager = context.getPackageManager();
		}

		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = packageManager.getApplicationInfo(pkg, 0);
		} catch (final PackageManager.NameNotFoundException ignored) {
		}

		name = (String) (applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo)
				: pkg);

		return name;
	}

	/**
	 * A null second date gives false. The gap is truncated to whole seconds before the strict
	 * comparison, so 1999 ms apart counts as 1 second, which is within a limit of 2.
	 */
	public static boolean isWithinSeconds(Date first, Date second, int seconds) {
		if (second == null) { return false; }

		boolean within = false;
		long time1 = first.getTime();
		long time2 = second.getTime();
		long diff =  Math.abs(time1 - time2) / 1000;
		if (diff < seconds) { within = true; }
		return within;
	}

	/**
	 * Clears the seconds and milliseconds before formatting. The pattern still prints seconds, so
	 * 10:15:42 comes out as 10:15:00.
	 */
	public static String formatDateTimeNoSeconds(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.clear(Calendar.SECOND);
		cal.clear(Calendar.MILLISECOND);
		if (dateTimeFormat == null) {
			dateTimeFormat = new SimpleDateFormat(
			  "yyyy-MM-dd HH:mm:ss", Locale.US);
		}

		return dateTimeFormat.format(cal.getTime());
	}

	/**
	 * Uses the 24-hour pattern in the default time zone and shares its lazily created formatter
	 * with formatDateTimeNoSeconds.
	 */
	public static String formatDateTime(Date date) {
		if (dateTimeFormat == null) {
			dateTimeFormat = new SimpleDateFormat(
			  "yyyy-MM-dd HH:mm:ss", Locale.US);
		}

		return dateTimeFormat.format(date);
	}

	/**
	 * Inverse of formatDateTime with the same pattern; returns null when the text does not parse.
	 */
	public static Date parseDateTime(String dateTime) {
		if (dateTimeParser == null) {
			dateTimeParser = new SimpleDateFormat(
			  "yyyy-MM-dd HH:mm:ss", Locale.US);
		}

		Date result = null;
		try {
			result = dateTimeParser.parse(dateTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Today's date in the default time zone, formatted with a new formatter on each call.
	 */
	public static String getCurrentDate() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		Date date = new Date();
		return dateFormat.format(date);
	}

	/**
	 * Unlike setUnderlinedLink it leaves the text style alone, and it passes a text size on to the
	 * detail dialog listener.
	 */
	public static void setClickableLink(TextView textView, String title, String detail,
	  Context context, int textSize) {
		textView.setOnClickListener(new DetailDialogClickListener(context, title, detail, textSize));
	}

	/**
	 * The message TextView exists only once the dialog is shown, so the size is set after show;
	 * the one-argument setTextSize uses scaled pixels. If the view cannot be found, the dialog
	 * still shows at its default size.
	 */
	public static void showMessageDialogWithTextSize(Context context, String title, String message,
	  String closeButtonText, android.content.DialogInterface.OnClickListener clickListener,
	  int textSize) {
		  AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		  dialog.setTitle(title);
		  dialog.setMessage(message);
		  dialog.setPositiveButton(closeButtonText, clickListener);
		  AlertDialog alertDialog = dialog.show();
		  try {
			  TextView textView = alertDialog.findViewById(android.R.id.message);
			  textView.setTextSize(textSize);
		  } catch (Exception e) {
 			  e.printStackTrace();
 		  }
	}

	/**
	 * Maps each interface's display name to one address of the chosen family; when an interface
	 * has several, the last one seen wins. Loopback is not filtered here, and IPv6 scope ids are
	 * stripped as in getIpAddressesText. An exception returns whatever was gathered up to that
	 * point.
	 */
	public static Hashtable<String, String> getIpAddressMap(boolean showIPv4Only) {
		Hashtable<String, String> result = new Hashtable<String, String>();
		String ipAddress = "";
		try {
			for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress inetAddress : Collections.list(intf.getInetAddresses())) {
					ipAddress = inetAddress.getHostAddress().toUpperCase();
					boolean isIpv4 = InetAddressUtils.isIPv4Address(ipAddress);
					if (showIPv4Only) {
						if (!isIpv4) { continue; }
						result.put(intf.getDisplayName(), ipAddress);
					} else {
						if (isIpv4) { continue; }
						int index = ipAddress.indexOf('%');
						ipAddress = index >= 0 ?
								ipAddress.substring(0, index) : ipAddress;
						result.put(intf.getDisplayName(), ipAddress);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Whole hours, computed from the absolute gap: 5,400,000 ms gives 1.
	 */
	public static long hoursBetween(long startTime, long endTime) {
		return Math.abs((startTime - endTime)) / (1000*60*60);
	}

	/**
	 * Builds an entry holding only the package name and uid, without caching it and without a
	 * title, or returns null when the package is unknown.
	 */
	public static AppInfo getAppEntry(Context context, String packageName) {

		if (packageManager == null) {
			packageManager = context.getPackageManager();
		}

		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = packageManager.getApplicationInfo(packageName, 0);
		} catch (final PackageManager.NameNotFoundException ignored) {
		}

		if (applicationInfo == null) { return null; }

		AppInfo ai = new AppInfo();
		ai.packageName = packageName;
		ai.uid = applicationInfo.uid;
		return ai;
	}

	/**
	 * Resolves a process-style name into a cached entry holding package, uid and title. A name
	 * such as com.example.app:remote is split at the colon into package and process suffix, and
	 * the title becomes the app label followed directly by remote. Unknown names return null and
	 * are not cached.
	 */
	public static AppInfo resolveAppEntry(Context context, String packageName) {
		if (packageManager == null) {
    		packageManager = context.getPackageManager();
    	}

		String processName = "";
		boolean hasSuffix = false;
		AppInfo cachedInfo;
		// Only the first two parts of the split are used, so anything after a second colon is
		// dropped.
		if (packageName.contains(":")) {
			String[] tokens = packageName.split(":");
			packageName = tokens[0];
			processName = tokens[1];
			hasSuffix = true;
		}

		// The cache key leaves out the process suffix, so once a package is cached, the same
		// entry, with the title built from the first suffix, is returned for all its processes.
		if (!appCache.containsKey(packageName)) {
    		String trimmedPackageName = "";
    		ApplicationInfo applicationInfo = null;
    		boolean trimmedNameResolved = false;
    		try {
				applicationInfo = packageManager.getApplicationInfo(packageName, 0);
			} catch (final PackageManager.NameNotFoundException ignored) {
				// Retry without the last dotted segment
				trimmedPackageName = packageName;
				// Fallback lookup without the last dotted segment: com.example.app.service is
				// looked up as com.example.app. For a name with no dot, substring throws; the
				// exception is caught and no entry is made.
				try {
					trimmedPackageName = packageName.substring(0, packageName.lastIndexOf("."));
					applicationInfo = packageManager.getApplicationInfo(trimmedPackageName, 0);
					trimmedNameResolved = true;
				} catch (Exception ignore) {
				}
			}

    		AppInfo ai = null;
    		if (applicationInfo != null) {
    			// The entry keeps the untrimmed name as both its packageName and its cache key,
    			// while the label comes from the trimmed package that resolved.
    			if (trimmedNameResolved) {
    				ai = new AppInfo();
    				ai.packageName = packageName;
    				ai.uid = applicationInfo.uid;
    				if (hasSuffix) {
    					ai.title = getAppLabel(context, trimmedPackageName) + processName;
    				} else {
    					ai.title = getAppLabel(context, trimmedPackageName);
    				}

    				appCache.put(packageName, ai);
    			} else {
    				ai = new AppInfo();
    				ai.packageName = packageName;
    				ai.uid = applicationInfo.uid;
    				if (hasSuffix) {
    					ai.title = getAppLabel(context, packageName) + processName;
    				} else {
    					ai.title = getAppLabel(context, packageName);
    				}

    				appCache.put(packageName, ai);
    			}
    		}
    	} else {
    		cachedInfo = appCache.get(packageName);
    		return cachedInfo;
    	}

    	cachedInfo = appCache.get(packageName);
    	return cachedInfo;
    }

   /**
    * Returns null when the lookup or the icon load fails; exceptions and errors are both caught
    * and printed.
    */
   public static Drawable getAppIcon(Context context, String packageName) {
		  Drawable icon = null;
		  try {
			if (packageManager == null) {
				packageManager = context.getPackageManager();
			}

			ApplicationInfo applicationInfo = null;
			try {
				applicationInfo = packageManager.getApplicationInfo(packageName, 0);
			} catch (final PackageManager.NameNotFoundException ignored) {
			}

			icon = packageManager.getApplicationIcon(applicationInfo);
		  } catch (Exception e) {
			  e.printStackTrace();
		  } catch (Error e) {
			  e.printStackTrace();
		  }

		  return icon;
    }

   /**
    * Only MEDIA_MOUNTED counts, so read-only media gives false.
    */
   public static boolean isExternalStorageMounted() {
		String extStorageState = Environment.getExternalStorageState();
	   	return extStorageState.equals(Environment.MEDIA_MOUNTED);
   }

   /**
    * False while external storage is not mounted. With createIfAbsent, a missing folder is created
    * and the result is true whenever storage is mounted; without it, the result is whether the
    * folder exists. It uses the same folder as getAppDirectoryPath.
    */
   public static boolean ensureAppDirectory(boolean createIfAbsent) {
		boolean result = false;
		String sd = Environment.getExternalStorageDirectory().getAbsolutePath();

		String extStorageState = Environment.getExternalStorageState();
		if (!extStorageState.equals(Environment.MEDIA_MOUNTED)) {
			result = false;
		} else {
			String appDir = sd + "/netmon-mini";
			File dir = new File(appDir);
			if (createIfAbsent) {
				if (!dir.exists()) {
					dir.mkdirs();
				}

				result = true;
			} else {
				result = dir.exists();
			}
		}

		return result;
   }

   public static String getAppDirectoryPath() {
		String sd = Environment.getExternalStorageDirectory().getAbsolutePath();
		return sd + "/netmon-mini";
   }

   /**
    * Returns the 32-character lowercase hex MD5 of the string's UTF-8 bytes, or the input
    * unchanged if MD5 or UTF-8 is unavailable.
    */
   public static String md5Hex(String s)  {
		MessageDigest digester = null;
		try {
			digester = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			return s;
		}

		byte[] out = null;
		try {
			out = digester.digest(s.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			return s;
		}

		StringBuilder hex = new StringBuilder(out.length * 2);
        for (byte b : out) {
          // Masking turns each signed byte into a value from 0 to 255, and the zero pad keeps two
          // digits per byte: byte -1 becomes ff and byte 10 becomes 0a.
          int i = (b & 0xFF);
          if (i < 0x10) { hex.append('0'); }
          hex.append(Integer.toHexString(i));
        }

        return hex.toString();
	}

	/**
	 * False below API 21; otherwise a substring test on the manufacturer, where a null
	 * manufacturer is caught and gives false.
	 */
	public static boolean isSamsungLollipopOrLater() {
		boolean isSamsung = false;
		try {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { return false; }
			String mfg = Build.MANUFACTURER;
			isSamsung = mfg.toLowerCase(Locale.US).contains("samsung");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return isSamsung;
	}

	/**
	 * At exactly API 21 neither branch sets the result, so it stays false and only API 22 or later
	 * can be true.
	 */
	public static boolean isSamsungAndroid51OrLater() {
		boolean result = false;
		try {
			String mfg = Build.MANUFACTURER;
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { return false; }
			else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
				result = mfg.toLowerCase(Locale.US).contains("samsung");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * On API 15 through 22 only, sets ViewConfiguration's private static sHasPermanentMenuKey to
	 * false by reflection, so hasPermanentMenuKey answers false across the process. Other levels,
	 * a null context, a missing field and any exception or error leave everything unchanged.
	 */
	public static void forceShowOverflowMenu(Context context) {
		try {
			int sdkInt = Build.VERSION.SDK_INT;
			if (context == null) { return; }
			if (sdkInt != Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 &&
				sdkInt != Build.VERSION_CODES.JELLY_BEAN &&
				sdkInt != Build.VERSION_CODES.JELLY_BEAN_MR1 &&
				sdkInt != Build.VERSION_CODES.JELLY_BEAN_MR2 &&
				sdkInt != Build.VERSION_CODES.KITKAT &&
				sdkInt != Build.VERSION_CODES.KITKAT_WATCH &&
				sdkInt != Build.VERSION_CODES.LOLLIPOP &&
				sdkInt != Build.VERSION_CODES.LOLLIPOP_MR1) {
				return;
			}

			ViewConfiguration config = ViewConfiguration.get(context);
			Field menuKey = ViewConfiguration.class
					.getDeclaredField("sHasPermanentMenuKey");
			if (menuKey != null) {
				menuKey.setAccessible(true);
				menuKey.setBoolean(config, false);
			}
		} catch (Exception ignored) {
		} catch (Error ignored) {
		}
	}

	public static boolean isIceCreamSandwichOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
	}

	public static boolean isLollipopOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}

	public static boolean isMarshmallowOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}

	public static boolean isNougatOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
	}

	public static boolean isOreoMr1OrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
	}

	/**
	 * Also true on a preview build whose codename is O even though its SDK level is lower. If the
	 * check throws, only the SDK level decides.
	 */
	public static boolean isOreoOrLater() {
		boolean result = true;
		try {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && !"O".equals(Build.VERSION.CODENAME)) {
				result = false;
			}
		} catch (Exception e) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) { result = false; }
		}

		return result;
	}

	/**
	 * Matches the release string by prefix, so a plain 5.1 or 5.1.0 is not matched.
	 */
	public static boolean isLollipop51Device() {
		boolean isLollipop51 = false;
		try {
			if (Build.VERSION.RELEASE.startsWith("5.1.1") ||
				Build.VERSION.RELEASE.startsWith("5.1.2") ||
				Build.VERSION.RELEASE.startsWith("5.1.3") ||
				Build.VERSION.RELEASE.startsWith("5.2") ||
				Build.VERSION.RELEASE.startsWith("5.3")) {
				isLollipop51 = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return isLollipop51;
	}

	/**
	 * Returns the shown dialog so that the caller can dismiss it or reach the custom view later.
	 * The message size is set after show, as in showMessageDialogWithTextSize.
	 */
	public static AlertDialog showCustomViewDialog(Context context, String title,
		String message, String closeButtonText, String cancelButtonText,
		android.content.DialogInterface.OnClickListener clickListener,
		android.content.DialogInterface.OnClickListener cancelClickListener, int textSize,
		View customView) {

		  AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		  dialog.setTitle(title);
		  dialog.setMessage(message);
		  dialog.setView(customView);
		  dialog.setNegativeButton(cancelButtonText, cancelClickListener);
		  dialog.setPositiveButton(closeButtonText, clickListener);
		  AlertDialog alertDialog = dialog.show();
		  try {
			  TextView textView = alertDialog.findViewById(android.R.id.message);
			  textView.setTextSize(textSize);
		  } catch (Exception e) {
 			  e.printStackTrace();
 		  }

		  return alertDialog;
	}

	/**
	 * Only MODE_ALLOWED counts, so MODE_DEFAULT, which defers to the permission itself, reads as
	 * not granted. Below API 21, or if the app's own package is not found, the result is false.
	 */
	@SuppressLint("NewApi")
	public static boolean hasUsageStatsPermission(Context context) {
		boolean granted = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			try {
				PackageManager packageManager = context.getPackageManager();
				ApplicationInfo applicationInfo =
						packageManager.getApplicationInfo(context.getPackageName(), 0);
				AppOpsManager appOpsManager =
						(AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
				int mode =
						appOpsManager.checkOpNoThrow(
								AppOpsManager.OPSTR_GET_USAGE_STATS,
								applicationInfo.uid,
								applicationInfo.packageName
						);
				granted = (mode == AppOpsManager.MODE_ALLOWED);
			} catch (final PackageManager.NameNotFoundException ignored) {
			}
		}

		return granted;
	}

	/**
	 * Chooses the language segment of the FAQ address from the lang_res string: tw maps to zh-hk,
	 * cn to zh-cn, and anything else to en-us. A null context returns without opening anything.
	 */
	public static void openFaqPage(Context context) {
		if (context == null) { return; }

		String lang = context.getString(R.string.lang_res);
		String language = "en-us";
		if (lang.equals("tw")) {
			language = "zh-hk";
		} else if (lang.equals("cn")) {
			language = "zh-cn";
		}

		Intent intent =
				new Intent(Intent.ACTION_VIEW, Uri.parse("http://appsite.example/home/appfaq/" + language +
						"/index.php?appid=1&inapp=1"));
		context.startActivity(intent);
	}

	/**
	 * True when the SDK level is 21 or the release starts with 5., which also covers API 22. If
	 * the check throws, only SDK level 21 counts.
	 */
	public static boolean isAndroid5Series() {
		boolean isAndroid5 = true;
		try {
			if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP &&
				!Build.VERSION.RELEASE.startsWith("5.")) {
				isAndroid5 = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			isAndroid5 = (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP);
		}

		return isAndroid5;
	}

	/**
	 * Any failure while attaching the listener, such as a null view, is caught and printed.
	 */
	public static void bindTextClick(TextView textview, String url, Context context) {
		try {
			textview.setOnClickListener(new TextClickListener(url, context));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets the content description to the current text so that accessibility services announce the
	 * link text.
	 */
	public static void bindUnderlinedTextClick(TextView textView, String url, Context context) {
		try {
			underlineText(textView);
			textView.setContentDescription(textView.getText().toString());
			textView.setOnClickListener(new TextClickListener(url, context));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as a
	 * service.
	 */
	public static void openSystemSettings(Context context) {
		try {
			Intent intent = new Intent(Settings.ACTION_SETTINGS);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Emulators count as true without any package check; on other devices the store's package must
	 * be installed and the context non-null.
	 */
	public static boolean isPlayStoreInstalled(Context context) {
		if (isEmulator()) { return true; }

		return context != null && isPackageInstalled("com.android.vending", context);
	}

	public static boolean isIntentSupported(Context context, Intent intent) {
		if (context == null) { return false; }

		List<ResolveInfo> resolvedActivityList =
				context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return resolvedActivityList.size() > 0;
	}

	/**
	 * True when the fingerprint, model, manufacturer, brand and device pair, or product carries
	 * one of the listed emulator markers.
	 */
	public static boolean isEmulator() {
		return Build.FINGERPRINT.startsWith("generic")
				|| Build.FINGERPRINT.startsWith("unknown")
				|| Build.MODEL.contains("google_sdk")
				|| Build.MODEL.contains("Emulator")
				|| Build.MODEL.contains("Android SDK built for x86")
				|| Build.MANUFACTURER.contains("Genymotion")
				|| (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
				|| "google_sdk".equals(Build.PRODUCT);
	}

	/**
	 * Starts a new thread that runs a DelayedUiRunnable built from the activity and the task, and
	 * returns at once; a failure to start the thread is caught and printed.
	 */
	public static void runInBackground(Activity activity, Runnable runnable) {
		try {
			Thread t = new Thread(new DelayedUiRunnable(activity, runnable));
			t.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isKitKatOrLater() {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { return true; }
			else { return false; }
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * On API 26 and later, builds the default channel with minimum importance and with no sound,
	 * lights, vibration or do-not-disturb bypass, keeps it in notificationChannel and registers
	 * it. Earlier levels and a null context do nothing. On those levels it must run before
	 * notifications are posted with getDefaultChannelId.
	 */
	public static void createDefaultNotificationChannel(Context context) {
		if (context == null) { return; }

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager notificationManager = (NotificationManager) context.
					getSystemService(Context.NOTIFICATION_SERVICE);

			String description = context.getString(R.string.app_name);
			CharSequence name = context.getString(R.string.notification_channel_default_name);
			int importance = NotificationManager.IMPORTANCE_MIN;
			notificationChannel = new NotificationChannel(DEFAULT_CHANNEL_ID, name, importance);

			notificationChannel.setDescription(description);
			notificationChannel.setSound(null, null);
			notificationChannel.setLockscreenVisibility(4);
			notificationChannel.enableLights(false);
			notificationChannel.enableVibration(false);
			notificationChannel.setBypassDnd(false);

			try {
				notificationManager.createNotificationChannel(notificationChannel);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static String getDefaultChannelId() {
		return DEFAULT_CHANNEL_ID;
	}

	/**
	 * Below API 23 the overlay permission is granted at install, so true is returned without a
	 * check.
	 */
	public static boolean hasOverlayPermission(Context context) {
		boolean hasPermission = true;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			hasPermission = Settings.canDrawOverlays(context);
		}

		return hasPermission;
	}

	/**
	 * By reflection, creates a vendor notification extra, sets its customizedIcon flag and
	 * attaches it through the notification's public extraNotification field. Any failure, such as
	 * the class not existing, is swallowed, and the notification is not modified.
	 */
	public static void setMiuiCustomizedIcon(Notification notification) {
		try {
			Object extraNotification = Class.forName("android.app.MiuiNotification").newInstance();
			Field customizedIcon = extraNotification.getClass().getDeclaredField("customizedIcon");
			customizedIcon.setAccessible(true);
			customizedIcon.set(extraNotification, true);
			Field extraNotificationField = notification.getClass().getField("extraNotification");
			extraNotificationField.setAccessible(true);
			extraNotificationField.set(notification, extraNotification);
		} catch (Exception e) {
		}
	}

	/**
	 * Narrower than isEmulator: only the manufacturer test.
	 */
	public static boolean isGenymotion () {
	   return Build.MANUFACTURER.contains("Genymotion");
	}

	/**
	 * A VPN counts as active when a "tun" interface is up, the same test getIpAddressesText uses.
	 * Any failure gives false.
	 */
	public static boolean isVpnActive(Context context) {
		try {
			for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (intf.getName().startsWith("tun") && intf.isUp()) { return true; }
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * From Nougat a CONNECTIVITY_CHANGE receiver declared in the manifest gets no broadcasts, so
	 * it has to be registered at runtime.
	 */
	public static boolean needsRuntimeReceivers() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
	}

	/**
	 * A blank Notification has no channel, which startForeground rejects from Oreo on, so the
	 * built notification is always used.
	 */
	public static boolean useBlankForegroundNotification() {
		return false;
	}
}
