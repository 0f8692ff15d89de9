/*
 * Robolectric test of the ads consent form. The telephony shadow switches the device country, the
 * setup screen is opened from the launcher intent and the main screen through NetworkStatsTest.
 * AdRequestRecorder shadows AdRequest.Builder and captures each ad request's AdMob extras, which
 * shows whether a request was made, when, and with which consent. Resetting process state between
 * starts models an app restart.
 */
package info.computer.cyber.Signalindcator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The ads consent a new user in the EEA is asked for, on the setup screen and on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ConsentTest.AdRequestRecorder.class, instrumentedPackages = "com.google.android.gms.ads")
public class ConsentTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Records the network extras the app adds to its ad requests. */
	@Implements(AdRequest.Builder.class)
	public static class AdRequestRecorder {
		/**
		 * Static and so shared across tests, which is why the test clears it first; one entry
		 * stands for one ad request.
		 */
		static final List<Bundle> admobExtras = new ArrayList<Bundle>();
		@RealObject
		private AdRequest.Builder builder;

		/**
		 * Replaces the real method: extras for other adapter classes are dropped, and the builder
		 * is returned so the caller's chained calls keep working.
		 */
		@Implementation
		protected AdRequest.Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
			if (adapterClass == AdMobAdapter.class) {
				admobExtras.add(networkExtras);
			}
			return builder;
		}
	}

	@Test
	public void inTheEeaTheFormOffersAdFreeOnSetupAndKeepsNonPersonalizedFromTheMainScreen() throws Exception {
		MonitorServiceTest.resetProcessState();
		AdRequestRecorder.admobExtras.clear();
		// Robolectric's device: no network or SIM country, locale en_US, so outside the EEA.
		openSetupFromLauncher();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// A network country of de puts the device in the EEA even though the locale stays en_US.
		shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkCountryIso("de");
		openSetupFromLauncher();
		AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(form.isShowing());
		assertArrayEquals(new CharSequence[] {"Personalized ads", "Non-personalized ads", "Ad-free version"},
				shadowOf(form).getItems());
		// The ad-free item opens the store listing, but the form appears again on the main screen,
		// so this choice is not kept as consent.
		shadowOf(form).clickOnItem(2);
		Intent market = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=info.computer.cyber.SignalindcatorPro", market.getDataString());

		NetworkStatsTest.openMainScreen();
		form = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(form.isShowing());
		// No request is made while the form is open; choosing an item triggers the first one.
		assertTrue(AdRequestRecorder.admobExtras.isEmpty());
		shadowOf(form).clickOnItem(1);
		assertEquals(1, AdRequestRecorder.admobExtras.size());
		// npa set to the string 1 is how the non-personalized choice reaches AdMob.
		assertEquals("1", AdRequestRecorder.admobExtras.get(0).getString("npa"));

		// The next start: the kept choice is reported, so no form, and the request is made at once.
		MonitorServiceTest.resetProcessState();
		NetworkStatsTest.openMainScreen();
		// The latest dialog is still the form from before the restart, so no new form was shown.
		assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(2, AdRequestRecorder.admobExtras.size());
		assertEquals("1", AdRequestRecorder.admobExtras.get(1).getString("npa"));
	}

	/**
	 * Builds StartActivity with the launcher intent and then opens the PermissionCheckActivity it
	 * started, where the form appears.
	 */
	private void openSetupFromLauncher() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Robolectric.buildActivity(StartActivity.class, launch).setup();
		NetworkStatsTest.openStarted(PermissionCheckActivity.class);
	}
}
