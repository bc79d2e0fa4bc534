// Stand-in for the Google Mobile Ads SDK (no registry here serves it): plain work, no real ads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
