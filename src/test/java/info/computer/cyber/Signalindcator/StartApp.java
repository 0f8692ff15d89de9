/*
 * Drives the app's launch path as one JUnit test under Robolectric. start() resolves the launcher
 * intent and builds that activity, then repeatedly takes the next activity or service intent the
 * app has started and runs it, always draining activities before services. startActivity and
 * startService each print a line per component. They hand every visible window, system overlay and
 * notification to save(), which renders it into a numbered PNG. The shot counter is the only
 * shared state. grantSetup must run before the first activity is built, so the app sees its
 * permissions from the start.
 */
package info.computer.cyber.Signalindcator;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The start command (README): does the Android launcher's part under Robolectric. It starts
 * StartActivity from its launcher intent, follows every activity and service that the app starts,
 * prints each screen and writes a PNG of each window to target/screens/. With -Dgrant=true it
 * first grants what the setup screen asks for, as the system's settings screens would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	/**
	 * Relative, so it resolves against the test JVM's working directory; start() creates it before
	 * any save() opens a file in it.
	 */
	private final File screens = new File("target/screens");
	/**
	 * Incremented before each write, so files are numbered 1, 2, 3 in the order saved and no file
	 * of a run overwrites an earlier one.
	 */
	private int shot;

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		screens.mkdirs();
		// Boolean.getBoolean is true only when the system property equals "true", ignoring case.
		if (Boolean.getBoolean("grant")) {
			grantSetup(app);
		}
		// Null when the manifest declares no launcher activity; startActivity would then throw a
		// NullPointerException at getComponent.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		System.out.println("launcher: " + launch);
		startActivity(launch);
		// At most 12 intents after the launcher one are followed, so an app that keeps starting
		// components cannot loop forever; the loop ends early once neither queue holds an intent.
		for (int i = 0; i < 12; i++) {
			// Consumes one pending intent; any started while the previous component ran are picked
			// up on later passes.
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null) {
				startActivity(next);
				continue;
			}
			next = shadowOf(app).getNextStartedService();
			if (next == null) {
				break;
			}
			startService(next);
		}
	}

	/** Grants what the setup screen asks for: overlay, usage access, notification access, location. */
	static void grantSetup(Application app) throws Exception {
		ShadowSettings.setCanDrawOverlays(true);
		AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
		// Usage access is an app op checked per uid and package, so the mode is set for the app's
		// own uid from its ApplicationInfo.
		shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
				app.getPackageManager().getApplicationInfo(app.getPackageName(), 0).uid,
				app.getPackageName(), AppOpsManager.MODE_ALLOWED);
		// Stored as package/class, the flattened ComponentName form; it replaces any value already
		// in the setting.
		Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
				app.getPackageName() + "/" + NLService.class.getName());
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION);
	}

	private void startActivity(Intent intent) throws Exception {
		// The intent must name an explicit component whose class is on the test classpath;
		// asSubclass throws ClassCastException if it is not an Activity.
		Class<?> cls = Class.forName(intent.getComponent().getClassName());
		// setup() runs create, start, postCreate, resume and visible, so the decor view is
		// attached before it is drawn.
		Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
		// Runs main-looper tasks due within 2 seconds of simulated time, such as posted or delayed
		// work, before the screen is read.
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
		System.out.println("screen: " + cls.getSimpleName() + " \"" + activity.getTitle() + "\""
				+ (activity.isFinishing() ? " (finished)" : ""));
		// An activity that finished during setup, for example one that only forwards elsewhere,
		// gets no picture.
		if (!activity.isFinishing()) {
			save(activity.getWindow().getDecorView(), cls.getSimpleName());
		}
	}

	private void startService(Intent intent) throws Exception {
		Class<?> cls = Class.forName(intent.getComponent().getClassName());
		// Delivers one start request: onCreate, then onStartCommand with flags 0 and startId 1.
		Service service = Robolectric.buildService(cls.asSubclass(Service.class), intent).create()
				.startCommand(0, 1).get();
		ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
		System.out.println("service: " + cls.getSimpleName());
		WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
		// The shadow lists every view added through this WindowManager, which is how overlays
		// added with addView are found.
		ShadowWindowManagerImpl windows = Shadow.extract(wm);
		for (View view : windows.getViews()) {
			// Only system window types, FIRST_SYSTEM_WINDOW and above, count as overlays.
			if (((WindowManager.LayoutParams) view.getLayoutParams()).type
					>= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW) {
				System.out.println("  overlay window: " + describe(view));
				save(view, cls.getSimpleName() + "-overlay");
			}
		}
		NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
		for (Notification n : shadowOf(nm).getAllNotifications()) {
			System.out.println("  notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
					+ " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
			// A notification built with Notification.Builder often has no contentView, so the
			// builder is recovered to produce the standard content layout.
			android.widget.RemoteViews content = n.contentView != null ? n.contentView
					: Notification.Builder.recoverBuilder(service, n).createContentView();
			// The parent only supplies layout params while the RemoteViews inflate; the view is
			// not added to it.
			FrameLayout parent = new FrameLayout(service);
			View view = content.apply(service, parent);
			save(view, cls.getSimpleName() + "-notification");
		}
	}

	/**
	 * Depth-first, each TextView's text is quoted and joined by single spaces; for example, a
	 * group holding TextViews A and B gives "A" "B", and a view with no text under it gives an
	 * empty string.
	 */
	private static String describe(View view) {
		if (view instanceof android.widget.TextView) {
			return "\"" + ((android.widget.TextView) view).getText() + "\"";
		}
		StringBuilder text = new StringBuilder();
		if (view instanceof android.view.ViewGroup) {
			android.view.ViewGroup group = (android.view.ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				text.append(describe(group.getChildAt(i))).append(' ');
			}
		}
		return text.toString().trim();
	}

	private void save(View view, String name) throws Exception {
		// Views never laid out, such as overlays and notification content, are measured within at
		// most 480 by 800 pixels and placed at the origin so they have a size.
		if (view.getWidth() == 0 || view.getHeight() == 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST),
					View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		}
		// Math.max keeps the bitmap at least 1 by 1, because createBitmap rejects a zero width or
		// height, so an empty view still yields a file.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
				Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// For example, the third save, an overlay of a service class S, gives 3-S-overlay.png.
		File file = new File(screens, (++shot) + "-" + name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("  wrote " + file);
	}
}
