// Stand-in for the AppLovin MAX SDK (no registry here serves it): plain work, no real ads.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxLoader;

/**
 * Shared logic of the stand-in's full-screen ads: isReady tells whether a loaded ad waits, and a
 * ready ad shows once, reporting displayed, then the reward (if any), then hidden; showing an ad
 * that is not ready reports a display failure.
 */
abstract class MaxFullscreenAd implements MaxAd {
    private final String adUnitId;
    protected MaxAdListener listener;
    private boolean ready;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxLoader.load(adUnitId, () -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(this);
        }, () -> {
            ready = false;
            if (listener != null) listener.onAdLoadFailed(adUnitId, MaxLoader.emptyId());
        });
    }

    public boolean isReady() {
        return ready;
    }

    protected void show(Runnable reward) {
        if (!ready) {
            MaxLoader.post(() -> {
                if (listener != null) listener.onAdDisplayFailed(this, new MaxError("The ad is not ready"));
            });
            return;
        }
        ready = false;
        MaxLoader.post(() -> {
            if (listener == null) return;
            listener.onAdDisplayed(this);
            if (reward != null) reward.run();
            listener.onAdHidden(this);
        });
    }

    public void destroy() {
        ready = false;
        listener = null;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }
}
