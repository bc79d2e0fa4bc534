// Stand-in for the AppLovin MAX SDK (no registry here serves it): plain work, no real ads.
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Inflates its binder's layout and returns the binder's views.
 */
public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Activity activity) {
        super(activity);
        this.binder = binder;
        LayoutInflater.from(activity).inflate(binder.layoutResourceId, this, true);
    }

    public TextView getTitleTextView() {
        return findViewById(binder.titleTextViewId);
    }

    public TextView getBodyTextView() {
        return findViewById(binder.bodyTextViewId);
    }

    public TextView getAdvertiserTextView() {
        return findViewById(binder.advertiserTextViewId);
    }



    public Button getCallToActionButton() {
        return findViewById(binder.callToActionButtonId);
    }
}
