// Stand-in for the Google Mobile Ads SDK (no registry here serves it): plain work, no real ads.
package com.google.android.gms.ads.nativead;

/**
 * A blank native ad: its headline is the unit id it was loaded for, its other texts are empty.
 */
public class NativeAd {
    private final String headline;
    private boolean destroyed;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        // Always empty here; the real ad returns null when the asset is missing.
        return "";
    }

    public String getCallToAction() {
        return "";
    }

    public void destroy() {
        destroyed = true;
    }


    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
