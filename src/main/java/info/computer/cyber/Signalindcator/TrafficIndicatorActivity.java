/*
 * The screen keeps no settings of its own: every option lives in a static field of
 * TrafficMonitorService, and the controls only mirror those fields. onCreate must run in a fixed
 * order. loadPreferences fills the fields, bindViews finds the views, and showPreferences sets the
 * controls while they still have no listeners. Only then does attachListeners connect the
 * controls, and their listener classes call back into the package-private methods here. Saving
 * happens on each listener change and again in onPause, unless skipSave or exiting is set. The
 * dialogs for prefixes, custom color, fonts, rating, exit and uninstall are also built here.
 */
package info.computer.cyber.Signalindcator;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

/**
 * Main settings screen. Each control changes a static setting of TrafficMonitorService through its
 * listener class, and savePreferences stores those settings under the keys the service reads back
 * when it starts. The drawer lists the sections of the screen and scrolls to the one picked.
 */
public class TrafficIndicatorActivity extends Activity {

	// Needed to read the Wi-Fi network name (SSID) on Android 8.1 and later.
	public static final String[] LOCATION_PERMISSIONS = new String[] {
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION };

	// Set by the consent callbacks; null until the first answer, which AdConsentHelper treats as
	// unknown.
	public static ConsentStatus consentStatus = null;

	// Set by BackupHelper.importConfig after an import, so savePreferences does not overwrite the
	// imported settings before the restart.
	public static boolean skipSave = false;

	// Set by BackupHelper.exitApp just before the process is killed.
	public static boolean exiting = false;

	// Read by TrafficMonitorService.updateLegacyNotification; false cancels that notification.
	public static boolean defaultEnabled = true;

	/**
	 * Package that openProApp hands to openMarketForPackage.
	 */
	private static final String PRO_PACKAGE = "info.computer.cyber.SignalindcatorPro";
	/**
	 * Passed to AdConsentHelper.requestConsent in onCreate.
	 */
	private static final String PRIVACY_URL = "https://app.example/privacy";
	// The rate dialog is offered once, after this many days of use.
	private static final int RATE_AFTER_DAYS = 3;
	/**
	 * Dialog id handled in onCreateDialog; any other id goes to the platform default.
	 */
	static final int DIALOG_UNINSTALL = 0;

	/**
	 * Assigned by loadPreferences and again by savePreferences. The getXPref helpers read through
	 * it, so loadPreferences must assign it before their first call.
	 */
	private SharedPreferences prefs;
	/**
	 * Set to this activity in onCreate and handed to the helpers and service methods that need a
	 * Context.
	 */
	Context context;

	// Re-entry guard of the corner and the text color box groups.
	boolean updatingBoxGroup = false;
	// Re-entry guard of the kByte and kBit pair.
	boolean updatingUnitBoxes = false;
	// Re-entry guard of the predefined font toggle.
	boolean updatingFromPrefs = false;
	// Stays false until the user first touches the screen, so the gated listeners ignore the
	// selections the spinners report after their first layout.
	boolean userInteracted = false;
	/**
	 * True from onResume to onPause; onResume leaves it false while exiting is set.
	 */
	boolean activityVisible = false;
	/**
	 * Set by checkUsageAccess just before it shows the usage-access dialog.
	 */
	boolean requestingPermission = false;
	/**
	 * Captured in bindViews, before showPreferences may turn the text-alpha label red, so it holds
	 * that label's original color.
	 */
	int defaultTextColor;

	DrawerLayout drawerLayout;
	private ListView drawerList;
	private DrawerToggle drawerToggle;
	private ScrollView scrollView;

	View monitorLayout;
	View readingLayout;
	View layoutLayout;
	View unitLayout;
	View notificationTypeLayout;
	View autoHideLayout;
	View textColorLayout;
	View locationLayout;
	View sizeLayout;
	View fontLayout;
	View promoLayout;

	CheckBox checkTopLeft;
	CheckBox checkTopRight;
	CheckBox checkBottomLeft;
	CheckBox checkBottomRight;
	CheckBox checkTopMiddle;
	CheckBox checkBottomMiddle;
	CheckBox checkStyle1;
	CheckBox checkStyle2;
	CheckBox checkStyle3;
	CheckBox checkStyle4;
	CheckBox checkStyle5;
	CheckBox checkStyleCustom;
	CheckBox checkKByte;
	CheckBox checkKBit;

	Button btnPickColor;
	Button btnCustomPrefix;
	View pickDefaultColorRow;

	// Views of the color dialog, set each time it opens.
	View colorPreview;
	SeekBar seekRed;
	SeekBar seekGreen;
	SeekBar seekBlue;
	TextView lblRedValue;
	TextView lblGreenValue;
	TextView lblBlueValue;

	SeekBar widthSeekBar;
	SeekBar heightSeekBar;
	SeekBar fontSizeSeekBar;
	TextView widthValueLabel;
	TextView heightValueLabel;
	TextView fontValueLabel;
	TextView alphaLevelLabel;
	TextView textAlphaLevelLabel;
	TextView helpIndicatorLabel;
	Spinner customFontSpinner;

	private Switch switchIndicator;
	private CheckBox checkStartOnBoot;
	private CheckBox checkNormalize;
	private CheckBox checkShowPrefix;
	private CheckBox checkHideForInstaller;
	private CheckBox checkStatusBar;
	private CheckBox checkTop;
	private CheckBox checkHorizontal;
	private CheckBox checkLockscreenPadding;
	private CheckBox checkTextShadow;
	private CheckBox checkCustomSize;
	private CheckBox checkPredefinedFont;
	private Spinner displayItemSpinner;
	private Spinner textAlignSpinner;
	private Spinner notificationTypeSpinner;
	private SeekBar seekTextAlpha;
	private SeekBar seekBackgroundAlpha;
	private TextView notificationTypeDesc;
	private TextView fontPreview;
	private TextView xiaomiNoticeHeader;
	private TextView xiaomiNoticeTitle;
	private View xiaomiNoticeLayout;
	private View kitkatWarningLayout;
	private View overlayWarningLayout;
	private View customSizeLayout;
	private Button btnSelectFont;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((ApplicationEx) getApplicationContext()).setTrafficIndicatorActivity(this);

