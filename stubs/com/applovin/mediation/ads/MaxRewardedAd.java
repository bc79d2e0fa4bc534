// Stand-in for the AppLovin MAX SDK (no registry here serves it): plain work, no real ads.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends MaxFullscreenAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * The activity is ignored in this stub.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return instances.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    public void showAd() {
        show(() -> ((MaxRewardedAdListener) listener).onUserRewarded(this, new MaxReward()));
    }
}
