/*
 * Drives the colour settings screen through Robolectric. Each test seeds saved colours and toggles
 * in the default shared preferences, then reaches the screen by clicking through the main screen.
 * It then checks the buttons' tints, the picker dialog's bars and preview, the preferences OK
 * writes, and the colour spans the running overlay service puts on its upload text. The
 * main-screen helpers come from NetworkStatsTest and the reset from MonitorServiceTest, so setUp
 * runs the reset before anything is written or opened. The overlay checks wait for the service's
 * own periodic update rather than calling it, so they depend on the service started while opening
 * the main screen.
 */
package info.computer.cyber.Signalindcator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The network colour screen, opened from the main screen's "network colours" button. */
@RunWith(RobolectricTestRunner.class)
public class NetworkColorTest {

	private Application app;
	private SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		// Runs first so that state left by an earlier test is gone before the preferences below
		// are written and read.
		MonitorServiceTest.resetProcessState();
		app = RuntimeEnvironment.getApplication();
		// These are the same default preferences the app reads, so what is committed here is what
		// the screen and the service load; commit rather than apply makes the values visible at
		// once.
		prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// Saved state, as an earlier run (or an imported settings file) leaves it.
		prefs.edit().putBoolean("bnetworkcolor", true).putString("colorwifi", "ff0000")
				.putString("color2g", "00ff00").putString("color3g", "0000ff").putString("color4g", "ffff00")
				.putString("colordefault", "ffffff").putBoolean("bprefixcolor", true)
				.putString("colorprefixdownload", "00ffff").putString("colorprefixupload", "ff00ff").commit();
	}

	/**
	 * Follows the user's path: it opens the main screen, clicks its network-colour button and
	 * builds the activity that click started; openStarted fails if a different activity was
	 * started.
	 */
	private NetworkColorActivity openColorScreen() throws Exception {
		TrafficIndicatorActivity main = NetworkStatsTest.openMainScreen();
		main.findViewById(R.id.btnNetworkColor).performClick();
		return NetworkStatsTest.openStarted(NetworkColorActivity.class);
	}

	/**
	 * True when the button's current background is a nine-patch whose paint carries a SRC_ATOP
	 * filter of exactly this colour; it relies on PorterDuffColorFilter equality comparing colour
	 * and mode, and a background of another drawable type throws ClassCastException.
	 */
	private static boolean tinted(Button button, int color) {
		return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
				.equals(((NinePatchDrawable) button.getBackground().getCurrent()).getPaint().getColorFilter());
	}

	private static Button button(NetworkColorActivity activity, int id) {
		return (Button) activity.findViewById(id);
	}

	/** The overlay's upload text as the service's next update (about once a second) sets it. */
	private static CharSequence nextOverlayUploadText() throws InterruptedException {
		// The text is compared by reference, so any new CharSequence the service sets counts as
		// the next update, even if its characters are unchanged.
		CharSequence before = TrafficMonitorService.uploadView.getText();
		// Up to 300 rounds of 50 ms, about fifteen seconds, idling the main looper each time so
		// the service's posted update can run; if nothing changes it returns the old text and the
		// caller's assertion decides.
		for (int i = 0; i < 300 && TrafficMonitorService.uploadView.getText() == before; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return TrafficMonitorService.uploadView.getText();
	}

	private static ForegroundColorSpan[] colourSpans(CharSequence text) {
		// Plain strings carry no spans and give an empty array, so a caller indexing [0] fails
		// with an index error rather than a null pointer.
		return text instanceof Spanned
				? ((Spanned) text).getSpans(0, text.length(), ForegroundColorSpan.class)
				: new ForegroundColorSpan[0];
	}

	@Test
	public void screenShowsTheSavedTogglesAndColours() throws Exception {
		NetworkColorActivity activity = openColorScreen();

		// Both toggles were saved as true in setUp.
		assertTrue(((ToggleButton) activity.findViewById(R.id.toggleNetworkColor)).isChecked());
		assertTrue(((ToggleButton) activity.findViewById(R.id.togglePrefixColor)).isChecked());
		// The saved hex strings match the framework constants: ff0000 is Color.RED, and the others
		// map the same way, down to ff00ff for MAGENTA.
		assertTrue(tinted(button(activity, R.id.btnPickWifiColor), Color.RED));
		assertTrue(tinted(button(activity, R.id.btnPick2gColor), Color.GREEN));
		assertTrue(tinted(button(activity, R.id.btnPick3gColor), Color.BLUE));
		assertTrue(tinted(button(activity, R.id.btnPick4gColor), Color.YELLOW));
		assertTrue(tinted(button(activity, R.id.btnPickDownColor), Color.CYAN));
		assertTrue(tinted(button(activity, R.id.btnPickUpColor), Color.MAGENTA));
		assertEquals(activity.getString(R.string.pick), button(activity, R.id.btnPickWifiColor).getText().toString());
		// The default colour has no button here; it is checked through the service's static field.
		assertEquals("ffffff", TrafficMonitorService.colorDefault);
	}

	@Test
	public void pickerBarsUpdateThePreviewAndOkStoresTintsAndColoursTheOverlay() throws Exception {
		NetworkColorActivity activity = openColorScreen();

		// The picker opens as a dialog, which getLatestDialog finds without the activity exposing
		// it.
		button(activity, R.id.btnPickWifiColor).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		SeekBar red = picker.findViewById(R.id.seekbarRed);
		SeekBar green = picker.findViewById(R.id.seekbarGreen);
		// The bars start at the button's saved colour: red 255 and green 0, from ff0000.
		assertEquals(255, red.getProgress());
		assertEquals("0", ((TextView) picker.findViewById(R.id.lblGreenValue)).getText().toString());
		// setProgress fires the bar's listener, which updates both the number label and the
		// preview swatch.
		green.setProgress(128);
		assertEquals("128", ((TextView) picker.findViewById(R.id.lblGreenValue)).getText().toString());
		assertEquals(Color.rgb(255, 128, 0),
				((android.graphics.drawable.ColorDrawable) picker.findViewById(R.id.tvPreviewColor).getBackground())
						.getColor());
		picker.findViewById(R.id.btnOK).performClick();
		assertFalse(picker.isShowing());
		// rgb(255, 128, 0) is stored as lower-case six-digit hex, with no alpha and no leading
		// sign.
		assertEquals("ff8000", prefs.getString("colorwifi", ""));
		assertTrue(tinted(button(activity, R.id.btnPickWifiColor), Color.rgb(255, 128, 0)));

		// The upload prefix: the running overlay draws its prefix in the picked colour.
		button(activity, R.id.btnPickUpColor).performClick();
		// This picker starts from the saved ff00ff; moving only blue to 64 gives ff0040, that is
		// rgb(255, 0, 64).
		picker = ShadowDialog.getLatestDialog();
		((SeekBar) picker.findViewById(R.id.seekbarBlue)).setProgress(64);
		picker.findViewById(R.id.btnOK).performClick();
		assertEquals("ff0040", prefs.getString("colorprefixupload", ""));
		assertTrue(tinted(button(activity, R.id.btnPickUpColor), Color.rgb(255, 0, 64)));
		// The running service uses the new colour on its next update, with no restart in this
		// test.
		assertEquals(Color.rgb(255, 0, 64), colourSpans(nextOverlayUploadText())[0].getForegroundColor());
	}

	@Test
	public void prefixToggleSwitchesPrefixColouringAndNetworkToggleStaysAsSaved() throws Exception {
		NetworkColorActivity activity = openColorScreen();
		ToggleButton prefix = activity.findViewById(R.id.togglePrefixColor);

		// Turning the prefix toggle off saves the preference at once, before any other action.
		prefix.performClick();
		assertFalse(prefs.getBoolean("bprefixcolor", true));
		// With prefix colouring off, the prefix picker buttons show "-" instead of the pick label
		// and only answer a click with a toast.
		assertEquals("-", button(activity, R.id.btnPickUpColor).getText().toString());
		button(activity, R.id.btnPickUpColor).performClick();
		assertEquals(activity.getString(R.string.enable_prefix_color), ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		// The overlay's next upload text carries no colour span at all.
		assertEquals(0, colourSpans(nextOverlayUploadText()).length);

		prefix.performClick();
		assertTrue(prefs.getBoolean("bprefixcolor", false));
		assertEquals(activity.getString(R.string.pick), button(activity, R.id.btnPickUpColor).getText().toString());
		// Turning it back on brings back the saved magenta, so turning it off did not clear
		// colorprefixupload.
		assertEquals(Color.MAGENTA, colourSpans(nextOverlayUploadText())[0].getForegroundColor());

		// Network-type colouring is the PRO part: its toggle stays disabled, showing the saved state.
		assertFalse(activity.findViewById(R.id.toggleNetworkColor).isEnabled());
	}

	@Test
	public void howToTextFollowsNetworkColouringAndUpClosesTheScreen() throws Exception {
		// Saved as off before the screen opens, so its first layout shows the off state.
		prefs.edit().putBoolean("bnetworkcolor", false).commit();
		NetworkColorActivity activity = openColorScreen();

		assertEquals(activity.getString(R.string.network_type) + " [PRO]",
				((TextView) activity.findViewById(R.id.tvNetworkTypeMainTitle)).getText().toString());
		assertEquals(activity.getString(R.string.howto_color),
				((TextView) activity.findViewById(R.id.tvInnerHowColorDesc)).getText().toString());
		// While network colouring is off, the network colour buttons show "-" and a click only
		// shows a toast.
		assertEquals("-", button(activity, R.id.btnPickWifiColor).getText().toString());
		button(activity, R.id.btnPickWifiColor).performClick();
		assertEquals(activity.getString(R.string.enable_network_type_color), ShadowToast.getTextOfLatestToast());

		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}
}
