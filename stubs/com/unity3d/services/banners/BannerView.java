// Stand-in for the Unity Ads SDK (no registry here serves it): plain work, no real ads.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private final String placementId;
    private IListener listener;

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerClick(BannerView bannerAdView);

        void onBannerLeftApplication(BannerView bannerAdView);

        void onBannerShown(BannerView bannerAdView);
    }

    /**
     * Ignores the size, and no ad content is ever added.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Only reports loaded or failed; onBannerShown and clicks never fire, unlike Unity Ads.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (placementId == null || placementId.isEmpty())
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("Placement id is empty"));
            else
                listener.onBannerLoaded(this);
        });
    }

    public void destroy() {
        listener = null;
    }
}
