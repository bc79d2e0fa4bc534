/*
 * Wraps the Unity Ads SDK for one activity: a self-reloading banner placed into the activity's ad
 * container, and interstitials that are loaded ahead and shown after a DialogAd finishes. The
 * banner views are looked up when buildBannerUnity runs, so it must come before any banner display
 * or placeholder switch. The interstitial path shares two fields across calls: isUnityAdsAdLoaded,
 * set by the load listener and cleared by the show callbacks, and onAdClosed, which the show
 * callbacks notify. Callers should call buildInterstitialUnity before showInterstitial, because a
 * show is only tried once a load has succeeded.
 */
package ralnodor.Halloween.stickers.AdManager.AdNetwork;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import ralnodor.Halloween.stickers.AdManager.DialogAd;
import ralnodor.Halloween.stickers.AdManager.InterfaceAd.OnInterstitialClosed;
import ralnodor.Halloween.stickers.R;

public class UnityManager {
    private final Activity activity;
    /**
     * Held between showInterstitial and the dialog's finish callback so cancelDialogAd can dismiss
     * it; it is set back to null once the dialog finishes.
     */
    private DialogAd dialogAd;
    /**
     * A null value means a finished or failed show notifies nobody.
     */
    private OnInterstitialClosed onAdClosed;
    private BannerView unityBanner;
    /**
     * True only between a successful load and the next show completion or show failure; both show
     * callbacks reset it.
     */
    private boolean isUnityAdsAdLoaded = false;
    /**
     * Filled by buildBannerUnity; the banner goes into layoutAd, and shimmerAd is the placeholder
     * shown in its place.
     */
    private RelativeLayout layoutAd, shimmerAd;

