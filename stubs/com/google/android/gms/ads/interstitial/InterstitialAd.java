// Stand-in for the Google Mobile Ads SDK (no registry here serves it): plain work, no real ads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdRequest.load(adUnitId, () -> callback.onAdLoaded(new InterstitialAd(adUnitId)), callback::onAdFailedToLoad);
    }

    public void show(Activity activity) {
        // The activity is ignored; a real interstitial opens over it.
        showOnce(null);
    }
}
