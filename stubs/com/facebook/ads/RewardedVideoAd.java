// Stand-in for the Meta Audience Network SDK (no registry here serves it): plain work, no real ads.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends BaseAd {
    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public boolean show() {
        RewardedVideoAdListener l = (RewardedVideoAdListener) listener;
        // Completes and closes at once; a real video plays first.
        return showOnce(() -> {
            l.onLoggingImpression(this);
            l.onRewardedVideoCompleted();
            l.onRewardedVideoClosed();
        });
    }
}
