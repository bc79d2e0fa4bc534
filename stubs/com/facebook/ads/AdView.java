// Stand-in for the Meta Audience Network SDK (no registry here serves it): plain work, no real ads.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final BannerAd ad;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        ad = new BannerAd(placementId);
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return ad.buildLoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        ad.loadAd(new LoadAdConfig(new AdListener() {
            @Override
            public void onError(Ad a, AdError adError) {
                config.listener.onError(AdView.this, adError);
            }

            @Override
            public void onAdLoaded(Ad a) {
                config.listener.onAdLoaded(AdView.this);
            }

            @Override
            public void onAdClicked(Ad a) {
            }

            @Override
            public void onLoggingImpression(Ad a) {
            }
        }));
    }

    @Override
    public String getPlacementId() {
        return ad.getPlacementId();
    }

    @Override
    public boolean isAdLoaded() {
        return ad.isAdLoaded();
    }

    @Override
    public void destroy() {
        ad.destroy();
    }

    private static class BannerAd extends BaseAd {
        BannerAd(String placementId) {
            super(placementId);
        }
    }
}
