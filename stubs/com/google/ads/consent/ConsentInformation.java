/*
 * Stand-in for the Google ads-consent SDK class com.google.ads.consent.ConsentInformation.
 * It reaches no server. requestConsentInfoUpdate reports, on the main thread through the given
 * listener, the consent status the user last chose in a ConsentForm (UNKNOWN until then, kept in
 * this stand-in's own SharedPreferences file), and whether this device is in the EEA: its network
 * country, else its SIM country, else its locale's country, or unknown when none is set. There
 * are no ad providers.
 */
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ConsentInformation {

    /** The EU's 27 members, Iceland, Liechtenstein and Norway. */
    private static final String[] EEA_COUNTRIES = {
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
            "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
            "IS", "LI", "NO"};
    private static final String STATUS_KEY = "consent_status";

    private final Context context;
    private boolean inEeaOrUnknown;

    private ConsentInformation(Context context) {
        this.context = context.getApplicationContext();
    }

    /** A new instance each time: the chosen status lives in the preferences file only. */
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String country = deviceCountry();
                inEeaOrUnknown = country.isEmpty() || Arrays.asList(EEA_COUNTRIES).contains(country);
                listener.onConsentInfoUpdated(ConsentStatus.valueOf(
                        prefs(context).getString(STATUS_KEY, ConsentStatus.UNKNOWN.name())));
            }
        });
    }

    public List<Object> getAdProviders() {
        return new ArrayList<Object>();
    }

    /**
     * False until this instance's own request has run; since getInstance makes a new instance each
     * time, a fresh one answers false, whereas the real SDK keeps the last update's answer for
     * later getInstance calls.
     */
    public boolean isRequestLocationInEeaOrUnknown() {
        return inEeaOrUnknown;
    }

    /** Kept for the next requestConsentInfoUpdate; ConsentForm calls it with the user's choice. */
    static void saveConsentStatus(Context context, ConsentStatus status) {
        prefs(context).edit().putString(STATUS_KEY, status.name()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ads_consent_stand_in", Context.MODE_PRIVATE);
    }

    private String deviceCountry() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony.getNetworkCountryIso();
        if (TextUtils.isEmpty(country)) {
            country = telephony.getSimCountryIso();
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country.toUpperCase(Locale.ROOT);
    }
}
