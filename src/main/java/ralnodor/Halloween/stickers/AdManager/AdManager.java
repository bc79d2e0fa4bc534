/*
 * Routes each ad request to one of four network managers, chosen per ad format by a network name
 * stored in ApplicationPrefs. The constructor reads the interstitial interval once and creates all
 * four managers up front. The build, show and destroy methods then compare the stored name
 * case-insensitively and delegate to the matching manager, passing it the unit ID from the same
 * prefs. Interstitial showing is throttled by a static counter, and callers get onAdClosed
 * straight away whenever no ad is shown.
 */
package ralnodor.Halloween.stickers.AdManager;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ralnodor.Halloween.stickers.AdManager.AdNetwork.AdMobManager;
import ralnodor.Halloween.stickers.AdManager.AdNetwork.ApplovinManager;
import ralnodor.Halloween.stickers.AdManager.AdNetwork.FacebookManager;
import ralnodor.Halloween.stickers.AdManager.AdNetwork.UnityManager;
import ralnodor.Halloween.stickers.AdManager.Helper.ApplicationPrefs;
import ralnodor.Halloween.stickers.AdManager.Helper.NativeSettings;
import ralnodor.Halloween.stickers.AdManager.InterfaceAd.OnInterstitialClosed;
import ralnodor.Halloween.stickers.AdManager.InterfaceAd.OnRewardAdapter;
import ralnodor.Halloween.stickers.R;

public class AdManager {
    private final Activity activity;
    private final ApplicationPrefs prefSettings;
    private final String ADMOB = "admob";
    private final String FACEBOOK = "facebook";
    private final String APPLOVIN = "applovin";
    private final String UNITY = "unity";
    /**
     * Read once at construction, so a later change to the stored interval only affects AdManager
     * instances created afterwards.
     */
    private final int interval;
    private AdMobManager adMobManager;
    private FacebookManager facebookManager;
    private ApplovinManager applovinManager;
    private UnityManager unityManager;
    private OnRewardAdapter onRewardAdapter;
    /**
     * Static, so the count carries across activities and AdManager instances, and every
     * showInterstitialAd call on any instance advances it.
     */
    public static int counterAdServing;

    // Initialize AdManager
    public AdManager(Activity activity) {
        this.activity = activity;
        this.prefSettings = new ApplicationPrefs(this.activity.getApplicationContext());
        this.interval = prefSettings.getAdInterval();

        //initialize ad manager.
        initializeNetwork();
    }

    //initialize network ads.
    private void initializeNetwork() {
        adMobManager = new AdMobManager(this.activity);
        facebookManager = new FacebookManager(this.activity);
        applovinManager = new ApplovinManager(this.activity);
        unityManager = new UnityManager(this.activity, prefSettings.getUnityGameID());
    }

