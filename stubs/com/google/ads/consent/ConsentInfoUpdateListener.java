/*
 * Stand-in for the Google ads-consent SDK interface com.google.ads.consent.ConsentInfoUpdateListener.
 * Receives the result of ConsentInformation.requestConsentInfoUpdate.
 */
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {

    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
