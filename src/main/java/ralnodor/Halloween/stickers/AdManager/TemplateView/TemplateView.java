/*
 * Inflates the medium native layout into itself, then fills its headline, body and call-to-action
 * views from a loaded NativeAd and registers them with the NativeAdView. setStyles touches only
 * the button background, so it may run before or after setNativeAd.
 */
package ralnodor.Halloween.stickers.AdManager.TemplateView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ralnodor.Halloween.stickers.AdManager.Helper.NativeSettings;
import ralnodor.Halloween.stickers.R;

/**
 * Shows an AdMob native ad in R.layout.gnt_medium_admob: headline, body and call to action,
 * registered with the SDK's NativeAdView.
 */
public class TemplateView extends FrameLayout {
    private final NativeAdView nativeAdView;
    private final TextView primaryView;
    private final TextView bodyView;
    private final Button callToActionView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated children are attached to this view here, and that must happen before the
        // lookups below, which search those children.
        LayoutInflater.from(context).inflate(R.layout.gnt_medium_admob, this, true);
        nativeAdView = findViewById(R.id.native_ad_view);
        primaryView = findViewById(R.id.primary);
        bodyView = findViewById(R.id.body);
        callToActionView = findViewById(R.id.cta);
    }

    public void setStyles(NativeTemplateStyle styles) {
        // A null background leaves the layout's own button background in place.
        if (styles.getCallToActionBackground() != null)
            callToActionView.setBackground(styles.getCallToActionBackground());
    }

    public void setNativeAd(NativeAd nativeAd, NativeSettings nativeSettings) {
        primaryView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());
        callToActionView.setText(nativeAd.getCallToAction());
        nativeAdView.setHeadlineView(primaryView);
        nativeAdView.setBodyView(bodyView);
        nativeAdView.setCallToActionView(callToActionView);
        // Runs after the three views are registered, so the ad is bound to views the NativeAdView
        // already knows.
        nativeAdView.setNativeAd(nativeAd);
    }
}
