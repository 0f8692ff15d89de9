/*
 * Stand-in for the Google ads-consent SDK class com.google.ads.consent.ConsentStatus (the real
 * SDK is served only from Google's Maven). The user's consent state for ads.
 */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
