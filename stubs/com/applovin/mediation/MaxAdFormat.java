// Stand-in for the AppLovin MAX SDK (no registry here serves it): plain work, no real ads.
package com.applovin.mediation;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(320, 50);

    private final AppLovinSdkUtils.Size size;

    private MaxAdFormat(int width, int height) {
        size = new AppLovinSdkUtils.Size(width, height);
    }

    /**
     * The activity is ignored and the size is always 320 by 50, unlike MAX, which works out the
     * size from the screen.
     */
    public AppLovinSdkUtils.Size getAdaptiveSize(Activity activity) {
        return size;
    }
}
