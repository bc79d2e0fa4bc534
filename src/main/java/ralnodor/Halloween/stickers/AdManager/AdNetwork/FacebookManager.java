/*
 * Wraps the Audience Network SDK for one Activity. It loads banner, interstitial, native and
 * rewarded-video ads, then either moves each ad into the Activity's views or reports results to
 * caller-supplied listeners. Each build method creates the ad object, stores it in a field,
 * attaches an anonymous listener and starts an asynchronous load. The matching show or destroy
 * method later reads that same field, so a build call has to come first. The banner and native
 * paths swap a shimmer placeholder for the ad once it loads, and the GradientDrawable helpers
 * style the native views from a NativeSettings object.
 */
package ralnodor.Halloween.stickers.AdManager.AdNetwork;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.List;

import ralnodor.Halloween.stickers.AdManager.DialogAd;
import ralnodor.Halloween.stickers.AdManager.Helper.HolderNative;
import ralnodor.Halloween.stickers.AdManager.Helper.NativeSettings;
import ralnodor.Halloween.stickers.AdManager.InterfaceAd.OnInterstitialClosed;
import ralnodor.Halloween.stickers.AdManager.InterfaceAd.OnRewardStatus;
import ralnodor.Halloween.stickers.R;

public class FacebookManager {

    private final Activity activity;
    /**
     * Banner container and its placeholder, both looked up in buildBannerFacebook; shimmerLayout
     * dereferences them, so it cannot run before that method has set them.
     */
    private RelativeLayout layoutAd, shimmerAd;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Shared by both buildNativeFacebook overloads; each call replaces it, and the load callbacks
     * compare the delivered ad against it to drop ads from superseded requests.
     */
    private NativeAd fanNativeAd;
    /**
     * Non-null only between showInterstitial creating the pre-ad dialog and that dialog's finish
     * callback.
     */
    private DialogAd dialogAd;

    /**
     * Assigned just before an interstitial is shown and read when it is dismissed, so a dismissal
     * notifies whichever listener the latest show supplied.
     */
    private OnInterstitialClosed onInterstitialClosed;
    /**
     * Set by setOnRewardedListener; every rewarded callback null-checks it, so events arriving
     * before a listener is set are dropped.
     */
    private OnRewardStatus onRewardStatus;

    public FacebookManager(Activity activity) {
        this.activity = activity;
        // SDK initialization is process-wide; the check lets many managers be constructed without
        // repeating it, and the application context keeps the SDK from holding this Activity.
        if (!AudienceNetworkAds.isInitialized(this.activity.getApplicationContext()))
            AudienceNetworkAds.initialize(this.activity.getApplicationContext());
    }

    public void buildBannerFacebook(String unitID) {
        layoutAd = activity.findViewById(R.id.adView);
        shimmerAd = activity.findViewById(R.id.shimmerBanner);
        // Shows the placeholder and hides the container until a load succeeds; the same call on
        // error leaves the placeholder showing instead of an empty slot.
        shimmerLayout(false);
        // Uses the fixed 50dp-high banner size, with the application context rather than the
        // Activity.
        adView = new AdView(activity.getApplicationContext(), unitID, AdSize.BANNER_HEIGHT_50);
        // Create an ad listener to get notified when the ad is loaded.
        AdListener adListener = new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                shimmerLayout(false);
            }

