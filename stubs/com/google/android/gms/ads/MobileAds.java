// Stand-in for the Google Mobile Ads SDK (no registry here serves it): plain work, no real ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static boolean initialized;
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static void initialize(Context context) {
        // The real call starts initialization in the background; here it is instant.
        initialized = true;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
