/*
 * Wraps the AppLovin MAX SDK for one Activity so that it can load and show banner, interstitial,
 * rewarded and native ads. The constructor starts the SDK only if it is not already running. Each
 * build method creates an ad object, attaches a listener and starts loading, and the matching show
 * or destroy method works on that stored object. Banner and activity-level native ads look up
 * their containers by id in the activity's layout, while the three-argument native build fills a
 * list row instead. Callers must build an ad before showing it. The interstitial close callback is
 * handed over at show time and read later by the listener.
 */
package ralnodor.Halloween.stickers.AdManager.AdNetwork;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;

import ralnodor.Halloween.stickers.AdManager.DialogAd;
import ralnodor.Halloween.stickers.AdManager.Helper.HolderNative;
import ralnodor.Halloween.stickers.AdManager.Helper.NativeSettings;
import ralnodor.Halloween.stickers.AdManager.InterfaceAd.OnInterstitialClosed;
import ralnodor.Halloween.stickers.AdManager.InterfaceAd.OnRewardStatus;
import ralnodor.Halloween.stickers.R;

public class ApplovinManager {

    /**
     * Created by buildInterstitialMAX; showInterstitial treats null as not ready and calls the
     * close callback straight away.
     */
    private MaxInterstitialAd maxInterstitialAd;
    private MaxAdView maxBanner;
    private MaxRewardedAd rewardedAd;
    /**
     * Used as the ad context and for findViewById, so the banner and native ids must be in this
     * activity's current layout.
     */
    private final Activity activity;
    /**
     * Pause dialog shown before an interstitial; reset to null when its finish action runs.
     */
    private DialogAd dialogAd;
    /**
     * Optional; every rewarded callback checks it for null, so it may be set before or after
     * buildRewardedVideoMAX.
     */
    private OnRewardStatus onRewardStatus;
    /**
     * Set only in buildBannerMAX, and displayBannerMax and shimmerLayout rely on it, so banner
     * callbacks need that method to have run.
     */
    private RelativeLayout layoutAd;
    private RelativeLayout shimmerAd;
    /**
     * Stored just before showAd and read by the interstitial listener on hide or display failure;
     * it stays set afterwards.
     */
    private OnInterstitialClosed onInterstitialClosed;
    /**
     * Replaced by each buildNativeAd call of either overload, so destroy calls go through the most
     * recently built loader.
     */
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Native ad currently shown in the activity's own container; list rows keep theirs in a view
     * tag instead.
     */
    private MaxAd maxAd;


    /**
     * The initialized check uses the activity, while initializeSDK uses the application context so
     * the SDK does not hold the activity.
     */
    public ApplovinManager(Activity activity) {
        this.activity = activity;
        if (!AppLovinSdk.getInstance(activity).isInitialized()) {
            initializeSDK();
        }
    }