		// context must be set first, because applyButtonFonts (reached from showPreferences) and
		// the service start both read it.
		context = this;
		// The layout has to be inflated before bindViews can look up its views.
		setContentView(R.layout.activity_traffic_indicator);
		// Fills the service fields, which showPreferences then copies into the controls.
		loadPreferences();
		bindViews();
		// The controls show the stored state before their listeners are attached, so setting
		// them here neither saves nor rebuilds the overlay.
		showPreferences();
		attachListeners();
		// Needs drawerLayout and drawerList, which bindViews assigns.
		setupDrawer();

		// Starts the service only when it is not already running and no exit is under way, so a
		// relaunch during exitApp does not start it again.
		if (!exiting && !TrafficMonitorService.serviceStarted) {
			TrafficMonitorService.startMonitorService(context);
		}
		// The consent flow ends in one of two callbacks: loadBannerAd once consent is known, or
		// openProApp when the ad-free option is picked.
		AdConsentHelper.requestConsent(context, PRIVACY_URL, new LoadBannerAdRunnable(this),
				new OpenProAppRunnable(this));
		NotificationPermissionHelper.showNotificationWarning(this);
		showRateDialog();
	}

	/**
	 * The current static values act as defaults, so a missing key keeps what the service already
	 * holds. The keys are those of savePreferences.
	 */
	private void loadPreferences() {
		// Must be assigned before the getXPref helpers run, since they read this field.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// Example: with no "corner" key stored, getIntPref returns overlayCorner unchanged, so the
		// service keeps its own starting value.
		TrafficMonitorService.overlayCorner = getIntPref("corner", TrafficMonitorService.overlayCorner);
		TrafficMonitorService.textColorIndex = getIntPref("textcolor", TrafficMonitorService.textColorIndex);
		TrafficMonitorService.displayItemIndex = getIntPref("displayitemindex", TrafficMonitorService.displayItemIndex);
		TrafficMonitorService.backgroundAlphaIndex = getIntPref("alpha", TrafficMonitorService.backgroundAlphaIndex);
		TrafficMonitorService.monitoringEnabled = getBoolPref("indicator", TrafficMonitorService.monitoringEnabled);
		TrafficMonitorService.useBytes = getBoolPref("usebyte", TrafficMonitorService.useBytes);
		TrafficMonitorService.hideBps = getBoolPref("hidebps", TrafficMonitorService.hideBps);
		TrafficMonitorService.useCustomSize = getBoolPref("usesize", TrafficMonitorService.useCustomSize);
		TrafficMonitorService.customHeight = getIntPref("useheight", TrafficMonitorService.customHeight);
		TrafficMonitorService.customWidth = getIntPref("usewidth", TrafficMonitorService.customWidth);
		TrafficMonitorService.fontSize = getIntPref("usefontsize", TrafficMonitorService.fontSize);
		TrafficMonitorService.redValue = getIntPref("red", TrafficMonitorService.redValue);
		TrafficMonitorService.greenValue = getIntPref("green", TrafficMonitorService.greenValue);
		TrafficMonitorService.blueValue = getIntPref("blue", TrafficMonitorService.blueValue);
		TrafficMonitorService.usePredefinedFont = getBoolPref("usepredefinedfont", TrafficMonitorService.usePredefinedFont);
		TrafficMonitorService.fontName = getStringPref("customfontname", TrafficMonitorService.fontName);
		TrafficMonitorService.useStatusBar = getBoolPref("usestatusbar", TrafficMonitorService.useStatusBar);
		TrafficMonitorService.useTop = getBoolPref("usetop", TrafficMonitorService.useTop);
		TrafficMonitorService.useShadow = getBoolPref("buseshadow", TrafficMonitorService.useShadow);
		TrafficMonitorService.showPrefix = getBoolPref("bshowprefix", TrafficMonitorService.showPrefix);
		TrafficMonitorService.hideForPackageInstaller = getBoolPref("bhideforpackageinstaller", TrafficMonitorService.hideForPackageInstaller);
		TrafficMonitorService.downloadPrefix = getStringPref("prefixdownload", TrafficMonitorService.downloadPrefix);
		TrafficMonitorService.uploadPrefix = getStringPref("prefixupload", TrafficMonitorService.uploadPrefix);
		TrafficMonitorService.textAlphaIndex = getIntPref("currenttextalphaindex", TrafficMonitorService.textAlphaIndex);
		TrafficMonitorService.textAlignIndex = getIntPref("textalignindex", TrafficMonitorService.textAlignIndex);
		TrafficMonitorService.startOnBoot = getBoolPref("bstartonboot", TrafficMonitorService.startOnBoot);
		TrafficMonitorService.horizontalLayout = getBoolPref("blayouthorizontal", TrafficMonitorService.horizontalLayout);
		TrafficMonitorService.rateAppEnabled = getBoolPref("baskrate", TrafficMonitorService.rateAppEnabled);
		TrafficMonitorService.notificationType = getIntPref("notifcationtypeindex", TrafficMonitorService.notificationType);
		TrafficMonitorService.lockscreenPadding = getBoolPref("blockscreenextrapaddingontop", TrafficMonitorService.lockscreenPadding);
		TrafficMonitorService.neverShowSamsungWarning = getBoolPref("bnevershowsamsunghidenotificationwarning", TrafficMonitorService.neverShowSamsungWarning);
	}

	/**
	 * Writes every setting of this screen under the key TrafficMonitorService reads back when it
	 * starts. commit() is synchronous, so the values are stored when it returns.
	 */
	final void savePreferences() {
		if (skipSave) {
			return;
		}
		// Fetched again here, so the method also works if loadPreferences has not run in this
		// instance.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		// Each key must match the one read in loadPreferences. Renaming one here makes the next
		// start fall back to the service's default for that setting.
		editor.putInt("corner", TrafficMonitorService.overlayCorner);
		editor.putInt("textcolor", TrafficMonitorService.textColorIndex);
		editor.putInt("displayitemindex", TrafficMonitorService.displayItemIndex);
		editor.putInt("alpha", TrafficMonitorService.backgroundAlphaIndex);
		editor.putBoolean("indicator", TrafficMonitorService.monitoringEnabled);
		editor.putBoolean("usebyte", TrafficMonitorService.useBytes);
		editor.putBoolean("hidebps", TrafficMonitorService.hideBps);
		editor.putBoolean("usesize", TrafficMonitorService.useCustomSize);
		editor.putInt("useheight", TrafficMonitorService.customHeight);
		editor.putInt("usewidth", TrafficMonitorService.customWidth);
		editor.putInt("usefontsize", TrafficMonitorService.fontSize);
		editor.putInt("red", TrafficMonitorService.redValue);
		editor.putInt("green", TrafficMonitorService.greenValue);
		editor.putInt("blue", TrafficMonitorService.blueValue);
		editor.putBoolean("usepredefinedfont", TrafficMonitorService.usePredefinedFont);
		editor.putString("customfontname", TrafficMonitorService.fontName);
		editor.putBoolean("usestatusbar", TrafficMonitorService.useStatusBar);
		editor.putBoolean("usetop", TrafficMonitorService.useTop);
		editor.putBoolean("buseshadow", TrafficMonitorService.useShadow);
		editor.putBoolean("bshowprefix", TrafficMonitorService.showPrefix);
		editor.putBoolean("bhideforpackageinstaller", TrafficMonitorService.hideForPackageInstaller);
		editor.putString("prefixdownload", TrafficMonitorService.downloadPrefix);
		editor.putString("prefixupload", TrafficMonitorService.uploadPrefix);
		editor.putInt("currenttextalphaindex", TrafficMonitorService.textAlphaIndex);
		editor.putInt("textalignindex", TrafficMonitorService.textAlignIndex);
		editor.putBoolean("bstartonboot", TrafficMonitorService.startOnBoot);
		editor.putBoolean("blayouthorizontal", TrafficMonitorService.horizontalLayout);
		editor.putBoolean("baskrate", TrafficMonitorService.rateAppEnabled);
		editor.putInt("notifcationtypeindex", TrafficMonitorService.notificationType);
		editor.putBoolean("blockscreenextrapaddingontop", TrafficMonitorService.lockscreenPadding);
		editor.putBoolean("bnevershowsamsunghidenotificationwarning", TrafficMonitorService.neverShowSamsungWarning);
		editor.commit();
	}

	/**
	 * Looks up every control. It must run after setContentView and before showPreferences and
	 * attachListeners, which use these fields.
	 */
	private void bindViews() {
		drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
		drawerList = (ListView) findViewById(R.id.drawerList);
		scrollView = (ScrollView) findViewById(R.id.mainScrollView);

		monitorLayout = findViewById(R.id.monitorLayout);
		readingLayout = findViewById(R.id.readingLayout);
		layoutLayout = findViewById(R.id.layoutLayout);
		unitLayout = findViewById(R.id.unitLayout);
		notificationTypeLayout = findViewById(R.id.notificationTypeLayout);
		autoHideLayout = findViewById(R.id.autoHideLayout);
		textColorLayout = findViewById(R.id.textColorLayout);
		locationLayout = findViewById(R.id.locationLayout);
		sizeLayout = findViewById(R.id.sizeLayout);
		fontLayout = findViewById(R.id.fontLayout);
		promoLayout = findViewById(R.id.promoLayout);

		switchIndicator = (Switch) findViewById(R.id.switchIndicator);
		helpIndicatorLabel = (TextView) findViewById(R.id.helpIndicatorLabel);
		checkStartOnBoot = (CheckBox) findViewById(R.id.checkStartOnBoot);
		xiaomiNoticeLayout = findViewById(R.id.xiaomiNoticeLayout);
		xiaomiNoticeHeader = (TextView) findViewById(R.id.xiaomiNoticeHeader);
		xiaomiNoticeTitle = (TextView) findViewById(R.id.xiaomiNoticeTitle);
		overlayWarningLayout = findViewById(R.id.overlayWarningLayout);

		displayItemSpinner = (Spinner) findViewById(R.id.displayItemSpinner);
		checkNormalize = (CheckBox) findViewById(R.id.checkNormalize);
		checkShowPrefix = (CheckBox) findViewById(R.id.checkShowPrefix);
		checkHideForInstaller = (CheckBox) findViewById(R.id.checkHideForInstaller);
		btnCustomPrefix = (Button) findViewById(R.id.btnCustomPrefix);

		checkStatusBar = (CheckBox) findViewById(R.id.checkStatusBar);
		checkTop = (CheckBox) findViewById(R.id.checkTop);
		checkHorizontal = (CheckBox) findViewById(R.id.checkHorizontal);
		textAlignSpinner = (Spinner) findViewById(R.id.textAlignSpinner);
		kitkatWarningLayout = findViewById(R.id.kitkatWarningLayout);

		checkKByte = (CheckBox) findViewById(R.id.checkKByte);
		checkKBit = (CheckBox) findViewById(R.id.checkKBit);

		notificationTypeSpinner = (Spinner) findViewById(R.id.notificationTypeSpinner);
		notificationTypeDesc = (TextView) findViewById(R.id.notificationTypeDesc);

		checkLockscreenPadding = (CheckBox) findViewById(R.id.checkLockscreenPadding);

		checkStyle1 = (CheckBox) findViewById(R.id.checkStyle1);
		checkStyle2 = (CheckBox) findViewById(R.id.checkStyle2);
		checkStyle3 = (CheckBox) findViewById(R.id.checkStyle3);
		checkStyle4 = (CheckBox) findViewById(R.id.checkStyle4);
		checkStyle5 = (CheckBox) findViewById(R.id.checkStyle5);
		checkStyleCustom = (CheckBox) findViewById(R.id.checkStyleCustom);
		pickDefaultColorRow = findViewById(R.id.pickDefaultColorRow);
		btnPickColor = (Button) findViewById(R.id.btnPickColor);
		seekTextAlpha = (SeekBar) findViewById(R.id.seekTextAlpha);
		textAlphaLevelLabel = (TextView) findViewById(R.id.textAlphaLevelLabel);
		checkTextShadow = (CheckBox) findViewById(R.id.checkTextShadow);
		seekBackgroundAlpha = (SeekBar) findViewById(R.id.seekBackgroundAlpha);
		alphaLevelLabel = (TextView) findViewById(R.id.alphaLevelLabel);
		defaultTextColor = textAlphaLevelLabel.getCurrentTextColor();

		checkTopLeft = (CheckBox) findViewById(R.id.checkTopLeft);
		checkTopRight = (CheckBox) findViewById(R.id.checkTopRight);
		checkBottomLeft = (CheckBox) findViewById(R.id.checkBottomLeft);
		checkBottomRight = (CheckBox) findViewById(R.id.checkBottomRight);
		checkTopMiddle = (CheckBox) findViewById(R.id.checkTopMiddle);
		checkBottomMiddle = (CheckBox) findViewById(R.id.checkBottomMiddle);

		checkCustomSize = (CheckBox) findViewById(R.id.checkCustomSize);
		customSizeLayout = findViewById(R.id.customSizeLayout);
		widthSeekBar = (SeekBar) findViewById(R.id.widthSeekBar);
		widthValueLabel = (TextView) findViewById(R.id.widthValueLabel);
		heightSeekBar = (SeekBar) findViewById(R.id.heightSeekBar);
		heightValueLabel = (TextView) findViewById(R.id.heightValueLabel);
		fontSizeSeekBar = (SeekBar) findViewById(R.id.fontSizeSeekBar);
		fontValueLabel = (TextView) findViewById(R.id.fontValueLabel);

		checkPredefinedFont = (CheckBox) findViewById(R.id.checkPredefinedFont);
		btnSelectFont = (Button) findViewById(R.id.btnSelectFont);
		customFontSpinner = (Spinner) findViewById(R.id.customFontSpinner);
		fontPreview = (TextView) findViewById(R.id.fontPreview);
	}

	/**
	 * Puts the current settings into the controls. Runs before attachListeners.
	 */
	private void showPreferences() {
		switchIndicator.setChecked(TrafficMonitorService.monitoringEnabled);
		showIndicatorHelp();
		checkStartOnBoot.setChecked(TrafficMonitorService.startOnBoot);
		if (TrafficMonitorService.xiaomiDevice) {
			xiaomiNoticeLayout.setVisibility(View.VISIBLE);
		}
		// The overlay permission warning is hidden below API level 23.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			overlayWarningLayout.setVisibility(View.GONE);
		}

		// The adapter must be set before setSelection, or the index has no items to select.
		// displayItemIndex must be a valid position in display_items.
		setSpinnerItems(displayItemSpinner, R.array.display_items);
		displayItemSpinner.setSelection(TrafficMonitorService.displayItemIndex);
		checkNormalize.setChecked(TrafficMonitorService.hideBps);
		checkShowPrefix.setChecked(TrafficMonitorService.showPrefix);
		checkHideForInstaller.setChecked(TrafficMonitorService.hideForPackageInstaller);

		checkStatusBar.setChecked(TrafficMonitorService.useStatusBar);
		checkTop.setChecked(TrafficMonitorService.useTop);
		checkHorizontal.setChecked(TrafficMonitorService.horizontalLayout);
		setSpinnerItems(textAlignSpinner, R.array.text_alignments);
		textAlignSpinner.setSelection(TrafficMonitorService.textAlignIndex);
		updateKitKatWarningVisibility();

		checkKByte.setChecked(TrafficMonitorService.useBytes);
		// The two unit boxes always show opposite states: KByte when bytes are used, KBit
		// otherwise.
		checkKBit.setChecked(!TrafficMonitorService.useBytes);

		setSpinnerItems(notificationTypeSpinner, R.array.notification_types);
		// Selects notificationType and shows its description; it relies on the adapter set just
		// above.
		refreshNotificationSpinner();

		checkLockscreenPadding.setChecked(TrafficMonitorService.lockscreenPadding);

		// Style boxes 1 to 5 and the custom box map to textColorIndex 1 to 6, and any other index
		// leaves all six unchecked. Example: index 6 checks the custom box, enables the pick
		// button and shows its row.
		int colorIndex = TrafficMonitorService.textColorIndex;
		checkStyle1.setChecked(colorIndex == 1);
		checkStyle2.setChecked(colorIndex == 2);
		checkStyle3.setChecked(colorIndex == 3);
		checkStyle4.setChecked(colorIndex == 4);
		checkStyle5.setChecked(colorIndex == 5);
		checkStyleCustom.setChecked(colorIndex == 6);
		btnPickColor.setEnabled(colorIndex == 6);
		pickDefaultColorRow.setVisibility(colorIndex == 6 ? View.VISIBLE : View.GONE);
		// Alpha is fixed at 255, so the button tint shows the custom color opaque whatever the
		// text alpha setting is.
		DeviceHelper.setButtonTint(btnPickColor, Color.argb(255, TrafficMonitorService.redValue,
				TrafficMonitorService.greenValue, TrafficMonitorService.blueValue));
		seekTextAlpha.setProgress(TrafficMonitorService.textAlphaIndex);
		textAlphaLevelLabel.setText(TrafficMonitorService.textAlphaIndex + "/10");
		// A level of 5 or less turns the label red; above 5 it keeps its layout color.
		if (TrafficMonitorService.textAlphaIndex <= 5) {
			textAlphaLevelLabel.setTextColor(Color.RED);
		}
		checkTextShadow.setChecked(TrafficMonitorService.useShadow);
		// Background opacity uses the same out-of-10 label as text alpha, but has no red marking.
		seekBackgroundAlpha.setProgress(TrafficMonitorService.backgroundAlphaIndex);
		alphaLevelLabel.setText(TrafficMonitorService.backgroundAlphaIndex + "/10");

		// Corners 1 to 6 map to the six boxes; 0 or any other value leaves none checked.
		int corner = TrafficMonitorService.overlayCorner;
		checkTopLeft.setChecked(corner == 1);
		checkTopRight.setChecked(corner == 2);
		checkBottomLeft.setChecked(corner == 3);
		checkBottomRight.setChecked(corner == 4);
		checkTopMiddle.setChecked(corner == 5);
		checkBottomMiddle.setChecked(corner == 6);

		checkCustomSize.setChecked(TrafficMonitorService.useCustomSize);
		// Width and height labels carry a pixel unit; the font size label shows the bare number.
		widthSeekBar.setProgress(TrafficMonitorService.customWidth);
		widthValueLabel.setText(TrafficMonitorService.customWidth + "px");
		heightSeekBar.setProgress(TrafficMonitorService.customHeight);
		heightValueLabel.setText(TrafficMonitorService.customHeight + "px");
		fontSizeSeekBar.setProgress(TrafficMonitorService.fontSize);
		fontValueLabel.setText(TrafficMonitorService.fontSize + "");
		// Runs after the seek bars and the custom size box hold their values, and disables the
		// size controls while monitoring is off.
		setSizeControlsEnabled(TrafficMonitorService.monitoringEnabled);
		updateLayoutVisibility();

		checkPredefinedFont.setChecked(TrafficMonitorService.usePredefinedFont);
		// Until the font list is loaded the spinner holds only the current font, and picking it
		// changes nothing.
		ArrayList<String> currentFont = new ArrayList<String>();
		currentFont.add(getFontLabel());
		setSpinnerItems(customFontSpinner, currentFont);
		customFontSpinner.setOnItemSelectedListener(new EmptySelectionListener(this));
		// Enables the font choice according to usePredefinedFont and shows the current font in the
		// preview.
		updateFontControls();
		applyButtonFonts();
	}

	/**
	 * Each listener receives this activity and reaches its fields and methods through it; the
	 * warning toggles also receive the views they act on.
	 */
	private void attachListeners() {
		switchIndicator.setOnCheckedChangeListener(new MonitoringToggleListener(this));
		checkStartOnBoot.setOnCheckedChangeListener(new StartOnBootToggleListener(this));
		// The title passed here is the same view updateXiaomiAttention reads to choose the header
		// arrow.
		xiaomiNoticeHeader.setOnClickListener(new XiaomiNoticeToggleListener(this, xiaomiNoticeTitle,
				(TextView) findViewById(R.id.xiaomiNoticeMessage),
				(TextView) findViewById(R.id.xiaomiNoticeDisclaimer)));
		findViewById(R.id.btnXiaomiSettings).setOnClickListener(new XiaomiSettingsClickListener(this));
		ImageView overlayWarningToggle = (ImageView) findViewById(R.id.overlayWarningToggle);
		TextView overlayWarningAction = (TextView) findViewById(R.id.overlayWarningAction);
		// The toggle image goes to both the toggle listener and the action listener, so both can
		// act on it.
		overlayWarningToggle.setOnClickListener(new OverlayWarningToggleListener(this,
				(TextView) findViewById(R.id.overlayWarningMessage), overlayWarningAction,
				(TextView) findViewById(R.id.overlayWarningOks), overlayWarningToggle));
		overlayWarningAction.setOnClickListener(new OverlayWarningActionListener(this, overlayWarningToggle));
		findViewById(R.id.btnOverlaySettings).setOnClickListener(new OverlaySettingsClickListener(this));

		displayItemSpinner.setOnItemSelectedListener(new DisplayItemSpinnerListener(this));
		checkNormalize.setOnCheckedChangeListener(new HideBpsToggleListener(this));
		checkShowPrefix.setOnCheckedChangeListener(new ShowPrefixToggleListener(this));
		checkHideForInstaller.setOnCheckedChangeListener(new HideForInstallerToggleListener(this));
		btnCustomPrefix.setOnClickListener(new CustomPrefixClickListener(this));
		findViewById(R.id.btnPrefixHelp).setOnClickListener(new PrefixHelpClickListener(this));

		checkStatusBar.setOnCheckedChangeListener(new StatusBarToggleListener(this));
		checkTop.setOnCheckedChangeListener(new TopToggleListener(this));
		checkHorizontal.setOnCheckedChangeListener(new HorizontalLayoutToggleListener(this));
		textAlignSpinner.setOnItemSelectedListener(new TextAlignSpinnerListener(this));
		ImageView kitkatWarningToggle = (ImageView) findViewById(R.id.kitkatWarningToggle);
		TextView kitkatWarningAction = (TextView) findViewById(R.id.kitkatWarningAction);
		kitkatWarningToggle.setOnClickListener(new KitKatWarningToggleListener(this,
				(TextView) findViewById(R.id.kitkatWarningMessage), kitkatWarningAction,
				(TextView) findViewById(R.id.kitkatWarningOks), kitkatWarningToggle));
		kitkatWarningAction.setOnClickListener(new KitKatWarningActionListener(this, kitkatWarningToggle));

		checkKByte.setOnCheckedChangeListener(new KByteCheckListener(this));
		checkKBit.setOnCheckedChangeListener(new KBitCheckListener(this));

		notificationTypeSpinner.setOnItemSelectedListener(new NotificationTypeSelectListener(this));
		findViewById(R.id.btnAppInfo).setOnClickListener(new AppInfoClickListener(this));
		findViewById(R.id.btnNotificationSettings).setOnClickListener(new NotificationSettingsClickListener(this));

		checkLockscreenPadding.setOnCheckedChangeListener(new LockscreenPaddingToggleListener(this));

		checkStyle1.setOnCheckedChangeListener(new ColorOneCheckListener(this));
		checkStyle2.setOnCheckedChangeListener(new ColorTwoCheckListener(this));
		checkStyle3.setOnCheckedChangeListener(new ColorThreeCheckListener(this));
		checkStyle4.setOnCheckedChangeListener(new ColorFourCheckListener(this));
		checkStyle5.setOnCheckedChangeListener(new ColorFiveCheckListener(this));
		checkStyleCustom.setOnCheckedChangeListener(new CustomColorCheckListener(this));
		btnPickColor.setOnClickListener(new PickColorClickListener(this));
		findViewById(R.id.btnNetworkColor).setOnClickListener(new OpenNetworkColorListener(this));
		seekTextAlpha.setOnSeekBarChangeListener(new TextAlphaSeekBarListener(this));
		checkTextShadow.setOnCheckedChangeListener(new TextShadowToggleListener(this));
		seekBackgroundAlpha.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));

		checkTopLeft.setOnCheckedChangeListener(new TopLeftCheckListener(this));
		checkTopRight.setOnCheckedChangeListener(new TopRightCheckListener(this));
		checkBottomLeft.setOnCheckedChangeListener(new BottomLeftCheckListener(this));
		checkBottomRight.setOnCheckedChangeListener(new BottomRightCheckListener(this));
		checkTopMiddle.setOnCheckedChangeListener(new TopMiddleCheckListener(this));
		checkBottomMiddle.setOnCheckedChangeListener(new BottomMiddleCheckListener(this));

		checkCustomSize.setOnCheckedChangeListener(new CustomSizeCheckListener(this));
		widthSeekBar.setOnSeekBarChangeListener(new CustomWidthSeekBarListener(this));
		heightSeekBar.setOnSeekBarChangeListener(new CustomHeightSeekBarListener(this));
		fontSizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekBarListener(this));

		checkPredefinedFont.setOnCheckedChangeListener(new PredefinedFontToggleListener(this));
		btnSelectFont.setOnClickListener(new FontSelectClickListener(this));
		findViewById(R.id.btnFontHelp).setOnClickListener(new FontHelpClickListener(this));

		findViewById(R.id.btnPromoAppInfoMini).setOnClickListener(new OpenAppInfoMiniListener(this));
		findViewById(R.id.btnPromoAutoTask).setOnClickListener(new OpenAutoTaskListener(this));
		findViewById(R.id.btnPromoDataMonitor).setOnClickListener(new OpenDataMonitorListener(this));
		findViewById(R.id.btnFaq).setOnClickListener(new FaqClickListener(this));
		findViewById(R.id.btnUninstall).setOnClickListener(new ShowDialogClickListener(this));

		// Taps on the empty parts of the page are consumed here.
		findViewById(R.id.mainContent).setOnClickListener(new NoOpViewClickListener(this));
	}

	private void setupDrawer() {
		// The drawer click listener receives positions within main_sections.
		ArrayAdapter<CharSequence> sections = ArrayAdapter.createFromResource(this, R.array.main_sections,
				android.R.layout.simple_list_item_1);
		drawerList.setAdapter(sections);
		drawerList.setOnItemClickListener(new DrawerItemClickListener(this));

		// This toggle is also consulted first in onOptionsItemSelected and kept in step in
		// onPostCreate and onConfigurationChanged.
		drawerToggle = new DrawerToggle(this, this, drawerLayout, R.drawable.ic_drawer, R.string.drawer_open,
				R.string.drawer_close);
		drawerLayout.setDrawerListener(drawerToggle);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);
	}

	/**
	 * Builds the adapter from a string array resource, so spinner positions equal the array
	 * indices that the stored settings use.
	 */
	private void setSpinnerItems(Spinner spinner, int arrayRes) {
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, arrayRes,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
	}

	/**
	 * Same as above for a list built at run time, used for the font spinner.
	 */
	private void setSpinnerItems(Spinner spinner, ArrayList<String> items) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
	}

	/**
	 * Picks one of three help texts. With monitoring off it shows the preview hint; with it on it
	 * shows the corner hint, using a separate text above API level 17.
	 */
	private void showIndicatorHelp() {
		if (TrafficMonitorService.monitoringEnabled) {
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				helpIndicatorLabel.setText(R.string.please_check_corner);
			} else {
				helpIndicatorLabel.setText(R.string.please_check_corner_post_43);
			}
		} else {
			helpIndicatorLabel.setText(R.string.please_turn_on_indicator_to_see_preview);
		}
	}

	/**
	 * The size controls follow enabled; width and height also need the custom size toggle, and the
	 * prefix button needs the prefix shown.
	 */
	final void setSizeControlsEnabled(boolean enabled) {
		// Example: enabled true and useCustomSize false leaves width and height disabled while
		// font size and the size box stay enabled.
		widthSeekBar.setEnabled(enabled && TrafficMonitorService.useCustomSize);
		heightSeekBar.setEnabled(enabled && TrafficMonitorService.useCustomSize);
		fontSizeSeekBar.setEnabled(enabled);
		checkCustomSize.setEnabled(enabled);
		btnCustomPrefix.setEnabled(enabled && TrafficMonitorService.showPrefix);
	}

	/**
	 * The warning concerns the indicator drawn above the status bar on Android 4.4.3 and 4.4.4.
	 */
	final void updateKitKatWarningVisibility() {
		// Both conditions must hold; on any other version the warning stays hidden even with
		// useTop on.
		if (TrafficMonitorService.useTop && TrafficMonitorService.isAndroid443Or444()) {
			kitkatWarningLayout.setVisibility(View.VISIBLE);
		} else {
			kitkatWarningLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * The width and height rows are shown only with the custom size toggle on.
	 */
	final void updateLayoutVisibility() {
		if (TrafficMonitorService.useCustomSize) {
			customSizeLayout.setVisibility(View.VISIBLE);
		} else {
			customSizeLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * notificationType indexes both notification_types and notification_type_descs. It must lie
	 * within both arrays, or the description lookup throws ArrayIndexOutOfBoundsException.
	 */
	final void refreshNotificationSpinner() {
		int type = TrafficMonitorService.notificationType;
		notificationTypeSpinner.setSelection(type);
		notificationTypeDesc.setText(getResources().getStringArray(R.array.notification_type_descs)[type]);
	}

	/**
	 * The header arrow follows the Xiaomi notice: "less" while it is open, "more" once collapsed.
	 */
	final void updateXiaomiAttention() {
		int arrow = xiaomiNoticeTitle.getVisibility() == View.VISIBLE ? R.drawable.ic_action_warning_less2
				: R.drawable.ic_action_warning_more3;
		xiaomiNoticeHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrow, 0);
	}

	/**
	 * Offers the usage-access settings screen when that access is missing.
	 */
	final void checkUsageAccess() {
		// Runs only from API level 21 on and only when DeviceHelper reports the access missing;
		// otherwise nothing is shown and requestingPermission is left as it was.
		if (DeviceHelper.isLollipopOrLater() && !DeviceHelper.hasUsageStatsPermission(context)) {
			requestingPermission = true;
			new AlertDialog.Builder(this)
					.setTitle(R.string.usage_access)
					.setMessage(R.string.usage_access_required)
					.setPositiveButton(R.string.ok, new UsageAccessListener(this))
					.setNegativeButton(R.string.cancel, new DismissCancelListener(this))
					.show();
		}
	}

	/**
	 * The scroll runs through a posted runnable, so it happens on the UI thread after the current
	 * event has been handled.
	 */
	final void scrollToView(View view) {
		scrollView.post(new ScrollToViewRunnable(this, view, scrollView));
	}

	final void savePrefixes(EditText downloadInput, EditText uploadInput) {
		// Empty fields store empty prefixes; the text is saved as typed, with no trimming or
		// checks.
		TrafficMonitorService.downloadPrefix = downloadInput.getText().toString();
		TrafficMonitorService.uploadPrefix = uploadInput.getText().toString();
		savePreferences();
	}

	/**
	 * download chooses the download or the upload suggestions; the checked one goes into input.
	 */
	final void showSuggestPrefixDialog(boolean download, EditText input) {
		// The same choices array goes to the dialog and to ChoiceItemSelectListener, so a checked
		// position maps straight to its string.
		String[] choices = getResources().getStringArray(
				download ? R.array.download_prefix_suggestions : R.array.upload_prefix_suggestions);
		String title = getString(download ? R.string.prefix_download : R.string.prefix_upload);
		DeviceHelper.showSingleChoiceDialog(this, title, getString(R.string.ok), getString(R.string.cancel),
				new ChoiceItemSelectListener(this, input, choices), new SuggestPrefixCancelListener(this), choices);
	}

	/**
	 * Dialog with one field per prefix. The fields write the service prefixes as they change, and
	 * both OK and any dismissal save them.
	 */
	final void showPrefixSelectorDialog() {
		Dialog dialog = new Dialog(this);
		dialog.setTitle(R.string.edit_prefix);
		dialog.setCancelable(true);

		// 12 dp converted to pixels for the screen's density.
		int padding = DeviceHelper.dpToPx(context, 12);
		LinearLayout content = new LinearLayout(this);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setPadding(padding, padding, padding, padding);

		// addPrefixRow stores each row's suggest button as the input's tag, which is read back
		// just below to attach the suggest listeners.
		EditText downloadInput = addPrefixRow(content, R.string.prefix_download, TrafficMonitorService.downloadPrefix);
		EditText uploadInput = addPrefixRow(content, R.string.prefix_upload, TrafficMonitorService.uploadPrefix);
		((View) downloadInput.getTag()).setOnClickListener(new DownloadSuggestClickListener(this, downloadInput));
		((View) uploadInput.getTag()).setOnClickListener(new UploadSuggestClickListener(this, uploadInput));
		downloadInput.addTextChangedListener(new DownloadPrefixWatcher(this, downloadInput));
		uploadInput.addTextChangedListener(new UploadPrefixWatcher(this, uploadInput));

		Button okButton = new Button(this);
		okButton.setText(R.string.ok);
		okButton.setOnClickListener(new PrefixDialogOkListener(this, downloadInput, uploadInput, dialog));
		content.addView(okButton);

		dialog.setContentView(content);
		dialog.setOnDismissListener(new PrefixDialogDismissListener(this, downloadInput, uploadInput));
		dialog.show();
	}

	/**
	 * Adds a label, the input and its "suggest" button; the button is kept as the input's tag.
	 */
	private EditText addPrefixRow(LinearLayout content, int labelRes, String value) {
		TextView label = new TextView(this);
		label.setText(labelRes);
		content.addView(label);

		LinearLayout row = new LinearLayout(this);
		row.setOrientation(LinearLayout.HORIZONTAL);
		EditText input = new EditText(this);
		input.setSingleLine(true);
		input.setText(value);
		// Width 0 with weight 1 makes the input take all the width left beside the suggest button.
		row.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
		Button suggest = new Button(this);
		suggest.setText(R.string.suggest);
		row.addView(suggest);
		content.addView(row);

		// The tag is the only link from the input to its button; showPrefixSelectorDialog casts it
		// back to View.
		input.setTag(suggest);
		return input;
	}

	final void showPrefixHelpDialog() {
		new AlertDialog.Builder(this)
				.setTitle(R.string.prefix_help)
				.setMessage(R.string.prefix_help_desc)
				.setPositiveButton(R.string.ok, new NoOpDialogListener(this))
				.show();
	}

	/**
	 * Red, green and blue sliders for the custom text color. The row with the pick button is
	 * hidden while the dialog is open; the dialog listeners show it again.
	 */
	final void showColorPicker() {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.color_picker);
		dialog.setTitle(R.string.pick_color);
		dialog.setCancelable(true);

		Button okButton = (Button) dialog.findViewById(R.id.btnOK);
		// These fields are overwritten on every open, so the slider listeners act on the views of
		// the dialog now shown.
		colorPreview = dialog.findViewById(R.id.tvPreviewColor);
		seekRed = (SeekBar) dialog.findViewById(R.id.seekbarRed);
		seekGreen = (SeekBar) dialog.findViewById(R.id.seekbarGreen);
		seekBlue = (SeekBar) dialog.findViewById(R.id.seekbarBlue);
		lblRedValue = (TextView) dialog.findViewById(R.id.lblRedValue);
		lblGreenValue = (TextView) dialog.findViewById(R.id.lblGreenValue);
		lblBlueValue = (TextView) dialog.findViewById(R.id.lblBlueValue);

		seekRed.setContentDescription(getString(R.string.colorpicker_red));
		seekGreen.setContentDescription(getString(R.string.colorpicker_green));
		seekBlue.setContentDescription(getString(R.string.colorpicker_blue));
		// Sliders, labels and preview all start from the stored custom color.
		seekRed.setProgress(TrafficMonitorService.redValue);
		seekGreen.setProgress(TrafficMonitorService.greenValue);
		seekBlue.setProgress(TrafficMonitorService.blueValue);
		lblRedValue.setText("" + TrafficMonitorService.redValue);
		lblGreenValue.setText("" + TrafficMonitorService.greenValue);
		lblBlueValue.setText("" + TrafficMonitorService.blueValue);
		colorPreview.setBackgroundColor(Color.argb(255, TrafficMonitorService.redValue,
				TrafficMonitorService.greenValue, TrafficMonitorService.blueValue));

		seekRed.setOnSeekBarChangeListener(new RedSeekBarListener(this));
		seekGreen.setOnSeekBarChangeListener(new GreenSeekBarListener(this));
		seekBlue.setOnSeekBarChangeListener(new BlueSeekBarListener(this));
		okButton.setOnClickListener(new ColorDialogClickListener(this, dialog));
		dialog.setOnDismissListener(new ColorDialogDismissListener(this));

		pickDefaultColorRow.setVisibility(View.GONE);
		dialog.show();
	}

	/**
	 * Fills the font spinner with the built-in names TrafficMonitorService.loadTypeface knows and
	 * the font files it looks for in /system/fonts and /sdcard/fonts.
	 */
	final void loadFontList() {
		ArrayList<String> fonts = new ArrayList<String>();
		// The four fixed entries come first, with the default label at position 0, ahead of any
		// file names.
		fonts.add(getString(R.string.pick_default_font));
		fonts.add("Default Bold");
		fonts.add("San Serif");
		fonts.add("Serif");
		addFontFiles(fonts, new File("/system/fonts"));
		addFontFiles(fonts, new File("/sdcard/fonts"));

		setSpinnerItems(customFontSpinner, fonts);
		// A stored font that is no longer present gives -1, and the spinner then stays at position
		// 0, the default font.
		int current = fonts.indexOf(getFontLabel());
		if (current >= 0) {
			customFontSpinner.setSelection(current);
		}
		// Replaces the EmptySelectionListener set in showPreferences, now that the list holds real
		// choices.
		customFontSpinner.setOnItemSelectedListener(new FontItemSelectListener(this));
		updateFontControls();
	}

	private void addFontFiles(ArrayList<String> fonts, File dir) {
		// list returns null when the path is not a readable directory, so a missing folder adds
		// nothing.
		String[] names = dir.list();
		if (names == null) {
			return;
		}
		for (String name : names) {
			String lower = name.toLowerCase();
			// Example: "MyFont.OTF" is lowercased only for the test and added as "MyFont.OTF". A
			// name already listed from the first folder is skipped.
			if ((lower.endsWith(".ttf") || lower.endsWith(".otf")) && !fonts.contains(name)) {
				fonts.add(name);
			}
		}
	}

	private String getFontLabel() {
		// Both null and the stored "default font" map to the localized default label, so indexOf
		// in loadFontList finds position 0.
		if (TrafficMonitorService.fontName == null || TrafficMonitorService.fontName.equals("default font")) {
			return getString(R.string.pick_default_font);
		}
		return TrafficMonitorService.fontName;
	}

	/**
	 * The font choice is open only while another font is in use.
	 */
	final void updateFontControls() {
		customFontSpinner.setEnabled(TrafficMonitorService.usePredefinedFont);
		btnSelectFont.setEnabled(TrafficMonitorService.usePredefinedFont);
		applyButtonFonts();
	}

	/**
	 * Shows the chosen font in the preview line of the font section.
	 */
	final void applyButtonFonts() {
		fontPreview.setTypeface(TrafficMonitorService.loadTypeface(context, TrafficMonitorService.fontName));
	}

	final void openMarketForPackage(String packageName) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
			startActivity(intent);
		} catch (Exception ex) {
			ex.printStackTrace();
			Toast.makeText(context, context.getString(R.string.market_not_found), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Runs when the consent form's ad-free option is chosen.
	 */
	final void openProApp() {
		openMarketForPackage(PRO_PACKAGE);
	}

	/**
	 * Runs once the ad consent is known. The screen has no ad view, so only the request, with the
	 * consent applied, is built.
	 */
	final void loadBannerAd() {
		AdRequest.Builder builder = new AdRequest.Builder();
		AdConsentHelper.applyAdConsent(context, builder);
	}

	/**
	 * Asked once, RATE_AFTER_DAYS after the install; both answers clear the flag.
	 */
	private void showRateDialog() {
		long installTime = DeviceHelper.getInstallTime(context);
		// An install time of 0 or less skips the dialog. Example: installed 2 days ago gives
		// daysBetween 2 and no dialog; at 3 or more, with rateAppEnabled still true, the dialog
		// appears.
		if (TrafficMonitorService.rateAppEnabled && installTime > 0
				&& DeviceHelper.daysBetween(new Date(installTime), new Date()) >= RATE_AFTER_DAYS) {
			new AlertDialog.Builder(this)
					.setTitle(R.string.rate_app_title)
					.setMessage(R.string.rate_app_desc)
					.setPositiveButton(R.string.rate_now, new RateAppClickListener(this))
					.setNegativeButton(R.string.later, new RateLaterListener(this))
					.show();
		}
	}

	final void showFontHelpDialog() {
		new AlertDialog.Builder(this)
				.setTitle(R.string.font_help)
				.setMessage(R.string.font_help_desc)
				.setPositiveButton(R.string.ok, new FontHelpOkListener(this))
				.setNegativeButton(R.string.cancel, new NegativeCancelListener(this))
				.show();
	}

	private void showExitDialog() {
		new AlertDialog.Builder(this)
				.setTitle(R.string.exit)
				.setMessage(R.string.confirm_exit)
				.setPositiveButton(R.string.ok, new ExitClickListener(context))
				.setNegativeButton(R.string.cancel, new EmptyDialogListener(this))
				.show();
	}

	/**
	 * DIALOG_UNINSTALL is opened by ShowDialogClickListener.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		if (id == DIALOG_UNINSTALL) {
			return new AlertDialog.Builder(this)
					.setTitle(R.string.uninstall)
					.setMessage(R.string.confirm_uninstall)
					.setPositiveButton(R.string.ok, new UninstallClickListener(this))
					.setNegativeButton(R.string.cancel, new CancelDialogListener(this))
					.create();
		}
		// Any other id goes to the base class.
		return super.onCreateDialog(id);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The drawer toggle is asked first; when it handles the item, none of the menu actions
		// below run.
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		boolean result = true;
		// One Intent is shared, and only the branches that set its class start it.
		Intent intent = new Intent();
		switch (item.getItemId()) {
			case R.id.action_network_stat:
				intent.setClass(context, NetworkActivity.class);
				// NetworkActivity shows its up button only when opened from here.
				intent.putExtra("activity", "main");
				startActivity(intent);
				break;
			case R.id.action_export:
				// Runs on the UI thread once the menu has closed.
				DeviceHelper.runInBackground(this, new ExportPromptRunnable(this));
				break;
			case R.id.action_import:
				DeviceHelper.runInBackground(this, new ImportPromptRunnable(this));
				break;
			case R.id.action_about:
				intent.setClass(context, AboutActivity.class);
				startActivity(intent);
				break;
			case R.id.action_debug:
				intent.setClass(context, DebugActivity.class);
				startActivity(intent);
				break;
			case R.id.action_netstat_debug:
				intent.setClass(context, NetstatdebugActivity.class);
				startActivity(intent);
				break;
			case R.id.action_exit:
				showExitDialog();
				break;
			default:
				// Unknown items go to the base class, whose answer is returned.
				result = super.onOptionsItemSelected(item);
				break;
		}
		return result;
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Synced after the saved state is restored, so the drawer indicator matches whether the
		// drawer is open.
		drawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Passed on so the drawer toggle can adjust to the new configuration.
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public void onUserInteraction() {
		super.onUserInteraction();
		// Set on the first touch or key event and never cleared in this class, so from then on the
		// gated listeners act on every change.
		userInteracted = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// During exit, activityVisible and the prefix cache flag are left unchanged.
		if (exiting) {
			return;
		}
		activityVisible = true;
		// While this screen is open the service rebuilds its prefix HTML on every update, so a
		// prefix change shows at once.
		TrafficMonitorService.refreshPrefixCache = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		activityVisible = false;
		// Turned off so the service stops rebuilding its prefix text while the screen is hidden.
		TrafficMonitorService.refreshPrefixCache = false;
		// Saves on every pause, but not during exit, so nothing is written while the process is
		// being stopped.
		if (!exiting) {
			savePreferences();
		}
	}

	/**
	 * getBoolean throws ClassCastException when the key holds another type. The key is then
	 * overwritten with the default and committed, so later reads succeed. The int and string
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
}
