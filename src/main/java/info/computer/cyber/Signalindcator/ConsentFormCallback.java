/*
 * Handles consent form events for one ConsentUpdateListener. It shows the form once loaded. When
 * the form closes, it stores the chosen status in TrafficIndicatorActivity.consentStatus and runs
 * the parent's onAdFree or onReady callback.
 */
package info.computer.cyber.Signalindcator;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

class ConsentFormCallback extends ConsentFormListener {

    /**
     * Supplies the form and callbacks. showConsentForm assigns parent.form before calling load, so
     * the form is already set when onConsentFormLoaded fires.
     */
    final ConsentUpdateListener parent;

    ConsentFormCallback(ConsentUpdateListener consentUpdateListener) {
        parent = consentUpdateListener;
    }

    @Override
    public void onConsentFormLoaded() {
        // Consent form loaded successfully.
        Log.d("netmon", "*** onConsentFormLoaded");
        parent.form.show();
    }

    @Override
    public void onConsentFormOpened() {
        // Consent form was displayed.
        Log.d("netmon", "*** onConsentFormOpened");
    }

    @Override
    public void onConsentFormClosed(
            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // Consent form was closed.
        TrafficIndicatorActivity.consentStatus = consentStatus;
        Log.d("netmon", "*** onConsentFormClosed");
        // The ad-free choice wins over any status. If the status is still UNKNOWN after closing,
        // neither callback runs.
        if (userPrefersAdFree) {
            if (parent.onAdFree != null) {
                parent.onAdFree.run();
            }
        } else if (consentStatus.equals(ConsentStatus.NON_PERSONALIZED)) {
            if (parent.onReady != null) {
                parent.onReady.run();
            }
        } else if (consentStatus.equals(ConsentStatus.PERSONALIZED)) {
            if (parent.onReady != null) {
                parent.onReady.run();
            }
        }
    }

    /**
     * Errors are only logged; neither onReady nor onAdFree runs.
     */
    @Override
    public void onConsentFormError(String errorDescription) {
        // Consent form error.
        Log.d("netmon", "*** onConsentFormError: " + errorDescription);
    }

}