    private void initializeSDK() {
        // The mediation provider is set before initializeSdk is called.
        AppLovinSdk.getInstance(activity.getApplicationContext()).setMediationProvider("max");
        // The completion callback is empty, so the constructor returns without waiting for
        // initialization to finish.
        AppLovinSdk.initializeSdk(activity.getApplicationContext(), new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
            }
        });
    }

    /**
     * The shimmer placeholder stays on screen until a load succeeds; on failure it stays visible
     * and the ad container is hidden.
     */
    public void buildBannerMAX(String id) {
        layoutAd = activity.findViewById(R.id.adView);
        shimmerAd = activity.findViewById(R.id.shimmerBanner);
        maxBanner = new MaxAdView(id, activity);
        maxBanner.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                // Each successful load moves the banner into layoutAd and swaps the placeholder
                // out.
                displayBannerMax();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // shimmerLayout(false) shows the placeholder and hides the ad container.
                shimmerLayout(false);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }
        });
        maxBanner.loadAd();

    }


    /**
     * The listener reloads after every hide or display failure, so the next showInterstitial can
     * find an ad ready.
     */
    public void buildInterstitialMAX(String id) {
        maxInterstitialAd = new MaxInterstitialAd(id, activity);
        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Reloading before notifying lets the next ad start loading while the caller
                // continues.
                maxInterstitialAd.loadAd();
                if (onInterstitialClosed != null)
                    onInterstitialClosed.onAdClosed();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            // There is no retry here; isReady stays false, so showInterstitial calls the close
            // callback at once without an ad.
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Handled as a close: the next ad loads and the caller goes on.
                maxInterstitialAd.loadAd();
                if (onInterstitialClosed != null)
                    onInterstitialClosed.onAdClosed();
            }
        });
        maxInterstitialAd.loadAd();
    }

    /**
     * Styles the activity's native views from nativeSettings and then loads an ad if id is
     * non-empty; the settings getters for colors return resource ids, which are resolved with
     * getColor.
     */
    public void buildNativeAd(String id, NativeSettings nativeSettings) {
        RelativeLayout nativeBody = activity.findViewById(R.id.nativeBody);
        RelativeLayout shimmerNative = activity.findViewById(R.id.shimmerNative);
        RelativeLayout adAttribution = activity.findViewById(R.id.adAttribution);
        TextView textAttribution = activity.findViewById(R.id.text_attribution);
        LinearLayout nativeAdBackground = activity.findViewById(R.id.native_ad_background);
        FrameLayout applovinNativeAd = activity.findViewById(R.id.applovin_native_ad_container);


        // Card background: fill, corner radius and stroke all come from nativeSettings.
        nativeAdBackground.setBackground(generateRectangle(
                activity.getResources().getColor(nativeSettings.getNativeBackgroundColor()),
                nativeSettings.getNativeBackgroundRadius(),
                activity.getResources().getColor(nativeSettings.getNativeStrokeColor()),
                nativeSettings.getNativeStrokeWidth()));
        // The same four settings values are used as inner padding here and as outer margins on
        // nativeBody below.
        nativeAdBackground.setPadding(
                nativeSettings.getLeft(),
                nativeSettings.getTop(),
                nativeSettings.getRight(),
                nativeSettings.getBottom());


        // Only the top-left and bottom-right corners take the background radius, so the badge fits
        // into the card's corner.
        adAttribution.setBackground(generateAdAttribution(
                activity.getResources().getColor(nativeSettings.getAdAttributionBackground()),
                nativeSettings.getNativeBackgroundRadius(),
                nativeSettings.getNativeBackgroundRadius(),
                0f,
                0f
        ));
        textAttribution.setTextColor(activity.getResources().getColor(nativeSettings.getAdAttributionTextColor()));


        RelativeLayout.LayoutParams relativeParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeParam.setMargins(nativeSettings.getLeft(), nativeSettings.getTop(), nativeSettings.getRight(), nativeSettings.getBottom());
        nativeBody.setLayoutParams(relativeParam);

        // With an empty id, styling still applies but nothing loads, so the shimmer stays visible
        // and the ad container keeps its state.
        if (!id.isEmpty()) {
            nativeAdLoader = new MaxNativeAdLoader(id, activity);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                    // The activity's native ad: each new load destroys the previous one before
                    // storing its own. List rows keep theirs apart (see the overload below).
                    if (maxAd != null) {
                        nativeAdLoader.destroy(maxAd);
                    }
                    // Save ad for cleanup.
                    maxAd = ad;

                    // Add ad view to view.
                    applovinNativeAd.removeAllViews();
                    // removeAllViews before addView keeps a single ad view in the container after
                    // a reload.
                    applovinNativeAd.addView(nativeAdView);
                    applovinNativeAd.setVisibility(View.VISIBLE);
                    // The shimmer is hidden only on a successful load.
                    shimmerNative.setVisibility(View.GONE);


                    // If getCallToActionButton returns null, the NullPointerException is caught
                    // and the button keeps its layout background.
                    try {
                        Button ctaButton = nativeAdView.getCallToActionButton();
                        ctaButton.setBackground(generateRectangle(
                                activity.getResources().getColor(nativeSettings.getNativeButtonColor()),
                                nativeSettings.getNativeButtonRadius()));
                    } catch (Exception e) {
                    }


                }

                // Nothing changes on failure, so the shimmer placeholder remains.
                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {
                    // Optional click callback
                }
            });


            // A fresh view from createNativeAdView is used for each load, because a view can have
            // only one parent.
            nativeAdLoader.loadAd(createNativeAdView());
        }

    }

    /**
     * adHolder must be a HolderNative, otherwise the cast throws ClassCastException. Calling this
     * replaces nativeAdLoader; onNativeAdDestroy reaches only the activity's ad, not the rows'.
     */
    public void buildNativeAd(String id, NativeSettings nativeSettings, RecyclerView.ViewHolder adHolder) {
        // The holder's views are styled the same way as in the activity overload above, but the
        // margins go on nativeItemHolder.
        HolderNative holderAd = (HolderNative) adHolder;
        holderAd.nativeAdBackground.setBackground(generateRectangle(
                activity.getResources().getColor(nativeSettings.getNativeBackgroundColor()),
                nativeSettings.getNativeBackgroundRadius(),
                activity.getResources().getColor(nativeSettings.getNativeStrokeColor()),
                nativeSettings.getNativeStrokeWidth()));


        holderAd.adAttribution.setBackground(generateAdAttribution(
                activity.getResources().getColor(nativeSettings.getAdAttributionBackground()),
                nativeSettings.getNativeBackgroundRadius(),
                nativeSettings.getNativeBackgroundRadius(),
                0f,
                0f
        ));
        holderAd.textAttribution.setTextColor(activity.getResources().getColor(nativeSettings.getAdAttributionTextColor()));


        RelativeLayout.LayoutParams relativeParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeParam.setMargins(nativeSettings.getLeft(), nativeSettings.getTop(), nativeSettings.getRight(), nativeSettings.getBottom());
        holderAd.nativeItemHolder.setLayoutParams(relativeParam);

        if (!id.isEmpty()) {
            // This overwrites the loader field shared with the activity overload; the listener
            // below reads the field when it fires.
            nativeAdLoader = new MaxNativeAdLoader(id, activity);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                    // Each row keeps its own ad in its container's tag, so only the ad this row
                    // showed before is destroyed, not one shown in another row.
                    if (holderAd.applovinNativeAd.getTag() != null) {
                        // The tag holds a MaxAd only because setTag below stores one; any other
                        // tag value would fail this cast.
                        nativeAdLoader.destroy((MaxAd) holderAd.applovinNativeAd.getTag());
                    }
                    // Save ad for cleanup.
                    holderAd.applovinNativeAd.setTag(ad);

                    // Add ad view to view.
                    holderAd.applovinNativeAd.removeAllViews();
                    holderAd.applovinNativeAd.addView(nativeAdView);
                    holderAd.applovinNativeAd.setVisibility(View.VISIBLE);
                    // Hides this row's shimmer only; other rows are not affected.
                    holderAd.shimmerNative.setVisibility(View.GONE);

                    try {
                        Button ctaButton = nativeAdView.getCallToActionButton();
                        ctaButton.setBackground(generateRectangle(
                                activity.getResources().getColor(nativeSettings.getNativeButtonColor()),
                                nativeSettings.getNativeButtonRadius()));
                    } catch (Exception e) {
                    }


                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    // Native ad load failed
                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {
                    // Optional click callback
                }
            });


            // Each row load gets its own new ad view.
            nativeAdLoader.loadAd(createNativeAdView());
        }

    }

    /**
     * The binder maps the gnt_medium_applovin layout ids to ad assets, so the SDK fills those
     * views when an ad loads into the returned view.
     */
    private MaxNativeAdView createNativeAdView() {
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.gnt_medium_applovin)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        return new MaxNativeAdView(binder, activity);
    }

    /**
     * Gives the same drawable as generateRectangle(color, 25f): a fixed 25 px radius on all four
     * corners.
     */
    private void generateButtonNative(Button button, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadii(new float[]{25f, 25f, 25f, 25f, 25f, 25f, 25f, 25f});
        button.setBackground(gradientDrawable);
    }

    /**
     * Same fixed 25 px rounded rectangle as generateButtonNative, applied to any view.
     */
    private void generateBackgroundNative(View icon, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadii(new float[]{25f, 25f, 25f, 25f, 25f, 25f, 25f, 25f});
        icon.setBackground(gradientDrawable);
    }

    /**
     * Releases only the activity-level native ad held in maxAd; ads shown in list rows are kept in
     * their tags and are not reached here.
     */
    public void onNativeAdDestroy() {
        if (maxAd != null) {
            // Clean up any pre-cache resources.
            nativeAdLoader.destroy(maxAd);
        }
    }

    /**
     * The listener forwards load, reward, hide and failure events to onRewardStatus; nothing is
     * shown until showRewardVideo is called.
     */
    public void buildRewardedVideoMAX(String id) {
        rewardedAd = MaxRewardedAd.getInstance(id, activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (onRewardStatus != null)
                    onRewardStatus.onEarnedReward();
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                if (onRewardStatus != null)
                    onRewardStatus.onAdRewardLoaded();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            // Reported on every hide, whether or not onUserRewarded fired before it.
            @Override
            public void onAdHidden(MaxAd ad) {
                if (onRewardStatus != null)
                    onRewardStatus.onVideoSkipped();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // The error message is passed on and no reload is started here.
                if (onRewardStatus != null)
                    onRewardStatus.onAdRewardFailed(error.getMessage());
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // On display failure the listener reloads without notifying onRewardStatus.
                rewardedAd.loadAd();
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {

            }
        });
        rewardedAd.loadAd();
    }


    /**
     * If an interstitial is ready, adView is made unclickable to block repeated taps while the
     * pause dialog runs, and the ad is shown when the dialog finishes. If none is ready, the
     * callback runs at once, so the caller always continues. The callback is not null-checked on
     * that path and must be non-null.
     */
    public void showInterstitial(View adView, OnInterstitialClosed onInterstitialClosed) {
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            try {
                if (adView != null)
                    adView.setClickable(false);
                dialogAd = new DialogAd(activity);
                dialogAd.setOnDialogAdFinish(() -> {
                    dialogAd.dismiss();
                    dialogAd = null;
                    // If the activity is finishing, the ad is not shown, adView stays unclickable
                    // and the close callback is never called.
                    if (!activity.isFinishing()) {
                        if (adView != null)
                            adView.setClickable(true);
                        // The callback is stored only now, so the listener notifies the caller
                        // that made this show request.
                        this.onInterstitialClosed = onInterstitialClosed;
                        if (maxInterstitialAd != null)
                            maxInterstitialAd.showAd();
                    }
                });
            } catch (Exception e) {
                // If building the dialog throws, the ad is shown directly and the close flow still
                // runs through the listener.
                this.onInterstitialClosed = onInterstitialClosed;
                maxInterstitialAd.showAd();
            }
        } else {
            // Reached when buildInterstitialMAX was never called or the ad has not loaded yet.
            onInterstitialClosed.onAdClosed();
        }
    }

    /**
     * Does nothing when the ad has not been built or is not ready; the caller gets no callback in
     * that case.
     */
    public void showRewardVideo() {
        if (rewardedAd != null) {
            if (rewardedAd.isReady())
                rewardedAd.showAd();
        }
    }

    public void onDestroyReward() {
        if (rewardedAd != null) {
            rewardedAd.destroy();
        }
    }

    public void onDestroyBanner() {
        if (maxBanner != null) {
            maxBanner.destroy();
        }
    }

    /**
     * Only dismisses the dialog; the dialogAd field is not cleared here.
     */
    public void cancelDialogAd() {
        if (dialogAd != null && dialogAd.isShowing()) {
            dialogAd.dismiss();
        }
    }

    /**
     * Moves the banner into layoutAd at the adaptive banner height and swaps out the shimmer.
     */
    private void displayBannerMax() {
        if (maxBanner != null) {
            // A view can have only one parent; adding the banner again while it is still attached
            // would make addView throw IllegalStateException.
            if (maxBanner.getParent() != null)
                ((ViewGroup) maxBanner.getParent()).removeView(maxBanner);

            shimmerLayout(true);
            layoutAd.removeAllViews();

            // The adaptive height comes in dp and is converted to pixels; for example, 50 dp at a
            // density of 2.0 gives 100 px.
            int heightInDp =
                    MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight();
            int height = AppLovinSdkUtils.dpToPx(activity.getApplicationContext(), heightInDp);
            RelativeLayout.LayoutParams adParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);

            maxBanner.setLayoutParams(adParams);
            // Marks the banner as adaptive, matching the height used for its layout params.
            maxBanner.setExtraParameter("adaptive_banner", "true");

            layoutAd.addView(maxBanner);

            layoutAd.invalidate();
        }
    }

    /**
     * true shows the ad container and hides the placeholder; false does the reverse.
     */
    private void shimmerLayout(boolean display) {
        if (display) {
            shimmerAd.setVisibility(View.GONE);
            layoutAd.setVisibility(View.VISIBLE);
        } else {
            shimmerAd.setVisibility(View.VISIBLE);
            layoutAd.setVisibility(View.GONE);
        }
    }


    /// HELPER
    private GradientDrawable generateRectangle(int color, float radius) {
        // setCornerRadii takes eight values, an x and y pair for each corner in the order
        // top-left, top-right, bottom-right, bottom-left; here all eight are the same radius.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        return gradientDrawable;
    }

    private GradientDrawable generateRectangle(int color, float radius, int strokeColor, int strokeWidth) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        // The stroke width is in pixels, and 0 draws no visible border.
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        return gradientDrawable;

    }

    /**
     * Puts each named corner into its x/y pair slot; the callers pass radius 12 as topLeft and
     * bottomRight, for example, which gives {12,12,0,0,12,12,0,0}.
     */
    private GradientDrawable generateAdAttribution(int color, float topLeft, float bottomRight, float topRight, float bottomLeft) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        return gradientDrawable;
    }

    /**
     * Each rewarded callback reads this field when it fires, so replacing it redirects later
     * events.
     */
    public void setOnRewardedListener(OnRewardStatus onRewardedListener) {
        this.onRewardStatus = onRewardedListener;
    }

    /**
     * Tags log lines with this class's fully qualified name.
     */
    private void logAd(String msg) {
        Log.d(ApplovinManager.class.getName(), msg);
    }


}
