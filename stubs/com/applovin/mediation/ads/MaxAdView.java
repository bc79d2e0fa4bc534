// Stand-in for the AppLovin MAX SDK (no registry here serves it): plain work, no real ads.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxLoader;

public class MaxAdView extends FrameLayout implements MaxAd {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxLoader.load(adUnitId, () -> {
            if (listener != null) listener.onAdLoaded(this);
        }, () -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, MaxLoader.emptyId());
        });
    }

    /**
     * Empty body: the key and value are dropped here, while MAX keeps them as the ad view's extra
     * parameters.
     */
    public void setExtraParameter(String key, String value) {
    }

    public void destroy() {
        listener = null;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }
}
