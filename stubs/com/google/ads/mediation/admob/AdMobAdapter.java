/*
 * Stand-in for the Google AdMob class com.google.ads.mediation.admob.AdMobAdapter. Only its class
 * literal is used, as the key for network extras in AdRequest.Builder.addNetworkExtrasBundle.
 */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
