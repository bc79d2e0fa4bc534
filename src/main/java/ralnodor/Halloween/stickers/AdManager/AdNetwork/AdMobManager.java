/*
 * Loads and displays Google Mobile Ads formats for one activity: an adaptive banner, an
 * interstitial, a rewarded ad and native ads, shown either in the activity's own layout or in a
 * list row holder. Each build method loads asynchronously, and its load callback swaps the ad into
 * views found by id, hiding a shimmer placeholder. Interstitial and rewarded ads are kept in
 * fields until a show method uses them. Every request goes through setAdRequest, which first sets
 * the SDK-wide content rating. The banner helpers depend on buildBannerAd having looked up the
 * banner views, and showInterstitial needs a completed interstitial load, otherwise it reports a
 * close at once.
 */
package ralnodor.Halloween.stickers.AdManager.AdNetwork;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ralnodor.Halloween.stickers.AdManager.DialogAd;
import ralnodor.Halloween.stickers.AdManager.Helper.HolderNative;
import ralnodor.Halloween.stickers.AdManager.Helper.NativeSettings;
import ralnodor.Halloween.stickers.AdManager.InterfaceAd.AdMob.OnRewardMobListener;
import ralnodor.Halloween.stickers.AdManager.InterfaceAd.OnInterstitialClosed;
import ralnodor.Halloween.stickers.AdManager.TemplateView.NativeTemplateStyle;
import ralnodor.Halloween.stickers.AdManager.TemplateView.TemplateView;
import ralnodor.Halloween.stickers.R;

public class AdMobManager {
    private final Activity activity;
    /**
     * Holds the loaded interstitial. It is null before the first successful load, after a failed
     * load, and after each dismissal or failed show until the automatic reload finishes.
     */
    private InterstitialAd mInterstitialAdMob;
    private AdView adView;
    /**
     * Banner container and its placeholder, looked up by buildBannerAd. shimmerLayout and
     * displayBannerAd use them, so they must run after it.
     */
    private RelativeLayout layoutAd, shimmerAd;
    /**
     * Native ad shown in the activity's own template. List rows track theirs in the template tag
     * instead.
     */
    private NativeAd currentNativeAd;
    /**
     * Last rewarded ad loaded. showRewardVideo leaves it set after showing, and only
     * onDestroyReward clears it.
     */
    private RewardedAd currentRewardedAd;
    private OnRewardMobListener onRewardMobListener;
    /**
     * Listener from the most recent showInterstitial call that reached show. The interstitial's
     * full-screen callback notifies it.
     */
    private OnInterstitialClosed onInterstitialClosed;
    private DialogAd dialogAd;

    /**
     * Keeps the activity used for view lookup, application context, the pre-show dialog and
     * showing full-screen ads.
     */
    public AdMobManager(Activity activity) {
        this.activity = activity;

    }