    public UnityManager(Activity activity, String gameID) {
        this.activity = activity;
        // Initialization is skipped when the SDK is already initialized, so several managers in
        // one process share one SDK setup; the false argument turns test mode off, and the
        // listener ignores both outcomes.
        if (!UnityAds.isInitialized())
            UnityAds.initialize(activity.getApplicationContext(), gameID, false, new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {
                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                }
            });
    }

    /////////////// Banner Ads //////////////////////
    public void buildBannerUnity(final String bannerID) {
        // Both lookups rely on the current activity layout containing these IDs;
        // displayBannerUnity and shimmerLayout use the results.
        layoutAd = activity.findViewById(R.id.adView);
        shimmerAd = activity.findViewById(R.id.shimmerBanner);
        // Each call makes a new BannerView that replaces any earlier one, sized for the device by
        // getDynamicSize.
        unityBanner = new BannerView(activity, bannerID, UnityBannerSize.getDynamicSize(activity.getApplicationContext()));
        unityBanner.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerAdView) {
                // Any exception while placing the banner is swallowed, so this listener callback
                // never throws.
                try {
                    displayBannerUnity();
                } catch (Exception ignore) {
                }
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                // On failure the old view is destroyed, the placeholder is shown again, and a
                // fresh banner with the same bannerID is built and loaded, so retries go on for as
                // long as loads fail.
                if (unityBanner != null)
                    unityBanner.destroy();
                shimmerLayout(false);
                buildBannerUnity(bannerID);
            }

            @Override
            public void onBannerClick(BannerView bannerAdView) {
            }

            @Override
            public void onBannerLeftApplication(BannerView bannerAdView) {
            }

            @Override
            public void onBannerShown(BannerView bannerAdView) {
            }
        });

        // Loading is asynchronous; the listener above chooses between display and retry.
        unityBanner.load();
    }


    /////////////////////// Interstitial Ads ///////////////////////////
    public void buildInterstitialUnity(String placementID) {
        // Only the flag changes here; nothing is shown until showInterstitial runs and finds it
        // true.
        UnityAds.load(placementID, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                isUnityAdsAdLoaded = true;
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                isUnityAdsAdLoaded = false;
            }
        });
    }

    /**
     * Shows the interstitial for ourPlacementId and calls adListener when it ends; if nothing is
     * loaded, adListener runs at once so the caller carries on without an ad.
     */
    public void showInterstitial(View view, String ourPlacementId, OnInterstitialClosed adListener) {

        if (isUnityAdsAdLoaded) {
            try {
                // The view is made unclickable so it cannot be tapped again until the dialog
                // finishes.
                if (view != null)
                    view.setClickable(false);
                dialogAd = new DialogAd(activity);
                // The ad itself is shown only from this finish callback; if the activity is
                // already finishing by then, the callback just dismisses the dialog.
                dialogAd.setOnDialogAdFinish(() -> {
                    dialogAd.dismiss();
                    dialogAd = null;
                    if (!activity.isFinishing()) {
                        if (view != null)
                            view.setClickable(true);
                        // The listener is stored in a field so the show callbacks can reach it.
                        onAdClosed = adListener;
                        showUnityAds(ourPlacementId);
                    }
                });
            } catch (Exception ex) {
                // If creating the dialog fails, the ad is shown directly without it.
                onAdClosed = adListener;
                showUnityAds(ourPlacementId);
            }
        } else {
            if (adListener != null)
                adListener.onAdClosed();
        }
    }

    /**
     * Navigation happens first and the ad is shown afterwards. This variant clears onAdClosed, so
     * its close notifies no listener that an earlier call stored. Any exception falls back to plain
     * navigation.
     */
    public void showInterstitial(View view, String ourPlacementId, Intent intent, boolean isFinish) {
        try {
            // Without a loaded ad, only navigation happens.
            if (isUnityAdsAdLoaded) {
                try {
                    if (view != null)
                        view.setClickable(false);
                    dialogAd = new DialogAd(activity);
                    dialogAd.setOnDialogAdFinish(() -> {
                        dialogAd.dismiss();
                        dialogAd = null;
                        if (!activity.isFinishing()) {
                            if (view != null)
                                view.setClickable(true);
                            startActivity(intent, isFinish);
                            onAdClosed = null;
                            showUnityAds(ourPlacementId);
                        }
                    });
                } catch (Exception e) {
                    startActivity(intent, isFinish);
                    onAdClosed = null;
                    showUnityAds(ourPlacementId);
                }
            } else {
                startActivity(intent, isFinish);
            }
        } catch (Exception e) {
            startActivity(intent, isFinish);
        }
    }

    /**
     * Both show outcomes clear isUnityAdsAdLoaded and call the stored onAdClosed, but only a
     * completed show starts loading the next interstitial for the same placement; after a show
     * failure the flag stays false until buildInterstitialUnity is called again.
     */
    private void showUnityAds(String ourPlacementId) {
        UnityAds.show(activity, ourPlacementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                isUnityAdsAdLoaded = false;
                if (onAdClosed != null)
                    onAdClosed.onAdClosed();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                isUnityAdsAdLoaded = false;
                buildInterstitialUnity(ourPlacementId);
                if (onAdClosed != null)
                    onAdClosed.onAdClosed();
            }
        });
    }

    // Logging
    private void logAd(String text) {
        Log.d(UnityManager.class.getName(), text);
    }

    // Open Intent
    private void startActivity(Intent i, boolean isFinish) {
        // A null intent skips the launch, but isFinish still finishes the activity; for example,
        // (null, true) just closes the current screen.
        if (i != null)
            activity.startActivity(i);
        if (isFinish)
            activity.finish();
    }

    private void displayBannerUnity() {
        if (unityBanner != null) {
            // A View can have only one parent, so the banner is detached from any earlier
            // container first; addView would otherwise throw.
            if (unityBanner.getParent() != null)
                ((ViewGroup) unityBanner.getParent()).removeView(unityBanner);
            shimmerLayout(true);
            // Clearing the container first leaves exactly one banner in it.
            layoutAd.removeAllViews();
            layoutAd.addView(unityBanner);
            layoutAd.invalidate();
        }
    }

    public void destroyBannerAd() {
        // Only the view is destroyed; unityBanner keeps its reference.
        if (unityBanner != null)
            unityBanner.destroy();
    }

    public void cancelDialogAd() {
        // Dismisses only a dialog that is still on screen; the field is left as it is.
        if (dialogAd != null && dialogAd.isShowing())
            dialogAd.dismiss();
    }

    public boolean isUnityAdsAdLoaded() {
        return isUnityAdsAdLoaded;
    }

    /**
     * true shows the banner container and hides the placeholder, and false does the reverse.
     */
    private void shimmerLayout(boolean isAdDisplay) {
        if (isAdDisplay) {
            shimmerAd.setVisibility(View.GONE);
            layoutAd.setVisibility(View.VISIBLE);
        } else {
            shimmerAd.setVisibility(View.VISIBLE);
            layoutAd.setVisibility(View.GONE);
        }
    }
}
