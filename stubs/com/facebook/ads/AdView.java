// Stand-in for the Meta Audience Network SDK (no registry here serves it): plain work, no real ads.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A blank banner: an empty placement id fails through onError, any other load succeeds, reported
 * on the main thread after the call returns.
 */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private boolean loaded;

    /**
     * adSize is ignored here, while the real banner is 50 dp high for BANNER_HEIGHT_50.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd(LoadAdConfig config) {
        BaseAd.postLoad(this, () -> config.listener, result -> loaded = result);
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public void destroy() {
        loaded = false;
    }
}
