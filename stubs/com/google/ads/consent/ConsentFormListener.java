/*
 * Stand-in for the Google ads-consent SDK class com.google.ads.consent.ConsentFormListener.
 * Callbacks of a ConsentForm; every method does nothing unless overridden.
 */
package com.google.ads.consent;

public abstract class ConsentFormListener {

    public void onConsentFormLoaded() {
    }

    public void onConsentFormOpened() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String reason) {
    }
}
