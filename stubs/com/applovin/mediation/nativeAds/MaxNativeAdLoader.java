// Stand-in for the AppLovin MAX SDK (no registry here serves it): plain work, no real ads.
package com.applovin.mediation.nativeAds;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxLoader;

/**
 * Loads a blank native ad into the given view: its title is the ad unit id, its other texts are
 * empty.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView view) {
        MaxLoader.load(adUnitId, () -> {
            view.getTitleTextView().setText(adUnitId);
            view.getBodyTextView().setText("");
            view.getAdvertiserTextView().setText("");
            view.getCallToActionButton().setText("");
            MaxAd ad = () -> adUnitId;
            if (listener != null) listener.onNativeAdLoaded(view, ad);
        }, () -> {
            if (listener != null) listener.onNativeAdLoadFailed(adUnitId, MaxLoader.emptyId());
        });
    }

    /**
     * Empty body: nothing is released here, while MAX destroys the given native ad.
     */
    public void destroy(MaxAd ad) {
    }
}
