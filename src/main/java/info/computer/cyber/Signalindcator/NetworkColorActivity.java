/*
 * Lets the user pick colors per network (wifi, 2G, 3G, 4G) and for the download and upload
 * prefixes, stored as hex strings in static fields of TrafficMonitorService. onCreate binds the
 * views, loads saved preferences into those fields, fills empty colors from the current text
 * color, and tints the buttons. An enabled button opens an RGB slider dialog through pickColor,
 * and storeColor writes the chosen value into the matching field. saveColorPrefs persists the
 * fields. When a feature's toggle is off, its buttons show "-" in the plain text color instead of
 * their stored colors.
 */
package info.computer.cyber.Signalindcator;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

public class NetworkColorActivity extends Activity {

	private SharedPreferences prefs;
	private Context context;
	private TextView titleText;
	private ToggleButton networkToggle;
	private ToggleButton prefixToggle;
	Button wifiColorButton;
	Button color2gButton;
	Button color3gButton;
	Button color4gButton;
	Button downColorButton;
	Button upColorButton;
	private TextView howToText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((ApplicationEx) getApplicationContext()).setNetworkColorActivity(this);
		
		context = this;
		setContentView(R.layout.network_type_color);
		// Views must be bound before loadColorPrefs, because its default step tints and relabels
		// the color buttons and sets both toggles.
		setupViews();
		loadColorPrefs();
		// loadColorPrefs always shows the stored colors, so refreshViewStates then switches any
		// section whose toggle is off back to "-" and the plain text color.
		refreshViewStates();
		setupActionBar();
	}

	/**
	 * Copies each stored preference into the matching TrafficMonitorService static, passing the
	 * field's current value as the default, so a missing key leaves the field unchanged.
	 */
	private void loadColorPrefs() {
		// prefs must be assigned before the getXxxPref helpers run, since they read and write
		// through it.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		TrafficMonitorService.textColorIndex = getIntPref("textcolor", TrafficMonitorService.textColorIndex);
		TrafficMonitorService.redValue = getIntPref("red", TrafficMonitorService.redValue);
		TrafficMonitorService.greenValue = getIntPref("green", TrafficMonitorService.greenValue);
		TrafficMonitorService.blueValue = getIntPref("blue", TrafficMonitorService.blueValue);
		TrafficMonitorService.networkColorEnabled = getBoolPref("bnetworkcolor", TrafficMonitorService.networkColorEnabled);
		TrafficMonitorService.colorWifi = getStringPref("colorwifi", TrafficMonitorService.colorWifi);
		TrafficMonitorService.color2g = getStringPref("color2g", TrafficMonitorService.color2g);
		TrafficMonitorService.color3g = getStringPref("color3g", TrafficMonitorService.color3g);
		TrafficMonitorService.color4g = getStringPref("color4g", TrafficMonitorService.color4g);
		TrafficMonitorService.colorDefault = getStringPref("colordefault", TrafficMonitorService.colorDefault);
		TrafficMonitorService.prefixColorEnabled = getBoolPref("bprefixcolor", TrafficMonitorService.prefixColorEnabled);
		TrafficMonitorService.colorPrefixDownload = getStringPref("colorprefixdownload", TrafficMonitorService.colorPrefixDownload);
		TrafficMonitorService.colorPrefixUpload = getStringPref("colorprefixupload", TrafficMonitorService.colorPrefixUpload);

		// Defaults are applied only after every key is read, so an empty stored color is replaced
		// by the text color hex before the show methods parse it.
		applyPrefixDefaults();
		applyNetworkDefaults();

		// setChecked notifies the listeners attached in setupViews only when the checked state
		// actually changes.
		networkToggle.setChecked(TrafficMonitorService.networkColorEnabled);
		prefixToggle.setChecked(TrafficMonitorService.prefixColorEnabled);
	}

	/**
	 * Writes the network and prefix settings back with commit, which writes synchronously;
	 * textcolor, red, green and blue are read in loadColorPrefs but not written here.
	 */
	final void saveColorPrefs() {
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("bnetworkcolor", TrafficMonitorService.networkColorEnabled);
		editor.putString("colorwifi", TrafficMonitorService.colorWifi);
		editor.putString("color2g", TrafficMonitorService.color2g);
		editor.putString("color3g", TrafficMonitorService.color3g);
		editor.putString("color4g", TrafficMonitorService.color4g);
		editor.putString("colordefault", TrafficMonitorService.colorDefault);
		editor.putBoolean("bprefixcolor", TrafficMonitorService.prefixColorEnabled);
		editor.putString("colorprefixdownload", TrafficMonitorService.colorPrefixDownload);
		editor.putString("colorprefixupload", TrafficMonitorService.colorPrefixUpload);
		editor.commit();
	}

	/**
	 * Shows the "off" look for the prefix section: both buttons take the plain text color and "-",
	 * while the stored prefix hex values stay untouched and reappear when the section is shown
	 * again.
	 */
	private void resetPrefixColors() {
		final int sColor = selectedColor();

		DeviceHelper.setButtonTint(downColorButton, sColor);
		DeviceHelper.setButtonTint(upColorButton, sColor);

		downColorButton.setText("-");
		upColorButton.setText("-");
	}

	/**
	 * Same "off" look for the four network buttons, plus the howto_color hint in place of the
	 * network_color_first text.
	 */
	private void resetNetworkColors() {
		final int sColor = selectedColor();

		DeviceHelper.setButtonTint(wifiColorButton, sColor);
		DeviceHelper.setButtonTint(color2gButton, sColor);
		DeviceHelper.setButtonTint(color3gButton, sColor);
		DeviceHelper.setButtonTint(color4gButton, sColor);

		wifiColorButton.setText("-");
		color2gButton.setText("-");
		color3gButton.setText("-");
		color4gButton.setText("-");
		howToText.setText(getString(R.string.howto_color));
	}

	/**
	 * Maps textColorIndex to a color: 1 white, 2 green, 3 and 5 fixed RGB values, 4 yellow, 6 the
	 * custom redValue, greenValue and blueValue triple, so index 6 with 255, 128, 0 gives an
	 * opaque orange. Any other index, including 0, falls through to 0, which as an ARGB int is
	 * fully transparent.
	 */
	private int selectedColor() {
		int selectedColor = 0;

		if (TrafficMonitorService.textColorIndex == 1)
			selectedColor = Color.WHITE;
		else if (TrafficMonitorService.textColorIndex == 2)
			selectedColor = Color.GREEN;
		else if (TrafficMonitorService.textColorIndex == 3)
			selectedColor = Color.rgb(50, 196, 227);
		else if (TrafficMonitorService.textColorIndex == 4)
			selectedColor = Color.YELLOW;
		else if (TrafficMonitorService.textColorIndex == 5)
			selectedColor = Color.rgb(146, 210, 0);
		else if (TrafficMonitorService.textColorIndex == 6)
			selectedColor = Color.rgb(TrafficMonitorService.redValue, TrafficMonitorService.greenValue, TrafficMonitorService.blueValue);
		return selectedColor;
	}

	private void applyPrefixDefaults() {
		// Only colorPrefixDownload is checked. When it is empty, colorPrefixUpload is overwritten as well.
		if (TrafficMonitorService.colorPrefixDownload.equals("")) {
			// The hex is stored without a leading '#', since showPrefixColors prepends one before
			// parsing.
			String textColorHex = TrafficMonitorService.getTextColorHex();
			TrafficMonitorService.colorPrefixDownload = textColorHex;
			TrafficMonitorService.colorPrefixUpload = textColorHex;
		}
		showPrefixColors();
	}

	private void applyNetworkDefaults() {
		// An empty colorWifi resets all four network colors and colorDefault together.
		if (TrafficMonitorService.colorWifi.equals("")) {
			String textColorHex = TrafficMonitorService.getTextColorHex();
			TrafficMonitorService.colorWifi = textColorHex;
			TrafficMonitorService.color2g = textColorHex;
			TrafficMonitorService.color3g = textColorHex;
			TrafficMonitorService.color4g = textColorHex;
			TrafficMonitorService.colorDefault = textColorHex;
		}
		showNetworkColors();
	}

	private void showNetworkColors() {
		// Each stored value must be 6 or 8 hex digits without '#': Color.parseColor throws
		// IllegalArgumentException for other forms, and nothing here catches it.
		DeviceHelper.setButtonTint(wifiColorButton, Color.parseColor("#" + TrafficMonitorService.colorWifi));
		DeviceHelper.setButtonTint(color2gButton, Color.parseColor("#" + TrafficMonitorService.color2g));
		DeviceHelper.setButtonTint(color3gButton, Color.parseColor("#" + TrafficMonitorService.color3g));
		DeviceHelper.setButtonTint(color4gButton, Color.parseColor("#" + TrafficMonitorService.color4g));

		wifiColorButton.setText(getString(R.string.pick));
		color2gButton.setText(getString(R.string.pick));
		color3gButton.setText(getString(R.string.pick));
		color4gButton.setText(getString(R.string.pick));
		howToText.setText(getString(R.string.network_color_first));
	}

	private void showPrefixColors() {
		DeviceHelper.setButtonTint(downColorButton, Color.parseColor("#" + TrafficMonitorService.colorPrefixDownload));
		DeviceHelper.setButtonTint(upColorButton, Color.parseColor("#" + TrafficMonitorService.colorPrefixUpload));

		downColorButton.setText(getString(R.string.pick));
		upColorButton.setText(getString(R.string.pick));
	}

	/**
	 * Both bind steps must run before updateToggleBackgrounds, which uses the two toggles they
	 * assign.
	 */
	private void setupViews() {
		bindNetworkViews();
		bindPrefixViews();
		updateToggleBackgrounds();
	}

	private void updateToggleBackgrounds() {
		try {
			// Backgrounds are swapped only on KitKat and later; an exception is printed and the
			// default background stays.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				networkToggle.setBackgroundResource(R.drawable.btn_toggle_holo_light);
				prefixToggle.setBackgroundResource(R.drawable.btn_toggle_holo_light);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Redraws both sections from the two enabled flags: on shows the stored colors with the pick
	 * label, off shows the plain text color with "-".
	 */
	final void refreshViewStates() {
		if (TrafficMonitorService.networkColorEnabled)
			showNetworkColors();
		else
			resetNetworkColors();

		if (TrafficMonitorService.prefixColorEnabled)
			showPrefixColors();
		else
			resetPrefixColors();

		networkToggle.setEnabled(false);
	}

	private void bindPrefixViews() {
		prefixToggle = (ToggleButton) findViewById(R.id.togglePrefixColor);
		downColorButton = (Button) findViewById(R.id.btnPickDownColor);
		upColorButton = (Button) findViewById(R.id.btnPickUpColor);
		prefixToggle.setOnCheckedChangeListener(new PrefixToggleListener(this));
		downColorButton.setOnClickListener(new PrefixDownClickListener(this));
		upColorButton.setOnClickListener(new PrefixUpClickListener(this));
	}

	private void bindNetworkViews() {
		titleText = (TextView) findViewById(R.id.tvNetworkTypeMainTitle);
		titleText.setText(getString(R.string.network_type) + " [PRO]");
		howToText = (TextView) findViewById(R.id.tvInnerHowColorDesc);
		networkToggle = (ToggleButton) findViewById(R.id.toggleNetworkColor);
		wifiColorButton = (Button) findViewById(R.id.btnPickWifiColor);
		color2gButton = (Button) findViewById(R.id.btnPick2gColor);
		color3gButton = (Button) findViewById(R.id.btnPick3gColor);
		color4gButton = (Button) findViewById(R.id.btnPick4gColor);

		// setTextSize with a bare number uses scaled pixels, so the labels follow the user's font
		// scale.
		wifiColorButton.setTextSize(15);
		color2gButton.setTextSize(15);
		color3gButton.setTextSize(15);
		color4gButton.setTextSize(15);

		networkToggle.setOnCheckedChangeListener(new NetworkToggleListener(this));
		wifiColorButton.setOnClickListener(new WifiClickListener(this));
		color2gButton.setOnClickListener(new Color2gClickListener(this));
		color3gButton.setOnClickListener(new Color3gClickListener(this));
		color4gButton.setOnClickListener(new Color4gClickListener(this));
	}

	@SuppressLint("NewApi")
	private void setupActionBar() {
		// The action bar API exists only from Honeycomb on, which is why the call is gated and the
		// NewApi lint check is suppressed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ActionBar actionBar = getActionBar();
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
			// The action bar's up arrow simply finishes this screen rather than starting a parent
			// activity.
			case android.R.id.home:

				finish();
				result = true;
				break;

			default:
				result = super.onOptionsItemSelected(item);
				break;
		}
		return result;
	}

	/**
	 * If the read throws, for example a ClassCastException when the key holds another type, defVal
	 * is returned and also committed under the key so the next read succeeds; the int and string
	 * readers below follow the same rule.
	 */
	private boolean getBoolPref(String key, boolean defVal) {
		boolean result;

		try {
			result = prefs.getBoolean(key, defVal);
		} catch (Exception ex) {
			result = defVal;
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean(key, defVal);
			editor.commit();
		}
		return result;
	}

	private int getIntPref(String key, int defVal) {
		int result;

		try {
			result = prefs.getInt(key, defVal);
		} catch (Exception ex) {
			result = defVal;
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt(key, defVal);
			editor.commit();
		}
		return result;
	}

	private String getStringPref(String key, String defVal) {
		String result;

		try {
			result = prefs.getString(key, defVal);
		} catch (Exception ex) {
			result = defVal;
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString(key, defVal);
			editor.commit();
		}
		return result;
	}

	/**
	 * Opens the RGB picker for one button. The "up" and "down" options need prefix coloring
	 * enabled, and every other option needs network coloring; when the needed flag is off, only a
	 * toast is shown. argColor must be hex digits without '#'.
	 */
	public void pickColor(final Button buttonView, String argColor, final String option) {
		boolean colorEnabled = true;
		if (option.equals("up") || option.equals("down")) {
			if (!TrafficMonitorService.prefixColorEnabled) {
				colorEnabled = false;
				Toast.makeText(context, context.getString(R.string.enable_prefix_color), Toast.LENGTH_SHORT)
						.show();
			}
		} else if (!TrafficMonitorService.networkColorEnabled) {
			colorEnabled = false;
			Toast.makeText(context, context.getString(R.string.enable_network_type_color), Toast.LENGTH_SHORT)
					.show();
		}

		if (colorEnabled) {
			Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.color_picker);
			dialog.setTitle(R.string.pick_color);
			dialog.setCancelable(true);

			Button okButton = (Button) dialog.findViewById(R.id.btnOK);
			final TextView previewText = (TextView) dialog.findViewById(R.id.tvPreviewColor);
			SeekBar redSeek = (SeekBar) dialog.findViewById(R.id.seekbarRed);
			SeekBar greenSeek = (SeekBar) dialog.findViewById(R.id.seekbarGreen);
			SeekBar blueSeek = (SeekBar) dialog.findViewById(R.id.seekbarBlue);
			final TextView redValueLabel = (TextView) dialog.findViewById(R.id.lblRedValue);
			final TextView greenValueLabel = (TextView) dialog.findViewById(R.id.lblGreenValue);
			final TextView blueValueLabel = (TextView) dialog.findViewById(R.id.lblBlueValue);

			redSeek.setContentDescription(getString(R.string.colorpicker_red));
			greenSeek.setContentDescription(getString(R.string.colorpicker_green));
			blueSeek.setContentDescription(getString(R.string.colorpicker_blue));

			// Only the low 24 bits are used: "FF8000" gives red 255, green 128, blue 0, and
			// "80FF8000" gives the same three because the 0xFF masks drop the top byte. Input that
			// is not hex makes parseLong throw NumberFormatException here.
			final long hexValue = Long.parseLong(argColor, 16);
			final int red = (int) ((hexValue >> 16) & 0xFF);
			final int green = (int) ((hexValue >> 8) & 0xFF);
			final int blue = (int) ((hexValue >> 0) & 0xFF);
			// One ColorValues is shared by the three seek bar listeners and the OK listener, so every
			// slider change is seen when OK is pressed.
			final ColorValues colors = new ColorValues(this);
			colors.red = red;
			colors.green = green;
			colors.blue = blue;

			redSeek.setProgress(red);
			greenSeek.setProgress(green);
			blueSeek.setProgress(blue);

			// Preview and button tint start from the current color with alpha forced to 0xFF.
			previewText.setBackgroundColor(Color.argb(0xFF, redSeek.getProgress(), greenSeek.getProgress(), blueSeek.getProgress()));
			redValueLabel.setText("" + red);
			greenValueLabel.setText("" + green);
			blueValueLabel.setText("" + blue);

			buttonView.setVisibility(View.VISIBLE);

			DeviceHelper.setButtonTint(buttonView, Color.argb(0xFF, red, green, blue));

			redSeek.setOnSeekBarChangeListener(new RedSeekListener(this, option, colors, redValueLabel, previewText, redSeek, greenSeek, blueSeek));

			greenSeek.setOnSeekBarChangeListener(new GreenSeekListener(this, option, colors, greenValueLabel, previewText, redSeek, greenSeek, blueSeek));

			blueSeek.setOnSeekBarChangeListener(new BlueSeekListener(this, option, colors, blueValueLabel, previewText, redSeek, greenSeek, blueSeek));

			okButton.setOnClickListener(new OkClickListener(this, option, colors, dialog, buttonView));

			dialog.show();
		}
	}

	/**
	 * Converts the picked channels with DeviceHelper.rgbToHex and stores them in the field chosen
	 * by option; an option other than the six known strings changes nothing, and nothing is
	 * persisted here.
	 */
	void storeColor(String option, ColorValues colors) {
		if (option.equals("wifi"))
			TrafficMonitorService.colorWifi = DeviceHelper.rgbToHex(colors.red, colors.green, colors.blue);
		else if (option.equals("2g"))
			TrafficMonitorService.color2g = DeviceHelper.rgbToHex(colors.red, colors.green, colors.blue);
		else if (option.equals("3g"))
			TrafficMonitorService.color3g = DeviceHelper.rgbToHex(colors.red, colors.green, colors.blue);
		else if (option.equals("4g"))
			TrafficMonitorService.color4g = DeviceHelper.rgbToHex(colors.red, colors.green, colors.blue);
		else if (option.equals("up"))
			TrafficMonitorService.colorPrefixUpload = DeviceHelper.rgbToHex(colors.red, colors.green, colors.blue);
		else if (option.equals("down"))
			TrafficMonitorService.colorPrefixDownload = DeviceHelper.rgbToHex(colors.red, colors.green, colors.blue);
	}

	@Override
	protected void onResume() {
		// refreshPrefixCache is set before super.onResume and cleared again in onPause, after
		// applyTextColors.
		TrafficMonitorService.refreshPrefixCache = true;
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Runs on every pause, after super.onPause, so the color fields as left by this screen are
		// passed on each time it goes to the background.
		TrafficMonitorService.applyTextColors();
		TrafficMonitorService.refreshPrefixCache = false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
}