            // On success displayBannerAd moves the loaded view into layoutAd and hides the
            // placeholder.
            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                displayBannerAd();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // Request an ad
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
    }

    public void buildInterstitialFacebook(String unitID) {
        // The interstitial is only loaded here; showInterstitial displays it later, once
        // isAdLoaded reports true.
        this.interstitialAd = new InterstitialAd(activity.getApplicationContext(), unitID);

        // Set listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads straight after dismissal so the next showInterstitial call can find a
                // ready ad.
                interstitialAd.loadAd();
                // Null until a showInterstitial call has stored a listener.
                if (onInterstitialClosed != null) {
                    onInterstitialClosed.onAdClosed();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    public void buildNativeFacebook(String unitID, NativeSettings settings) {
        // All six views come from the Activity's current content view, so this overload needs
        // those ids in its layout; a missing one makes findViewById return null and the styling
        // below throw.
        RelativeLayout nativeBody = activity.findViewById(R.id.nativeBody);
        RelativeLayout shimmerNative = activity.findViewById(R.id.shimmerNative);
        RelativeLayout adAttribution = activity.findViewById(R.id.adAttribution);
        TextView textAttribution = activity.findViewById(R.id.text_attribution);
        LinearLayout nativeAdBackground = activity.findViewById(R.id.native_ad_background);
        NativeAdLayout fanNativeAdLayout = activity.findViewById(R.id.fan_native_ad_container);

        // The settings getters return color resource ids, resolved here to color ints; the
        // background gets one uniform corner radius plus a stroke.
        nativeAdBackground.setBackground(generateRectangle(activity.getResources().getColor(settings.getNativeBackgroundColor()), settings.getNativeBackgroundRadius(), activity.getResources().getColor(settings.getNativeStrokeColor()), settings.getNativeStrokeWidth()));
        // Rounds only the top-left and bottom-right corners: with a radius of 12 the radii array
        // becomes {12,12,0,0,12,12,0,0}.
        adAttribution.setBackground(generateAdAttribution(activity.getResources().getColor(settings.getAdAttributionBackground()), settings.getNativeBackgroundRadius(), settings.getNativeBackgroundRadius(), 0f, 0f));
        textAttribution.setTextColor(activity.getResources().getColor(settings.getAdAttributionTextColor()));

        // Full width, height wrapping the ad, margins taken from settings; this replaces whatever
        // layout params nativeBody had.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(settings.getLeft(), settings.getTop(), settings.getRight(), settings.getBottom());
        nativeBody.setLayoutParams(params);

        // Storing the ad in the field before loading lets onAdLoaded recognise this request as the
        // current one.
        fanNativeAd = new NativeAd(activity, unitID);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Any exception while binding is swallowed, so a failure partway leaves the
                // container visible with whatever had been set by then.
                try {
                    // The field is also written by the holder overload, so a build call of either
                    // kind made before this ad arrives makes the older ad's callback return here
                    // without touching views.
                    if (fanNativeAd == null || fanNativeAd != ad) {
                        // Race condition, load() called again before last ad was displayed
                        return;
                    }

                    // Reveals the real ad container and hides the placeholder before any content
                    // is built.
                    fanNativeAdLayout.setVisibility(View.VISIBLE);
                    shimmerNative.setVisibility(View.GONE);

                    // Unregister last ad
                    fanNativeAd.unregisterView();

                    // Create native UI using the ad metadata.
                    LinearLayout adLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.gnt_medium_fan, fanNativeAdLayout, false);
                    // The layout was inflated with attachToRoot false, so it is attached here
                    // explicitly, in place of any layout an earlier build added.
                    fanNativeAdLayout.removeAllViews();
                    fanNativeAdLayout.addView(adLayout);

                    // Add the AdOptionsView
                    LinearLayout adOptionsContainer = adLayout.findViewById(R.id.ad_options_view);
                    // The options view takes the NativeAdLayout as its container and goes in at
                    // index 0 of a freshly cleared slot, so rebinding never stacks two of them.
                    AdOptionsView adOptionsView = new AdOptionsView(activity, fanNativeAd, fanNativeAdLayout);
                    adOptionsContainer.removeAllViews();
                    adOptionsContainer.addView(adOptionsView, 0);

                    TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
                    MediaView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
                    TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
                    TextView sponsoredLabel = adLayout.findViewById(R.id.advertiser_textView);
                    Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

                    nativeAdTitle.setText(fanNativeAd.getAdvertiserName());
                    nativeAdBody.setText(fanNativeAd.getAdBodyText());
                    nativeAdSocialContext.setText(fanNativeAd.getAdSocialContext());
                    // INVISIBLE rather than GONE keeps the button's space, so the card keeps its
                    // size when an ad has no call to action.
                    nativeAdCallToAction.setVisibility(fanNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdCallToAction.setText(fanNativeAd.getAdCallToAction());
                    // The button uses the two-argument rectangle: its own color and radius, no
                    // stroke.
                    nativeAdCallToAction.setBackground(generateRectangle(activity.getResources().getColor(settings.getNativeButtonColor()), settings.getNativeButtonRadius()));
                    sponsoredLabel.setText(fanNativeAd.getSponsoredTranslation());

                    // Create a list of clickable views
                    List<View> clickableViews = new ArrayList<>();
                    // Every text view, the icon and the button are clickable; the icon is passed
                    // separately to registerViewForInteraction and is also in this list.
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(sponsoredLabel);
                    clickableViews.add(nativeAdIcon);
                    clickableViews.add(nativeAdBody);
                    clickableViews.add(nativeAdSocialContext);
                    clickableViews.add(nativeAdCallToAction);

                    // Register the ad views to listen for clicks.
                    fanNativeAd.registerViewForInteraction(
                            adLayout,
                            nativeAdIcon,
                            clickableViews);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media as part of the load.
        fanNativeAd.loadAd(fanNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
    }

    public void buildNativeFacebook(String unitID, NativeSettings settings, RecyclerView.ViewHolder holder) {
        // The holder must be a HolderNative; any other ViewHolder type throws ClassCastException
        // here, before any styling or ad request.
        HolderNative holderAd = (HolderNative) holder;

        holderAd.nativeAdBackground.setBackground(generateRectangle(activity.getResources().getColor(settings.getNativeBackgroundColor()), settings.getNativeBackgroundRadius(), activity.getResources().getColor(settings.getNativeStrokeColor()), settings.getNativeStrokeWidth()));
        holderAd.adAttribution.setBackground(generateAdAttribution(activity.getResources().getColor(settings.getAdAttributionBackground()), settings.getNativeBackgroundRadius(), settings.getNativeBackgroundRadius(), 0f, 0f));
        holderAd.textAttribution.setTextColor(activity.getResources().getColor(settings.getAdAttributionTextColor()));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(settings.getLeft(), settings.getTop(), settings.getRight(), settings.getBottom());
        // Margins go on the holder's item container rather than on an Activity view.
        holderAd.nativeItemHolder.setLayoutParams(params);

        // Binding several holders in a row replaces this shared field each time, so only the
        // latest request passes the identity check in onAdLoaded.
        fanNativeAd = new NativeAd(activity, unitID);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    if (fanNativeAd == null || fanNativeAd != ad) {
                        // Race condition, load() called again before last ad was displayed
                        return;
                    }

                    holderAd.fanNativeAdLayout.setVisibility(View.VISIBLE);
                    holderAd.shimmerNative.setVisibility(View.GONE);
                    // Create native UI using the ad metadata.
                    LinearLayout adLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.gnt_medium_fan, holderAd.fanNativeAdLayout, false);
                    // Holder views are recycled, so clearing first removes any ad layout bound
                    // earlier to the same holder.
                    holderAd.fanNativeAdLayout.removeAllViews();
                    holderAd.fanNativeAdLayout.addView(adLayout);
                    // Add the AdOptionsView
                    LinearLayout adOptionsContainer = adLayout.findViewById(R.id.ad_options_view);
                    AdOptionsView adOptionsView = new AdOptionsView(activity, fanNativeAd, holderAd.fanNativeAdLayout);
                    adOptionsContainer.removeAllViews();
                    adOptionsContainer.addView(adOptionsView, 0);

                    TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
                    MediaView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
                    TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
                    TextView sponsoredLabel = adLayout.findViewById(R.id.advertiser_textView);
                    Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

                    nativeAdTitle.setText(fanNativeAd.getAdvertiserName());
                    nativeAdBody.setText(fanNativeAd.getAdBodyText());
                    nativeAdSocialContext.setText(fanNativeAd.getAdSocialContext());
                    nativeAdCallToAction.setVisibility(fanNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdCallToAction.setText(fanNativeAd.getAdCallToAction());
                    nativeAdCallToAction.setBackground(generateRectangle(activity.getResources().getColor(settings.getNativeButtonColor()), settings.getNativeButtonRadius()));
                    sponsoredLabel.setText(fanNativeAd.getSponsoredTranslation());
                    // Create a list of clickable views
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(sponsoredLabel);
                    clickableViews.add(nativeAdIcon);
                    clickableViews.add(nativeAdBody);
                    clickableViews.add(nativeAdSocialContext);
                    clickableViews.add(nativeAdCallToAction);

                    // Register the ad views to listen for clicks.
                    if (fanNativeAd.isAdLoaded()) {
                        fanNativeAd.registerViewForInteraction(
                                adLayout,
                                nativeAdIcon,
                                clickableViews);
                    } else {
                        fanNativeAd.unregisterView();
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // load the ad
        fanNativeAd.loadAd(fanNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
    }

    /**
     * The load result is reported only through onRewardStatus; showRewardVideo displays the ad
     * once it is loaded.
     */
    public void buildRewardedVideoFacebook(String id) {
        // Instantiate a RewardedVideoAd object.
        this.rewardedVideoAd = new RewardedVideoAd(activity.getApplicationContext(), id);
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                if (onRewardStatus != null) {
                    // The SDK's error message is passed through as the failure reason.
                    onRewardStatus.onAdRewardFailed(error.getErrorMessage());
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (onRewardStatus != null) {
                    onRewardStatus.onAdRewardLoaded();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded Video Ad Clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video Ad Impression Logged
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed
                if (onRewardStatus != null) {
                    // Fires on every close with no check on completion, so one viewing may deliver
                    // both onEarnedReward and onVideoSkipped.
                    onRewardStatus.onVideoSkipped();
                }
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Called after the video has completed
                // Here they allow the reward to be given
                if (onRewardStatus != null) {
                    // This is the only callback that reports the reward as earned.
                    onRewardStatus.onEarnedReward();
                }
            }
        };

        // Request an ad
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(rewardedVideoAdListener).build());
    }

    /**
     * Method showing Interstitial Ad
     */
    public void showInterstitial(View view, OnInterstitialClosed adListener) {
        // With no interstitial, or one not yet loaded, the caller's listener runs at once so its
        // flow continues without an ad; adListener must be non-null here.
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            adListener.onAdClosed();
        } else try {
            if (view != null) {
                // Disables the triggering view so repeated taps cannot start further dialogs while
                // the pre-ad dialog is pending.
                view.setClickable(false);
            }
            dialogAd = new DialogAd(activity);
            // The ad is shown only from this finish callback, after the dialog has been dismissed.
            dialogAd.setOnDialogAdFinish(() -> {
                dialogAd.dismiss();
                dialogAd = null;
                // If the Activity is finishing, nothing more runs: the view stays unclickable, no
                // ad is shown and adListener is never called.
                if (activity.isFinishing()){
                    return;
                }
                if (view != null) {
                    view.setClickable(true);
                }
                // Stored here so onInterstitialDismissed calls back this caller's listener.
                onInterstitialClosed = adListener;
                // Checked again because the ad's state may have changed while the dialog was up.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            });
        } catch (Exception e) {
            // If creating or configuring the dialog throws, the ad is shown directly without it,
            // with the view left unclickable.
            onInterstitialClosed = adListener;
            interstitialAd.show();
        }
    }

    public void showRewardVideo() {
        // Does nothing when no rewarded ad is loaded, and the caller gets no callback then;
        // onAdRewardLoaded signals when this call will take effect.
        if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
            rewardedVideoAd.show();
        }
    }

    private void displayBannerAd() {
        try {
            if (adView != null) {
                // A view can have only one parent, so the banner is detached from any earlier
                // container before being added, which would otherwise throw.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                shimmerLayout(true);
                // Clears layoutAd so it holds only this banner.
                layoutAd.removeAllViews();
                layoutAd.addView(adView);
                layoutAd.invalidate();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * true swaps the placeholder for the ad container, false does the reverse; both views must
     * already have been found by buildBannerFacebook.
     */
    private void shimmerLayout(boolean isAd) {
        if (isAd) {
            shimmerAd.setVisibility(View.GONE);
            layoutAd.setVisibility(View.VISIBLE);
        } else {
            shimmerAd.setVisibility(View.VISIBLE);
            layoutAd.setVisibility(View.GONE);
        }
    }

    private GradientDrawable generateRectangle(int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        // GradientDrawable takes eight values, an x and a y radius per corner in the order
        // top-left, top-right, bottom-right, bottom-left; repeating one value gives evenly rounded
        // corners.
        gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        return gradientDrawable;
    }

    private GradientDrawable generateRectangle(int color, float radius, int strokeColor, int strokeWidth) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        // Adds a border of strokeWidth pixels in strokeColor around the rounded shape.
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        return gradientDrawable;
    }

    private GradientDrawable generateAdAttribution(int color, float topLeft, float bottomRight, float topRight, float bottomLeft) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        // Each argument is written as the x and y radius of its corner, so topLeft 8, topRight 0,
        // bottomRight 8, bottomLeft 0 gives {8,8,0,0,8,8,0,0}.
        gradientDrawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        return gradientDrawable;
    }

    /**
     * Can be called before or after buildRewardedVideoFacebook, since the callbacks read this
     * field only when they fire.
     */
    public void setOnRewardedListener(OnRewardStatus adListener) {
        this.onRewardStatus = adListener;
    }

    public void onBannerDestroy() {
        // Destroys the banner but leaves the field set.
        if (adView != null)
            adView.destroy();
    }

    public void onRewardVideoDestroy() {
        if (rewardedVideoAd != null) {
            // Clearing the field makes showRewardVideo do nothing until another build call.
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
    }

    private void logAd(String log) {
        // Uses the fully qualified class name as the log tag.
        Log.d(FacebookManager.class.getName(), log);
    }
}
