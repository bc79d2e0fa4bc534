// Stand-in for the Meta Audience Network SDK (no registry here serves it): plain work, no real ads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A blank banner: an empty placement id fails through onError, any other load succeeds, reported
 * on the main thread after the call returns.
 */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private boolean loaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd(LoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = placementId != null && !placementId.isEmpty();
            if (config.listener == null) return;
            if (loaded) config.listener.onAdLoaded(this);
            else config.listener.onError(this, new AdError("Placement id is empty"));
        });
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
