// Stand-in for the Meta Audience Network SDK (no registry here serves it): plain work, no real ads.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    /**
     * Draws nothing, unlike the real AdChoices view.
     */
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
