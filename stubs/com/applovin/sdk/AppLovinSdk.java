// Stand-in for the AppLovin MAX SDK (no registry here serves it): plain work, no real ads.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    private boolean initialized;
    private String mediationProvider;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        INSTANCE.initialized = true;
        // Calls back inside this call; the real SDK calls back later, after startup.
        if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }
}