    public void buildBannerAd(String adUnitId) {
        layoutAd = activity.findViewById(R.id.adView);
        shimmerAd = activity.findViewById(R.id.shimmerBanner);
        // Shows the placeholder and hides the container while the banner loads.
        shimmerLayout(false);
        // A new AdView is made on each call and replaces the field, so destroyBannerAd afterwards
        // reaches only this newest view.
        adView = new AdView(activity.getApplicationContext());
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        adView.loadAd(setAdRequest());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Leaves the placeholder visible and the container hidden; no retry is scheduled.
                shimmerLayout(false);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                displayBannerAd();
            }
        });
    }

    private AdSize getAdSize() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts the full display width from pixels to dp, for example 1080 px at density 2.75
        // gives 392.7, truncated to 392.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity.getApplicationContext(), adWidth);
    }

    /**
     * Loads one interstitial into mInterstitialAdMob. Once loaded, the ad reloads itself with the
     * same id after every dismissal or failed show, so a single call keeps one ad cycling. A
     * failed load ends that cycle until this is called again.
     */
    public void buildInterstitialAd(final String interstitialID) {
        InterstitialAd.load(activity.getApplicationContext(), interstitialID, setAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAdMob = interstitialAd;
                mInterstitialAdMob.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show is handled as a close: a new ad is requested and the
                        // caller goes on.
                        mInterstitialAdMob = null;
                        buildInterstitialAd(interstitialID);
                        if (onInterstitialClosed != null)
                            onInterstitialClosed.onAdClosed();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing first means showInterstitial sees no ad until the reload below
                        // succeeds, and in the meantime it reports a close immediately.
                        mInterstitialAdMob = null;
                        buildInterstitialAd(interstitialID);
                        if (onInterstitialClosed != null)
                            onInterstitialClosed.onAdClosed();
                    }
                });


            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                mInterstitialAdMob = null;
            }
        });
    }

    /**
     * Styles the activity's native views from nativeSettings, then loads one native ad into
     * native_ad_template. Load failures are ignored, so a failed load leaves the shimmer
     * placeholder showing.
     */
    public void buildNativeAd(String adUnitId, NativeSettings nativeSettings) {
        RelativeLayout nativeBody = activity.findViewById(R.id.nativeBody);
        RelativeLayout shimmerNative = activity.findViewById(R.id.shimmerNative);
        RelativeLayout adAttribution = activity.findViewById(R.id.adAttribution);
        TextView textAttribution = activity.findViewById(R.id.text_attribution);
        LinearLayout nativeAdBackground = activity.findViewById(R.id.native_ad_background);
        TemplateView nativeAdTemplate = activity.findViewById(R.id.native_ad_template);

        // set background for native ad
        nativeAdBackground.setBackground(generateRectangle(activity.getResources().getColor(nativeSettings.getNativeBackgroundColor()), nativeSettings.getNativeBackgroundRadius(), activity.getResources().getColor(nativeSettings.getNativeStrokeColor()), nativeSettings.getNativeStrokeWidth()));

        // set Ad Attribution
        nativeAdBackground.setPadding(nativeSettings.getLeft(), nativeSettings.getTop(), nativeSettings.getRight(), nativeSettings.getBottom());
        // Passed as (topLeft, bottomRight, topRight, bottomLeft), so with radius 12 this rounds
        // top-left and bottom-right to 12 and leaves the other two square.
        adAttribution.setBackground(generateAdAttribution(activity.getResources().getColor(nativeSettings.getAdAttributionBackground()), nativeSettings.getNativeBackgroundRadius(), nativeSettings.getNativeBackgroundRadius(), 0, 0));
        textAttribution.setTextColor(activity.getResources().getColor(nativeSettings.getAdAttributionTextColor()));

        // set margin for native ad
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The same left, top, right and bottom values serve as padding inside the background and
        // as margins around nativeBody.
        layoutParams.setMargins(nativeSettings.getLeft(), nativeSettings.getTop(), nativeSettings.getRight(), nativeSettings.getBottom());
        nativeBody.setLayoutParams(layoutParams);

        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    try {
                        // An ad that arrives after the activity started finishing, or while it is
                        // being recreated, is destroyed rather than bound to views that are going
                        // away.
                        if (!activity.isFinishing() && !activity.isChangingConfigurations()) {
                            // The activity's native ad: each one loaded here destroys the
                            // previous one. List rows keep theirs apart (see the overload below).
                            if (currentNativeAd != null) {
                                currentNativeAd.destroy();
                            }
                            currentNativeAd = nativeAd;
                            // The call-to-action button gets a filled rectangle with its own color
                            // and radius, built anew for each ad.
                            NativeTemplateStyle nativeTemplateStyle = new NativeTemplateStyle.Builder().withCallToActionButtonResource(generateRectangle(activity.getResources().getColor(nativeSettings.getNativeButtonColor()), nativeSettings.getNativeButtonRadius())).build();
                            nativeAdTemplate.setStyles(nativeTemplateStyle);
                            nativeAdTemplate.setNativeAd(nativeAd, nativeSettings);
                            nativeAdTemplate.setVisibility(View.VISIBLE);
                            shimmerNative.setVisibility(View.GONE);
                        } else {
                            nativeAd.destroy();
                        }
                    } catch (Exception ignore) {
                    }

                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setRequestCustomMuteThisAd(true)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build()
                )

                .build();
        adLoader.loadAd(setAdRequest());
    }

    /**
     * List version with the same styling and loading, but the views come from the holder. The
     * holder must be a HolderNative, or the cast throws ClassCastException.
     */
    public void buildNativeAd(String adUnitId, NativeSettings nativeSettings, RecyclerView.ViewHolder viewHolder) {
        HolderNative holderNative = (HolderNative) viewHolder;
        // set background for native ad
        holderNative.nativeAdBackground.setBackground(generateRectangle(activity.getResources().getColor(nativeSettings.getNativeBackgroundColor()), nativeSettings.getNativeBackgroundRadius(), activity.getResources().getColor(nativeSettings.getNativeStrokeColor()), nativeSettings.getNativeStrokeWidth()));
        holderNative.adAttribution.setBackground(generateAdAttribution(activity.getResources().getColor(nativeSettings.getAdAttributionBackground()), nativeSettings.getNativeBackgroundRadius(), nativeSettings.getNativeBackgroundRadius(), 0, 0));
        holderNative.textAttribution.setTextColor(activity.getResources().getColor(nativeSettings.getAdAttributionTextColor()));

        // set margin for native ad
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(nativeSettings.getLeft(), nativeSettings.getTop(), nativeSettings.getRight(), nativeSettings.getBottom());
        // Margins go on the row's holder view. Unlike the activity version, no padding is set on
        // the background.
        holderNative.nativeItemHolder.setLayoutParams(layoutParams);

        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    try {
                        if (!activity.isFinishing() && !activity.isChangingConfigurations()) {
                            // Each row keeps its own ad in its template's tag, so only the ad this
                            // row showed before is destroyed, not one shown in another row.
                            if (holderNative.nativeAdTemplate.getTag() != null) {
                                ((NativeAd) holderNative.nativeAdTemplate.getTag()).destroy();
                            }
                            holderNative.nativeAdTemplate.setTag(nativeAd);
                            NativeTemplateStyle nativeTemplateStyle = new NativeTemplateStyle.Builder().withCallToActionButtonResource(generateRectangle(activity.getResources().getColor(nativeSettings.getNativeButtonColor()), nativeSettings.getNativeButtonRadius())).build();
                            holderNative.nativeAdTemplate.setStyles(nativeTemplateStyle);
                            holderNative.nativeAdTemplate.setNativeAd(nativeAd, nativeSettings);
                            holderNative.nativeAdTemplate.setVisibility(View.VISIBLE);
                            holderNative.shimmerNative.setVisibility(View.GONE);
                        } else {
                            nativeAd.destroy();
                        }
                    } catch (Exception ignore) {
                    }

                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setRequestCustomMuteThisAd(true)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build()
                )

                .build();
        adLoader.loadAd(setAdRequest());
    }

    /**
     * Loads a rewarded ad and reports the result through onRewardMobListener. That listener must
     * be set beforehand with setOnRewardedListener for a load success or failure to be heard.
     */
    public void buildRewardedVideoAdmob(String rewardedAdmobID) {

        RewardedAd.load(activity.getApplicationContext(), rewardedAdmobID,
                setAdRequest(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        if (onRewardMobListener != null)
                            onRewardMobListener.onAdRewardFailed(adError.getMessage());
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        // Replaces any earlier loaded ad without showing it.
                        currentRewardedAd = rewardedAd;
                        if (onRewardMobListener != null)
                            onRewardMobListener.onAdRewardLoaded();
                    }
                });

    }

    /**
     * Does nothing when no rewarded ad has been loaded, so callers get no callback in that case.
     * The reward listener and the content callback report earned reward, show failure and
     * dismissal separately.
     */
    public void showRewardVideo() {
        if (currentRewardedAd != null) {
            currentRewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    if (onRewardMobListener != null)
                        onRewardMobListener.onEarnedReward();
                }
            });
            currentRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    if (onRewardMobListener != null)
                        onRewardMobListener.onAdRewardFailed("FailedToShowFullScreenContent : " + adError.getMessage());
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Dismissal reports onVideoSkipped whether or not onEarnedReward fired first.
                    // A listener must track the reward itself to tell a finished view from a
                    // skipped one.
                    if (onRewardMobListener != null)
                        onRewardMobListener.onVideoSkipped();
                }
            });
        }
    }

    /**
     * Drops the reference only. It does not cancel a load in flight, whose callback can set the
     * field again.
     */
    public void onDestroyReward() {
        if (currentRewardedAd != null)
            currentRewardedAd = null;

    }

    /**
     * Used by every load in this class. Each call rewrites the SDK-wide request configuration with
     * max content rating "MA", keeping its other settings, then returns a plain request with no
     * extras.
     */
    private AdRequest setAdRequest() {
        RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration().toBuilder().setMaxAdContentRating("MA").build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        return new AdRequest.Builder().build();
    }

    /**
     * Shows the loaded interstitial after a DialogAd finishes, blocking clicks on view in between.
     * With no ad loaded it calls onInterstitialClosed at once, so the listener must then be
     * non-null, since it is called unchecked.
     */
    public void showInterstitial(View view, final OnInterstitialClosed onInterstitialClosed) {
        if (mInterstitialAdMob != null) {
            try {
                if (view != null) view.setClickable(false);
                dialogAd = new DialogAd(activity);
                dialogAd.setOnDialogAdFinish(() -> {
                    dialogAd.dismiss();
                    dialogAd = null;

                    // If the activity is finishing, nothing is shown and view is left unclickable.
                    if (!activity.isFinishing()) {
                        if (view != null) view.setClickable(true);
                        // Stored only now, just before show, so the close callback goes to this
                        // caller.
                        AdMobManager.this.onInterstitialClosed = onInterstitialClosed;
                        // Checked again because the ad may have been cleared while the dialog was
                        // up.
                        if (mInterstitialAdMob != null)
                            mInterstitialAdMob.show(activity);
                    }
                });
            } catch (Exception e) {
                // If building the dialog fails, the ad is shown directly without it.
                AdMobManager.this.onInterstitialClosed = onInterstitialClosed;
                mInterstitialAdMob.show(activity);
            }
        } else {
            onInterstitialClosed.onAdClosed();
        }

    }

    /**
     * Moves adView into the banner container and hides the placeholder. An AdView already attached
     * elsewhere is detached first, since a view can have only one parent and addView would throw
     * otherwise.
     */
    private void displayBannerAd() {
        try {
            if (adView != null) {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                shimmerLayout(true);
                // Clears any earlier banner so that the container holds only this one.
                layoutAd.removeAllViews();
                layoutAd.addView(adView);
                layoutAd.invalidate();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Destroys the current AdView but keeps the reference, so a later displayBannerAd would still
     * find it non-null.
     */
    public void destroyBannerAd() {
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * With true, shows the banner container and hides the placeholder; with false, does the
     * reverse. Both views must have been looked up by buildBannerAd first.
     */
    private void shimmerLayout(boolean hide) {
        if (hide) {
            shimmerAd.setVisibility(View.GONE);
            layoutAd.setVisibility(View.VISIBLE);
        } else {
            shimmerAd.setVisibility(View.VISIBLE);
            layoutAd.setVisibility(View.GONE);
        }
    }

    /**
     * Filled rectangle with the same radius on all corners. The array holds an x and a y radius
     * for each of the four corners.
     */
    private GradientDrawable generateRectangle(int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        return gradientDrawable;
    }

    /**
     * Same rectangle, plus a border of strokeWidth pixels in strokeColor.
     */
    private GradientDrawable generateRectangle(int color, float radius, int strokeColor, int strokeWidth) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        return gradientDrawable;
    }

    /**
     * The parameters come as top-left, bottom-right, top-right, bottom-left; the array order is
     * top-left, top-right, bottom-right, bottom-left.
     */
    private GradientDrawable generateAdAttribution(int color, float topLeft, float bottomRight, float topRight, float bottomLeft) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        // With the call sites' arguments (r, r, 0, 0), this array becomes {r, r, 0, 0, r, r, 0,
        // 0}.
        gradientDrawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        return gradientDrawable;
    }

    /**
     * Replaces any earlier listener. Load and show callbacks use whichever listener is set when
     * they fire.
     */
    public void setOnRewardedListener(OnRewardMobListener onRewardListener) {
        onRewardMobListener = onRewardListener;
    }

    /**
     * Writes a debug log entry under the tag "motya".
     */
    private void logAd(String messageWarning) {
        Log.d("motya", messageWarning);
    }
}
