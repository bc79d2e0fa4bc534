/*
 * Holds the views of one native ad row in a RecyclerView, inflated from the shimmer_native layout.
 * The constructor looks up containers for a template view, a Facebook NativeAdLayout and an
 * AppLovin FrameLayout, along with the shimmer placeholder, ad body, attribution badge and
 * background, and exposes them all as public fields.
 */
package ralnodor.Halloween.stickers.AdManager.Helper;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;

import ralnodor.Halloween.stickers.AdManager.TemplateView.TemplateView;
import ralnodor.Halloween.stickers.R;

public class HolderNative extends RecyclerView.ViewHolder {
    public RelativeLayout nativeItemHolder;
    public RelativeLayout shimmerNative;
    public RelativeLayout adAttribution;
    public LinearLayout nativeAdBackground;
    public TextView textAttribution;

    public TemplateView nativeAdTemplate;
    public NativeAdLayout fanNativeAdLayout;
    public FrameLayout applovinNativeAd;

    public HolderNative(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with attachToRoot false because RecyclerView attaches item views itself; every
        // lookup below searches this inflated view.
        super(inflater.inflate(R.layout.shimmer_native, parent, false));

        nativeAdTemplate = itemView.findViewById(R.id.native_ad_template);
        fanNativeAdLayout = itemView.findViewById(R.id.fan_native_ad_container);
        applovinNativeAd = itemView.findViewById(R.id.applovin_native_ad_container);
        nativeItemHolder = itemView.findViewById(R.id.nativeBody);
        shimmerNative = itemView.findViewById(R.id.shimmerNative);
        adAttribution = itemView.findViewById(R.id.adAttribution);
        textAttribution = itemView.findViewById(R.id.text_attribution);
        nativeAdBackground = itemView.findViewById(R.id.native_ad_background);
    }
}
