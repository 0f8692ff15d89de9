/*
 * Handles the result of a consent info update. It stores the status and the EEA flag in shared
 * statics that AdConsentHelper reads. Then it either loads a consent form, when the location is in
 * the EEA or unknown and the status is unknown, or runs onReady right away. The built form is kept
 * in a field so ConsentFormCallback can show it once loaded. On a failed update it only logs, so
 * neither callback runs and the statics keep their earlier values.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

final class ConsentUpdateListener implements ConsentInfoUpdateListener {
    /**
     * Stays null until showConsentForm builds it; read by ConsentFormCallback.onConsentFormLoaded.
     */
    public ConsentForm form;
    final Context context;
    final ConsentInformation consentInfo;
    final Runnable onReady;
    final String privacyUrl;
    final Runnable onAdFree;
    ConsentUpdateListener(Context context, ConsentInformation consentInfo, Runnable onReady, String privacyUrl, Runnable onAdFree) {
        this.context = context;
        this.consentInfo = consentInfo;
        this.onReady = onReady;
        this.privacyUrl = privacyUrl;
        this.onAdFree = onAdFree;
        form = null;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // Must be stored first, because AdConsentHelper.isConsentUnknown reads this static a few
        // lines below.
        TrafficIndicatorActivity.consentStatus = consentStatus;
        ConsentInformation instance = ConsentInformation.getInstance(context);
        int numAdProviders = instance.getAdProviders().size();
        Log.d("netmon", "*** adProviders: " + numAdProviders);
        // User's consent status successfully updated.
        if (consentInfo.isRequestLocationInEeaOrUnknown()) {
            // Replaces the default in AdConsentHelper. applyAdConsent and shouldShowConsentForm
            // use this value from now on.
            AdConsentHelper.inEeaOrUnknown = true;
            Log.d("netmon", "*** IN EEA / UNKNOWN LOCATION");
            Log.d("netmon", "*** onConsentInfoUpdated: " + consentStatus.toString());
            if (AdConsentHelper.isConsentUnknown()) {
                showConsentForm(context);
            } else {
                if (onReady != null) {
                    onReady.run();
                }
            }
        } else {
            AdConsentHelper.inEeaOrUnknown = false;
            Log.d("netmon", "*** NOT IN EEA");
            if (onReady != null) {
                onReady.run();
            }
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        // User's consent status failed to update.
        Log.d("netmon", "*** onFailedToUpdateConsentInfo: " + errorDescription);
    }

    /**
     * A malformed privacyUrl is printed and the builder receives null. The form offers
     * personalized, non-personalized and ad-free choices. load returns before loading finishes,
     * and ConsentFormCallback shows the form when it is ready.
     */
    private void showConsentForm(Context context) {
        Log.d("netmon", "*** showConentDialog... ");
        URL privacyUrlObj = null;
        try {
            privacyUrlObj = new URL(privacyUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        form = new ConsentForm.Builder(context, privacyUrlObj)
                .withListener(new ConsentFormCallback(this))
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .build();
        form.load();
    }
}
