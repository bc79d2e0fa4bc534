// Stand-in for the Meta Audience Network SDK (no registry here serves it): plain work, no real ads.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void initialize(Context context) {
        // Set at once here; the real SDK finishes initializing later.
        initialized = true;
    }
}
