/*
 * Stand-in for the Google Mobile Ads class com.google.android.gms.ads.AdRequest and its Builder.
 * The Builder only keeps the network extras bundles handed to it; no ad is requested.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {

    public static class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<Class<?>, Bundle>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }
    }
}