    // Build banner setting
    public void buildBanner() {
        // Branches are tested in a fixed order, and equalsIgnoreCase lets values such as "AdMob"
        // match. Any other value, including an empty string, falls to the last branch and hides
        // the banner container.
        if (isBannerNetwork(ADMOB))
            adMobManager.buildBannerAd(prefSettings.getAdMobBanner());
        else if (isBannerNetwork(FACEBOOK))
            facebookManager.buildBannerFacebook(prefSettings.getFacebookBanner());
        else if (isBannerNetwork(APPLOVIN))
            applovinManager.buildBannerMAX(prefSettings.getApplovinBanner());
        else if (isBannerNetwork(UNITY))
            unityManager.buildBannerUnity(prefSettings.getUnityBanner());
        else {
            // findViewById returns null when the layout has no bodyBanner, so setVisibility would
            // throw a NullPointerException; the catch lets layouts without a banner slot call
            // this.
            try {
                activity.findViewById(R.id.bodyBanner).setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }
    }

    // Build native setting
    public void buildNativeAd(NativeSettings nativeSettings) {
        // Only three networks have native branches here; "unity" or any unknown name takes the
        // else branch.
        if (isNativeNetwork(ADMOB))
            adMobManager.buildNativeAd(prefSettings.getAdMobNative(), nativeSettings);

        else if (isNativeNetwork(FACEBOOK))
            facebookManager.buildNativeFacebook(prefSettings.getFacebookNative(), nativeSettings);

        else if (isNativeNetwork(APPLOVIN))
            applovinManager.buildNativeAd(prefSettings.getApplovinNative(), nativeSettings);

        else {
            // Unlike the banner path, this is not wrapped in try, so the activity's layout must
            // contain nativeBody whenever no native network matches.
            this.activity.findViewById(R.id.nativeBody).setVisibility(View.GONE);
        }
    }

    // Build native setting
    public void buildNativeAd(NativeSettings nativeSettings, RecyclerView.ViewHolder viewHolder) {
        // This list-item variant passes the view holder to the manager, and when no network
        // matches it hides nothing.
        if (isNativeNetwork(ADMOB))
            adMobManager.buildNativeAd(prefSettings.getAdMobNative(), nativeSettings, viewHolder);

        else if (isNativeNetwork(FACEBOOK))
            facebookManager.buildNativeFacebook(prefSettings.getFacebookNative(), nativeSettings, viewHolder);

        else if (isNativeNetwork(APPLOVIN))
            applovinManager.buildNativeAd(prefSettings.getApplovinNative(), nativeSettings, viewHolder);
    }

    public boolean isNativeNetworkAvailable() {
        // Returns true as soon as any native network name is stored; the comparisons below decide
        // only when the name is empty.
        if (!prefSettings.getNativeNetwork().isEmpty()) return true;
        if (isNativeNetwork(ADMOB)) return true;
        if (isNativeNetwork(FACEBOOK)) return true;
        return isNativeNetwork(APPLOVIN);
    }

    // Build application interstitial ads
    public void buildInterstitial() {

        // Prepares the interstitial through the chosen manager, while display happens in
        // showInterstitialAd; an unknown name prepares nothing.
        if (isInterstitialNetwork(ADMOB))
            adMobManager.buildInterstitialAd(prefSettings.getAdMobInterstitial());

        else if (isInterstitialNetwork(FACEBOOK))
            facebookManager.buildInterstitialFacebook(prefSettings.getFacebookInterstitial());

        else if (isInterstitialNetwork(APPLOVIN))
            applovinManager.buildInterstitialMAX(prefSettings.getApplovinInterstitial());

        else if (isInterstitialNetwork(UNITY))
            unityManager.buildInterstitialUnity(prefSettings.getUnityInterstitial());

    }

    // Show interstitial ad
    public void showInterstitialAd(View progress, OnInterstitialClosed onInterstitialClosed) {
        // With an interval of 3, the first and second calls leave the counter at 1 and 2 and run
        // onAdClosed at once. The third call reaches 3, resets the counter to 0 and hands the
        // callback to the network. With an interval of 0 or 1, every call tries to show an ad.
        ++counterAdServing;
        if (counterAdServing >= this.interval) {
            counterAdServing = 0;

            if (isInterstitialNetwork(ADMOB))
                adMobManager.showInterstitial(progress, onInterstitialClosed);

            else if (isInterstitialNetwork(FACEBOOK))
                facebookManager.showInterstitial(progress, onInterstitialClosed);

            else if (isInterstitialNetwork(APPLOVIN))
                applovinManager.showInterstitial(progress, onInterstitialClosed);

            else if (isInterstitialNetwork(UNITY))
                unityManager.showInterstitial(progress, prefSettings.getUnityInterstitial(), onInterstitialClosed);

            else onInterstitialClosed.onAdClosed();
        } else onInterstitialClosed.onAdClosed();
    }


    // Destroy banner
    public void onDestroyBanner() {
        // Picks the manager by the banner name as stored now, so that name should still match the
        // one buildBanner used.
        if (isBannerNetwork(ADMOB)) {
            if (adMobManager != null)
                adMobManager.destroyBannerAd();
        } else if (isBannerNetwork(FACEBOOK)) {
            if (facebookManager != null)
                facebookManager.onBannerDestroy();
        } else if (isBannerNetwork(APPLOVIN)) {
            if (applovinManager != null)
                applovinManager.onDestroyBanner();
        } else if (isBannerNetwork(UNITY)) {
            if (unityManager != null)
                unityManager.destroyBannerAd();
        }
    }


    // Checking banner ads if equal to network.
    private boolean isBannerNetwork(String network) {
        // Rereads the stored name on every call, so the network choice follows the prefs at call
        // time rather than at construction; the native and interstitial checks work the same way.
        return prefSettings.getBannerNetwork().equalsIgnoreCase(network);
    }

    // Checking native ads if equal to network.
    private boolean isNativeNetwork(String network) {
        return prefSettings.getNativeNetwork().equalsIgnoreCase(network);
    }

    // Checking interstitial ads if equal to network.
    private boolean isInterstitialNetwork(String network) {
        return prefSettings.getInterstitialNetwork().equalsIgnoreCase(network);
    }


    // Set reward adapter.
    public void setOnRewardAdapter(OnRewardAdapter onRewardAdapter) {
        this.onRewardAdapter = onRewardAdapter;
    }

    // Debugging ads manager
    private void adLogs(String message) {
        Log.i("motya", message);
    }
}
