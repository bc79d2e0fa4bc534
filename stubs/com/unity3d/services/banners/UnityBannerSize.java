// Stand-in for the Unity Ads SDK (no registry here serves it): plain work, no real ads.
package com.unity3d.services.banners;

import android.content.Context;

public class UnityBannerSize {
    private final int width;
    private final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Fixed 320x50, not fitted to the device.
     */
    public static UnityBannerSize getDynamicSize(Context context) {
        return new UnityBannerSize(320, 50);
    }
}
