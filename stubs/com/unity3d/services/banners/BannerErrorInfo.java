// Stand-in for the Unity Ads SDK (no registry here serves it): plain work, no real ads.
package com.unity3d.services.banners;

/**
 * No errorCode field, unlike Unity Ads.
 */
public class BannerErrorInfo {
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
