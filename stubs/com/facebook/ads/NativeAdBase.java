// Stand-in for the Meta Audience Network SDK (no registry here serves it): plain work, no real ads.
package com.facebook.ads;

import android.view.View;

import java.util.List;

/**
 * A blank native ad: its advertiser name is the placement id it was loaded for, its other texts
 * are empty.
 */
public abstract class NativeAdBase extends BaseAd {
    private View registeredView;

    public enum MediaCacheFlag {
        NONE, ALL
    }

    NativeAdBase(String placementId) {
        super(placementId);
    }

    public String getAdvertiserName() {
        return getPlacementId();
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public boolean hasCallToAction() {
        return !getAdCallToAction().isEmpty();
    }

    public String getSponsoredTranslation() {
        return "";
    }

    public void registerViewForInteraction(View view, MediaView icon, List<View> clickableViews) {
        // Only stores the view; the real SDK makes the clickable views open the ad and logs
        // impressions.
        registeredView = view;
    }

    public void unregisterView() {
        registeredView = null;
    }
}
