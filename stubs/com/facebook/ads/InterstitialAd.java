// Stand-in for the Meta Audience Network SDK (no registry here serves it): plain work, no real ads.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public boolean show() {
        InterstitialAdListener l = (InterstitialAdListener) listener;
        // Closes at once; a real ad waits for the user.
        return showOnce(() -> {
            l.onInterstitialDisplayed(this);
            l.onInterstitialDismissed(this);
        });
    }
}
