/*
 * Stand-in for the Google ads-consent SDK class com.google.ads.consent.ConsentInformation.
 * It reaches no server: requestConsentInfoUpdate reports, on the main thread through the given
 * listener, a location outside the EEA and an UNKNOWN consent status, and there are no ad
 * providers.
 */
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class ConsentInformation {

    private static ConsentInformation instance;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN);
            }
        });
    }

    public List<Object> getAdProviders() {
        return new ArrayList<Object>();
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return false;
    }
}
