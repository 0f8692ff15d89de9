/*
 * The tests share process-wide static state on TrafficMonitorService and TrafficIndicatorActivity,
 * and each test calls openMainScreen before touching any view or preference. Checks read that
 * static state directly: overlayLayout, downloadView, layoutParams and the size and font fields.
 * Changes made through Spinners and dialogs are confirmed after idle() runs the main looper. Work
 * done by the monitor thread is awaited by real-time polling in overlayTextAfterUpdate and
 * waitForDialog.
 */
package info.computer.cyber.Signalindcator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * The main settings screen, opened as the app opens it: setup granted, StartActivity from the
 * launcher intent, the TrafficMonitorService it starts, then the screen the service starts. Each
 * test drives one job through the screen's controls and checks the running overlay or
 * notification and the stored setting.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * These stay null until openMainScreen sets them, so view() and prefs fail in a test that has
	 * not called it.
	 */
	private Application app;
	private TrafficIndicatorActivity activity;
	private SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		// Runs before every test so that static overlay and flag state left by an earlier test
		// cannot leak into this one.
		MonitorServiceTest.resetProcessState();
	}

	private void openMainScreen() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// Each pass pops one started activity or, when none is left, one started service. The
		// empty loop ends only once both queues are empty, so later getNextStarted calls see only
		// what this launch starts.
		while (shadowOf(app).getNextStartedActivity() != null || shadowOf(app).getNextStartedService() != null) {
			// What earlier screens started is not part of this launch.
		}
		activity = NetworkStatsTest.openMainScreen();
		prefs = PreferenceManager.getDefaultSharedPreferences(app);
	}

	private static void idle() {
		// Runs every task queued on the main looper; tests call it after Spinner selections and
		// dialog clicks, before checking their effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A touch on the screen, which the activity takes as the user's first interaction. */
	private void touch() {
		// A single ACTION_DOWN at (0,0), with down time equal to event time and no meta state,
		// dispatched through the activity; no ACTION_UP follows.
		long now = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	private <T extends View> T view(int id) {
		return activity.findViewById(id);
	}

	/** Waits for the monitor thread's next update of the overlay text (it runs about once a second). */
	private static String overlayTextAfterUpdate(String mustContain) throws InterruptedException {
		// Polls for up to 15 s of real time. If mustContain never appears it still returns the
		// last text read, so the caller's assertion fails with that text as its message.
		long end = System.currentTimeMillis() + 15000;
		String text = "";
		while (System.currentTimeMillis() < end) {
			// The looper is idled before each read so queued work is applied, and the 50 ms sleep
			// gives the monitor thread time to run between reads.
			idle();
			text = TrafficMonitorService.downloadView.getText().toString();
			if (text.contains(mustContain)) {
				break;
			}
			Thread.sleep(50);
		}
		return text;
	}

	/**
	 * Returns the newest showing dialog other than previous. Passing an earlier step's dialog
	 * skips it, as the import step does after export, and null accepts any dialog.
	 */
	private static Dialog waitForDialog(Dialog previous) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			idle();
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog != previous && dialog.isShowing()) {
				return dialog;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog");
	}

	/**
	 * Walks depth-first with each parent before its children, so found lists views in layout
	 * order. Job 3 relies on this to take the first two EditTexts as the download and upload
	 * fields and the last Button as the closing one.
	 */
	private static <T extends View> List<T> find(View root, Class<T> type, List<T> found) {
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				find(((ViewGroup) root).getChildAt(i), type, found);
			}
		}
		return found;
	}

	private static void seek(SeekBar bar, int progress) {
		bar.setProgress(progress);
		// setProgress alone reports a change not made by the user, so onStopTrackingTouch is
		// called by hand; the width check below shows the screen adjusting the value there.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
	}

	@Test
	public void job1_indicatorPositionModesSizeAlignmentAndDisplayItem() throws Exception {
		openMainScreen();
		Switch indicator = view(R.id.switchIndicator);
		// Ticked first so the click always turns the indicator off, whatever was stored; the
		// second click turns it back on.
		indicator.setChecked(true);
		indicator.performClick();
		assertEquals(View.GONE, TrafficMonitorService.overlayLayout.getVisibility());
		assertFalse(prefs.getBoolean("indicator", true));
		indicator.performClick();
		assertEquals(View.VISIBLE, TrafficMonitorService.overlayLayout.getVisibility());

		CheckBox bottomRight = view(R.id.checkBottomRight);
		// The six position boxes act as one choice: bottom-right after top-left stores corner 4
		// and BOTTOM|RIGHT. Clicking the ticked box again leaves it the only ticked one.
		view(R.id.checkTopLeft).performClick();
		bottomRight.performClick();
		assertEquals(Gravity.BOTTOM | Gravity.RIGHT, TrafficMonitorService.layoutParams.gravity);
		assertEquals(4, prefs.getInt("corner", 0));
		bottomRight.performClick();
		int[] corners = { R.id.checkTopLeft, R.id.checkTopRight, R.id.checkBottomLeft, R.id.checkBottomRight,
				R.id.checkTopMiddle, R.id.checkBottomMiddle };
		for (int id : corners) {
			assertEquals(id == R.id.checkBottomRight, ((CheckBox) view(id)).isChecked());
		}

		CheckBox statusBar = view(R.id.checkStatusBar);
		// Unticked first so the click always switches the status bar option on, which adds
		// FLAG_LAYOUT_IN_SCREEN; it is clicked off again afterwards.
		statusBar.setChecked(false);
		statusBar.performClick();
		assertTrue((TrafficMonitorService.layoutParams.flags & WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN) != 0);
		assertTrue(prefs.getBoolean("usestatusbar", false));
		statusBar.performClick();
		touch();
		CheckBox top = view(R.id.checkTop);
		top.setChecked(false);
		top.performClick();
		assertTrue((TrafficMonitorService.layoutParams.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
		assertTrue(prefs.getBoolean("usetop", false));

		CheckBox customSize = view(R.id.checkCustomSize);
		customSize.setChecked(false);
		customSize.performClick();
		SeekBar width = view(R.id.widthSeekBar);
		// Values below a floor are raised on release: width 30 becomes 70, and below, height 5
		// becomes 12 and font size 2 becomes 5.
		seek(width, 30);
		assertEquals(70, width.getProgress());
		seek(width, 150);
		assertEquals("150px", ((TextView) view(R.id.widthValueLabel)).getText().toString());
		assertEquals(150, TrafficMonitorService.overlayWidth);
		assertEquals(150, prefs.getInt("usewidth", 0));
		SeekBar height = view(R.id.heightSeekBar);
		seek(height, 5);
		assertEquals(12, height.getProgress());
		seek(height, 30);
		assertEquals(30, prefs.getInt("useheight", 0));
		SeekBar fontSize = view(R.id.fontSizeSeekBar);
		seek(fontSize, 2);
		assertEquals(5, fontSize.getProgress());
		seek(fontSize, 14);
		assertEquals(14, prefs.getInt("usefontsize", 0));
		// The stored size is in sp, so the overlay text size is 14 times scaledDensity in pixels,
		// for example 28 px at a scaledDensity of 2.
		assertEquals(14f * app.getResources().getDisplayMetrics().scaledDensity,
				TrafficMonitorService.downloadView.getTextSize(), 0.01f);

		((Spinner) view(R.id.textAlignSpinner)).setSelection(2);
		// "Show" offers both items or the download alone, the two the service draws
		Spinner show = view(R.id.displayItemSpinner);
		assertEquals(2, show.getCount());
		show.setSelection(1);
		// One idle delivers both selections. Alignment index 2 gives RIGHT|CENTER_VERTICAL, and
		// display item 1 leaves the window width equal to the custom overlayWidth of 150.
		idle();
		assertEquals(Gravity.RIGHT | Gravity.CENTER_VERTICAL, TrafficMonitorService.downloadView.getGravity());
		assertEquals(2, prefs.getInt("textalignindex", 0));
		assertEquals(TrafficMonitorService.overlayWidth, TrafficMonitorService.layoutParams.width);
		assertEquals(1, prefs.getInt("displayitemindex", 0));
	}

	@Test
	public void job1_indicatorSwitchedOnAfterAStartWithItOffRunsTheOverlay() throws Exception {
		// commit writes synchronously, so the service started by openMainScreen already sees the
		// indicator off. The click must then start the overlay and its monitor thread itself.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("indicator", false).commit();
		openMainScreen();
		view(R.id.switchIndicator).performClick();
		assertTrue(prefs.getBoolean("indicator", false));
		assertEquals(View.VISIBLE, TrafficMonitorService.overlayLayout.getVisibility());
		assertTrue(TrafficMonitorService.monitorThread.isAlive());
	}

	@Test
	public void job2_textColourPresetsCustomColourAndOpacity() throws Exception {
		openMainScreen();
		CheckBox green = view(R.id.checkStyle2);
		// Starting from the first style box makes the green click a real change; ticking green
		// unticks the first box and stores 2.
		view(R.id.checkStyle1).performClick();
		green.performClick();
		// ORing in 0xff000000 forces full alpha, so the check ignores the text opacity, which is
		// kept in the alpha byte as the 76 below shows.
		assertEquals(Color.GREEN, TrafficMonitorService.downloadView.getCurrentTextColor() | 0xff000000);
		assertEquals(2, prefs.getInt("textcolor", 0));
		assertFalse(((CheckBox) view(R.id.checkStyle1)).isChecked());

		view(R.id.checkStyleCustom).performClick();
		Button pick = view(R.id.btnPickColor);
		assertTrue(pick.isEnabled());
		pick.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((SeekBar) dialog.findViewById(R.id.seekbarRed)).setProgress(10);
		((SeekBar) dialog.findViewById(R.id.seekbarGreen)).setProgress(20);
		((SeekBar) dialog.findViewById(R.id.seekbarBlue)).setProgress(30);
		// The bars are the RGB components directly: 10, 20 and 30 give a preview of Color.rgb(10,
		// 20, 30), and each value label follows its bar.
		assertEquals("20", ((TextView) dialog.findViewById(R.id.lblGreenValue)).getText().toString());
		assertEquals(Color.rgb(10, 20, 30),
				((ColorDrawable) dialog.findViewById(R.id.tvPreviewColor).getBackground()).getColor());
		// The default-colour row stays hidden until OK accepts the picked colour, which also
		// stores the components, such as blue 30.
		assertEquals(View.GONE, view(R.id.pickDefaultColorRow).getVisibility());
		dialog.findViewById(R.id.btnOK).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(View.VISIBLE, view(R.id.pickDefaultColorRow).getVisibility());
		assertEquals(Color.rgb(10, 20, 30), TrafficMonitorService.downloadView.getCurrentTextColor() | 0xff000000);
		assertEquals(30, prefs.getInt("blue", 0));

		SeekBar textAlpha = view(R.id.seekTextAlpha);
		// Set by setProgress alone, so this listener acts on the change itself. The alphas match
		// 255 times the level over 10, rounded down: 3 gives 76, and 5 for the background gives
		// 127.
		textAlpha.setProgress(3);
		assertEquals(76, Color.alpha(TrafficMonitorService.downloadView.getCurrentTextColor()));
		assertEquals(Color.RED, ((TextView) view(R.id.textAlphaLevelLabel)).getCurrentTextColor());
		assertEquals(3, prefs.getInt("currenttextalphaindex", 0));
		touch();
		((SeekBar) view(R.id.seekBackgroundAlpha)).setProgress(5);
		assertEquals(127, Color.alpha(((ColorDrawable) TrafficMonitorService.downloadView.getBackground()).getColor()));
		assertEquals("5/10", ((TextView) view(R.id.alphaLevelLabel)).getText().toString());
		assertEquals(5, prefs.getInt("alpha", 0));
	}

	@Test
	public void job3_unitsPrefixAndCustomPrefixDialog() throws Exception {
		openMainScreen();
		((CheckBox) view(R.id.checkNormalize)).setChecked(false);
		// Ticking Kb/s unticks KB/s and stores usebyte false; the overlay suffix changes only when
		// the monitor thread next writes the text.
		view(R.id.checkKByte).performClick();
		view(R.id.checkKBit).performClick();
		assertFalse(((CheckBox) view(R.id.checkKByte)).isChecked());
		assertFalse(prefs.getBoolean("usebyte", true));
		String text = overlayTextAfterUpdate("Kb/s");
		assertTrue(text, text.endsWith("Kb/s"));
		// Kb/s tapped again ticks KB/s, and the overlay follows the box left ticked
		view(R.id.checkKBit).performClick();
		assertTrue(((CheckBox) view(R.id.checkKByte)).isChecked());
		assertTrue(prefs.getBoolean("usebyte", false));
		text = overlayTextAfterUpdate("KB/s");
		assertTrue(text, text.endsWith("KB/s"));
		// and KB/s tapped again ticks Kb/s
		view(R.id.checkKByte).performClick();
		assertTrue(((CheckBox) view(R.id.checkKBit)).isChecked());
		assertFalse(prefs.getBoolean("usebyte", true));

		CheckBox showPrefix = view(R.id.checkShowPrefix);
		// Turning show prefix off stores bshowprefix false, disables the custom prefix button and
		// drops the D: prefix from the overlay text.
		showPrefix.setChecked(true);
		showPrefix.performClick();
		assertFalse(view(R.id.btnCustomPrefix).isEnabled());
		assertFalse(prefs.getBoolean("bshowprefix", true));
		assertFalse(overlayTextAfterUpdate(" 0").contains("D:"));
		showPrefix.performClick();
		assertTrue(view(R.id.btnCustomPrefix).isEnabled());

		view(R.id.btnCustomPrefix).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		View content = dialog.getWindow().getDecorView();
		// In layout order, the first field is the download prefix and the second the upload
		// prefix, and each field's tag holds its suggest button.
		List<EditText> inputs = find(content, EditText.class, new ArrayList<EditText>());
		((View) inputs.get(0).getTag()).performClick();
		AlertDialog suggestions = ShadowAlertDialog.getLatestAlertDialog();
		// Picking DL: and confirming writes DL: with a trailing space into the field; the overlay
		// later shows it after a leading space.
		assertEquals("DL:", suggestions.getListView().getAdapter().getItem(1));
		shadowOf(suggestions).clickOnItem(1);
		suggestions.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("DL: ", inputs.get(0).getText().toString());
		((View) inputs.get(1).getTag()).performClick();
		assertEquals("U:", ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(0));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		List<Button> buttons = find(content, Button.class, new ArrayList<Button>());
		// Closing with the last button stores the download field as prefixdownload.
		buttons.get(buttons.size() - 1).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("DL: ", prefs.getString("prefixdownload", ""));
		assertTrue(overlayTextAfterUpdate("DL: ").startsWith(" DL: "));

		view(R.id.btnCustomPrefix).performClick();
		dialog = ShadowDialog.getLatestDialog();
		find(dialog.getWindow().getDecorView(), EditText.class, new ArrayList<EditText>()).get(1).setText("UP>");
		// Dismissing without that button still stores the edited upload field, so saving is tied
		// to the dialog closing, not to the button.
		dialog.dismiss();
		idle();
		assertEquals("UP>", prefs.getString("prefixupload", ""));

		view(R.id.btnPrefixHelp).performClick();
		assertEquals(app.getString(R.string.prefix_help_desc),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void job4_predefinedFontFromTheFontList() throws Exception {
		openMainScreen();
		CheckBox predefined = view(R.id.checkPredefinedFont);
		predefined.setChecked(false);
		predefined.performClick();
		Spinner fonts = view(R.id.customFontSpinner);
		assertTrue(fonts.isEnabled());
		// With the predefined font on, the select button only shows a toast asking the user to
		// pick from the list.
		view(R.id.btnSelectFont).performClick();
		assertEquals(app.getString(R.string.ok_please_select_font), ShadowToast.getTextOfLatestToast());
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < fonts.getCount(); i++) {
			names.add(fonts.getItemAtPosition(i).toString());
		}
		int serif = names.indexOf("Serif");
		// Serif must be present and not first, so setSelection really moves the spinner from its
		// starting position.
		assertTrue(names.toString(), serif > 0);
		fonts.setSelection(serif);
		idle();
		assertEquals("Serif", TrafficMonitorService.fontName);
		assertEquals(Typeface.SERIF, TrafficMonitorService.downloadView.getTypeface());
		assertEquals("Serif", prefs.getString("customfontname", ""));

		predefined.performClick();
		assertEquals(Typeface.MONOSPACE, TrafficMonitorService.downloadView.getTypeface());
		assertFalse(prefs.getBoolean("usepredefinedfont", true));
	}

	@Test
	public void job5_notificationTypeStartOnBootAndStyleToggles() throws Exception {
		openMainScreen();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		touch();
		Spinner type = view(R.id.notificationTypeSpinner);
		// Type 1 posts the notification under APP_NAME_RES_ID with the custom_notification layout;
		// type 0 is restored afterwards.
		type.setSelection(1);
		idle();
		assertEquals(1, prefs.getInt("notifcationtypeindex", 0));
		assertEquals(R.layout.custom_notification,
				shadowOf(nm).getNotification(TrafficMonitorService.APP_NAME_RES_ID).contentView.getLayoutId());
		type.setSelection(0);
		idle();
		assertEquals(0, prefs.getInt("notifcationtypeindex", 1));

		// Usage access withdrawn: turning start on boot on asks for it again.
		AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
		// Usage access is denied for the app's own uid and package, so the start-on-boot change
		// below finds it missing.
		shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid,
				app.getPackageName(), AppOpsManager.MODE_IGNORED);
		CheckBox boot = view(R.id.checkStartOnBoot);
		boot.setChecked(true);
		// From ticked, the first click only turns start on boot off. Turning it on again stores
		// true and then asks for usage access, and the positive button opens the usage access
		// settings.
		boot.performClick();
		assertFalse(prefs.getBoolean("bstartonboot", true));
		boot.performClick();
		assertTrue(prefs.getBoolean("bstartonboot", false));
		AlertDialog usage = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.usage_access_required), shadowOf(usage).getMessage().toString());
		usage.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

		CheckBox normalize = view(R.id.checkNormalize);
		normalize.setChecked(false);
		// Normalize on stores hidebps true, and the overlay text loses its /s suffix at the next
		// update.
		normalize.performClick();
		assertTrue(prefs.getBoolean("hidebps", false));
		assertFalse(overlayTextAfterUpdate("/").contains("/s"));
		CheckBox background = view(R.id.checkTextShadow);
		background.setChecked(true);
		background.performClick();
		assertEquals(0f, TrafficMonitorService.downloadView.getShadowRadius(), 0f);
		assertFalse(prefs.getBoolean("buseshadow", true));
		CheckBox horizontal = view(R.id.checkHorizontal);
		horizontal.setChecked(true);
		horizontal.performClick();
		assertEquals(LinearLayout.VERTICAL, TrafficMonitorService.overlayLayout.getOrientation());
		assertFalse(prefs.getBoolean("blayouthorizontal", true));
	}

	@Test
	public void job6_drawerSectionsWarningPanelsAndNetworkColours() throws Exception {
		openMainScreen();
		ListView drawer = view(R.id.drawerList);
		// Entry 8 of the 11 scrolls the main view so that sizeLayout sits 15 dp below the top,
		// within 1 px. For example, a top of 900 px with 15 dp at 15 px gives a scrollY of 885.
		assertEquals(11, drawer.getCount());
		View size = view(R.id.sizeLayout);
		drawer.performItemClick(drawer.getChildAt(8), 8, 8);
		idle();
		ScrollView scroll = view(R.id.mainScrollView);
		assertTrue(size.getTop() > 0);
		assertEquals(size.getTop() - DeviceHelper.dpToPx(activity, 15), scroll.getScrollY(), 1);

		TextView message = view(R.id.kitkatWarningMessage);
		// The starting visibility is read rather than assumed, and each click is checked only for
		// flipping it; the toggle flips the message back after the action.
		int shown = message.getVisibility();
		view(R.id.kitkatWarningAction).performClick();
		assertTrue(message.getVisibility() != shown);
		view(R.id.kitkatWarningToggle).performClick();
		assertEquals(shown, message.getVisibility());
		TextView overlayMessage = view(R.id.overlayWarningMessage);
		shown = overlayMessage.getVisibility();
		view(R.id.overlayWarningToggle).performClick();
		assertTrue(overlayMessage.getVisibility() != shown);
		TextView notice = view(R.id.xiaomiNoticeTitle);
		shown = notice.getVisibility();
		view(R.id.xiaomiNoticeHeader).performClick();
		assertTrue(notice.getVisibility() != shown);

		view(R.id.btnNetworkColor).performClick();
		Intent colours = shadowOf(app).getNextStartedActivity();
		assertEquals(NetworkColorActivity.class.getName(), colours.getComponent().getClassName());
	}

	@Test
	public void job7_menuScreensExportImportAndExit() throws Exception {
		// Export and import need external storage reported as mounted; the config file lands in
		// DeviceHelper.getAppDirectoryPath().
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		openMainScreen();
		int[] items = { R.id.action_network_stat, R.id.action_about, R.id.action_debug, R.id.action_netstat_debug };
		Class<?>[] screens = { NetworkActivity.class, AboutActivity.class, DebugActivity.class,
				NetstatdebugActivity.class };
		for (int i = 0; i < items.length; i++) {
			// clickMenuItem returns true only when the activity handled the item. Each started
			// screen is then built through setup, so a failure while creating it fails this test.
			assertTrue(shadowOf(activity).clickMenuItem(items[i]));
			Intent next = shadowOf(app).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), next).setup();
			idle();
		}

		view(R.id.checkTopMiddle).performClick();
		shadowOf(activity).clickMenuItem(R.id.action_export);
		Dialog confirm = waitForDialog(null);
		((AlertDialog) confirm).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		File config = new File(DeviceHelper.getAppDirectoryPath(), "config");
		assertTrue(config.exists());
		// Read as ISO-8859-1, the exported file contains no plain corner text, yet importing it
		// still restores corner 5 from the top-middle box.
		assertFalse(new String(java.nio.file.Files.readAllBytes(config.toPath()), "ISO-8859-1").contains("corner"));

		view(R.id.checkBottomLeft).performClick();
		assertEquals(3, prefs.getInt("corner", 0));
		shadowOf(activity).clickMenuItem(R.id.action_import);
		Dialog importConfirm = waitForDialog(confirm);
		((AlertDialog) importConfirm).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(5, prefs.getInt("corner", 0));
		assertTrue(TrafficIndicatorActivity.skipSave);
		// After import, skipSave is set and a restart prompt shows; while it is set, ticking
		// bottom-right leaves the stored corner at 5.
		AlertDialog restart = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.dialog_restart_desc), shadowOf(restart).getMessage().toString());
		view(R.id.checkBottomRight).performClick();
		assertEquals(5, prefs.getInt("corner", 0));

		restart.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(prefs.getBoolean("exit", false));
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertFalse(TrafficMonitorService.serviceStarted);

		// The next start is a new process: the service reads the imported settings back.
		TrafficIndicatorActivity.exiting = false;
		// The kill leaves these statics as they were in this JVM, so exiting and skipSave are
		// cleared by hand before the second launch.
		TrafficIndicatorActivity.skipSave = false;
		openMainScreen();
		// Corner 5 maps to TOP|CENTER_HORIZONTAL and ticks the top-middle box, both read back from
		// the imported preferences.
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, TrafficMonitorService.layoutParams.gravity);
		assertTrue(((CheckBox) view(R.id.checkTopMiddle)).isChecked());
	}

	@Test
	public void job8_rateDialogAndMarketLinks() throws Exception {
		Application application = RuntimeEnvironment.getApplication();
		PackageInfo info = shadowOf(application.getPackageManager())
				.getInternalMutablePackageInfo(application.getPackageName());
		// A first install 4 days back (4 × 86,400,000 = 345,600,000 ms), together with
		// rateAppEnabled, makes the rate prompt show when the screen opens.
		info.firstInstallTime = System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000;
		TrafficMonitorService.rateAppEnabled = true;
		openMainScreen();
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.rate_app_desc), shadowOf(rate).getMessage().toString());
		// With activity checking on, starting an intent that no activity resolves fails, so the
		// market links fall back to the market_not_found toast; the rate button still stores
		// baskrate false.
		shadowOf(app).checkActivities(true);
		rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(prefs.getBoolean("baskrate", true));

		int[] promos = { R.id.btnPromoAppInfoMini, R.id.btnPromoAutoTask, R.id.btnPromoDataMonitor };
		for (int id : promos) {
			ShadowToast.reset();
			view(id).performClick();
			assertEquals(app.getString(R.string.market_not_found), ShadowToast.getTextOfLatestToast());
		}
		shadowOf(app).checkActivities(false);
		view(R.id.btnPromoAutoTask).performClick();
		assertEquals("market://details?id=info.kfsoft.autotask",
				shadowOf(app).getNextStartedActivity().getData().toString());
	}
}
