/*
 * Decides whether ad requests carry the non-personalized-ads extra, from the consent status kept
 * in TrafficIndicatorActivity.consentStatus and the inEeaOrUnknown flag. requestConsent starts an
 * asynchronous consent update handled by ConsentUpdateListener, which writes both values.
 * shouldShowConsentForm and applyAdConsent only read them, so until that callback runs they see
 * the defaults. Exceptions are printed and swallowed, so callers get a default answer instead of
 * an error.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

/**
 * An ad consent helper.
 */
public class AdConsentHelper {
    // assume always in EEA/UNKNOWN
    public static boolean inEeaOrUnknown = true;

    /**
     * Returns at once for a null context. onReady and onAdFree are never run here; they are run
     * only from the listener's callbacks, so an exception caught below means neither one runs.
     */
    public static void requestConsent(final Context context,
                                       final String privacyUrl, final Runnable onReady,
                                       final Runnable onAdFree) {
        if (context == null) {
            return;
        }
        try {
            final ConsentInformation consentInfo = ConsentInformation.getInstance(context);
            String publisherId = "pub-0000000000000000";
            consentInfo.requestConsentInfoUpdate(new String[]{publisherId},
                    new ConsentUpdateListener(context, consentInfo, onReady, privacyUrl, onAdFree));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null consentStatus counts as unknown: equals then throws, the exception is caught, and the
     * default true is returned.
     */
    public static boolean isConsentUnknown() {
        boolean unknown = true;
        try {
            if (!TrafficIndicatorActivity.consentStatus.equals(ConsentStatus.UNKNOWN)) {
                unknown = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return unknown;
    }

    /**
     * True only when three things hold: DeviceHelper.isKitKatOrLater passes, inEeaOrUnknown is
     * set, and the status is still unknown. The context argument is not used.
     */
    public static boolean shouldShowConsentForm(final Context context) {
        boolean show = false;
        try {
            if (DeviceHelper.isKitKatOrLater()) {
                if (inEeaOrUnknown) {
                    if (isConsentUnknown()) {
                        show = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return show;
    }

    /**
     * Only a NON_PERSONALIZED status inside the EEA or an unknown location adds the npa=1 extras
     * bundle. PERSONALIZED, UNKNOWN or a location outside the EEA leave the builder unchanged.
     */
    public static void applyAdConsent(final Context context,
                                       final AdRequest.Builder adRequestBuilder) {
        if (context == null || adRequestBuilder == null
                || TrafficIndicatorActivity.consentStatus == null) {
            return;
        }
        if (inEeaOrUnknown) {
            if (!isConsentUnknown()) {
                Bundle extras = null;
                if (TrafficIndicatorActivity.consentStatus.equals(ConsentStatus.NON_PERSONALIZED)) {
                    extras = new Bundle();
                    extras.putString("npa", "1");
                }
                if (extras != null) {
                    Log.d("netmon", "*** NPA");
                    adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                } else {
                    Log.d("netmon", "*** PA");
                }
            }
        }
    }

}
