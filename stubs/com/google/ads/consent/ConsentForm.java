/*
 * Stand-in for the Google ads-consent SDK class com.google.ads.consent.ConsentForm and its Builder.
 * It reaches no server: load() reports the form loaded, on the main thread; show() shows a plain
 * dialog listing the options the Builder enabled and reports it opened. The user's choice closes
 * it, is kept for ConsentInformation's next request (ad-free keeps UNKNOWN) and is reported as
 * closed with that status and whether ad-free was chosen.
 */
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ConsentForm {

    private final Context context;
    private final ConsentFormListener listener;
    private final List<String> labels = new ArrayList<String>();
    /** The status each option in labels stands for; null for ad-free. */
    private final List<ConsentStatus> choices = new ArrayList<ConsentStatus>();

    private ConsentForm(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        if (builder.personalizedAdsOption) {
            labels.add("Personalized ads");
            choices.add(ConsentStatus.PERSONALIZED);
        }
        if (builder.nonPersonalizedAdsOption) {
            labels.add("Non-personalized ads");
            choices.add(ConsentStatus.NON_PERSONALIZED);
        }
        if (builder.adFreeOption) {
            labels.add("Ad-free version");
            choices.add(null);
        }
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentFormLoaded();
            }
        });
    }

    /**
     * Works here without a prior load(); the real SDK form reports an error through
     * onConsentFormError when shown before it has loaded.
     */
    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("How should this app show ads?")
                .setCancelable(false)
                .setItems(labels.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ConsentStatus chosen = choices.get(which);
                        ConsentStatus status = chosen == null ? ConsentStatus.UNKNOWN : chosen;
                        ConsentInformation.saveConsentStatus(context, status);
                        listener.onConsentFormClosed(status, chosen == null);
                    }
                })
                .show();
        listener.onConsentFormOpened();
    }

    public static class Builder {
        private final Context context;
        private ConsentFormListener listener;
        private boolean personalizedAdsOption;
        private boolean nonPersonalizedAdsOption;
        private boolean adFreeOption;

        /** The privacy policy's address is not shown by this stand-in. */
        public Builder(Context context, URL privacyPolicyUrl) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            this.personalizedAdsOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            this.nonPersonalizedAdsOption = true;
            return this;
        }

        public Builder withAdFreeOption() {
            this.adFreeOption = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
