/*
 * Persists ad settings in the private SharedPreferences file "androidBase". It stores which
 * network serves banners, interstitials and native ads, per-network placement IDs, an ad interval,
 * a privacy flag, a deep link URL and a Gson-encoded list of PromoteBanner items. Each setter
 * writes one key through a shared editor and applies it at once. Each getter reads the key back,
 * with a fixed default when the key is absent.
 */
package ralnodor.Halloween.stickers.AdManager.Helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ralnodor.Halloween.stickers.model.PromoteBanner;

public class ApplicationPrefs {
    private final SharedPreferences prefs;
    /**
     * One editor is created in the constructor and reused by every setter; since each setter
     * applies right after its put, no edits are left pending on it between calls.
     */
    private final SharedPreferences.Editor prefEditor;
    private final Gson gson;

    /**
     * Key names under which values are stored; renaming one leaves existing data under the old key
     * unread.
     */
    private final String AcceptPrivacy = "AcceptPrivacy";
    private final String RedirectURL = "RedirectURL";
    private final String BannerNetwork = "BannerNetwork";
    private final String InterstitialNetwork = "InterstitialNetwork";
    private final String NativeNetwork = "NativeNetwork";
    private final String AdInterval = "AdInterval";
    private final String AdMob_Banner = "AdMob_Banner";
    private final String AdMob_Interstitial = "AdMob_Interstitial";
    private final String AdMob_Native = "AdMob_Native";
    private final String Facebook_Banner = "Facebook_Banner";
    private final String Facebook_Interstitial = "Facebook_Interstitial";
    private final String Facebook_Native = "Facebook_Native";
    private final String Applovin_Banner = "Applovin_Banner";
    private final String Applovin_Interstitial = "Applovin_Interstitial";
    private final String Applovin_Native = "Applovin_Native";
    private final String Unity_GameID = "UnityGameID";
    private final String Unity_Banner = "UnityBanner";
    private final String Unity_Interstitial = "UnityInterstitial";
    private final String BANNER_AD_LIST = "BannerAdList";

    @SuppressLint("CommitPrefEdits")
    public ApplicationPrefs(Context context) {
        // MODE_PRIVATE limits the file to this app, and every ApplicationPrefs built from any
        // context of the app reads the same named file.
        prefs = context.getSharedPreferences("androidBase", Context.MODE_PRIVATE);
        prefEditor = prefs.edit();
        gson = new Gson();
    }

    public void setDeepLink(String deepLink) {
        prefEditor.putString(RedirectURL, deepLink);
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the value.
        prefEditor.apply();
    }

    public String getDeepLink() {
        // An empty string means no deep link was ever saved.
        return prefs.getString(RedirectURL, "");
    }

    // Accept Privacy
    public void setAcceptPrivacy(boolean flag) {
        prefEditor.putBoolean(AcceptPrivacy, flag).apply();
    }

    public boolean isAcceptPrivacy() {
        return prefs.getBoolean(AcceptPrivacy, false);
    }

    // Ads Mediation - Network
    public void setBannerNetwork(String network) {
        prefEditor.putString(BannerNetwork, network);
        prefEditor.apply();
    }

    public String getBannerNetwork() {
        // Network getters return an empty string until a network name is stored.
        return prefs.getString(BannerNetwork, "");
    }

    public void setInterstitialNetwork(String network) {
        prefEditor.putString(InterstitialNetwork, network);
        prefEditor.apply();
    }

    public String getInterstitialNetwork() {
        return prefs.getString(InterstitialNetwork, "");
    }

    public void setNativeNetwork(String network) {
        prefEditor.putString(NativeNetwork, network);
        prefEditor.apply();
    }

    public String getNativeNetwork() {
        return prefs.getString(NativeNetwork, "");
    }

    // Get and Set Interval
    public void setAdInterval(int value) {
        prefEditor.putInt(AdInterval, value).apply();
    }

    public int getAdInterval() {
        // Defaults to 1 when never set.
        return prefs.getInt(AdInterval, 1);
    }

    // Ads Mediation - Admob
    public void setAdMobBanner(String id) {
        prefEditor.putString(AdMob_Banner, id);
        prefEditor.apply();
    }

    public String getAdMobBanner() {
        return prefs.getString(AdMob_Banner, "");
    }

    public void setAdMobInterstitial(String id) {
        prefEditor.putString(AdMob_Interstitial, id);
        prefEditor.apply();
    }

    public String getAdMobInterstitial() {
        return prefs.getString(AdMob_Interstitial, "");
    }

    public void setAdMobNative(String id) {
        prefEditor.putString(AdMob_Native, id);
        prefEditor.apply();
    }

    public String getAdMobNative() {
        return prefs.getString(AdMob_Native, "");
    }

    // Ads Mediation - Facebook
    public void setFacebookBanner(String id) {
        prefEditor.putString(Facebook_Banner, id);
        prefEditor.apply();
    }

    public String getFacebookBanner() {
        return prefs.getString(Facebook_Banner, "");
    }

    public void setFacebookInterstitial(String id) {
        prefEditor.putString(Facebook_Interstitial, id);
        prefEditor.apply();
    }

    public String getFacebookInterstitial() {
        return prefs.getString(Facebook_Interstitial, "");
    }

    public void setFacebookNative(String id) {
        prefEditor.putString(Facebook_Native, id);
        prefEditor.apply();
    }

    public String getFacebookNative() {
        return prefs.getString(Facebook_Native, "");
    }

    // Ads Mediation - Applovin
    public void setApplovinBanner(String id) {
        prefEditor.putString(Applovin_Banner, id);
        prefEditor.apply();
    }

    public String getApplovinBanner() {
        return prefs.getString(Applovin_Banner, "");
    }

    public void setApplovinInterstitial(String id) {
        prefEditor.putString(Applovin_Interstitial, id);
        prefEditor.apply();
    }

    public String getApplovinInterstitial() {
        return prefs.getString(Applovin_Interstitial, "");
    }

    public void setApplovinNative(String id) {
        prefEditor.putString(Applovin_Native, id);
        prefEditor.apply();
    }

    public String getApplovinNative() {
        return prefs.getString(Applovin_Native, "");
    }

    // Ads Mediation - Unity
    public void setUnityGameID(String id) {
        prefEditor.putString(Unity_GameID, id);
        prefEditor.apply();
    }

    public String getUnityGameID() {
        // Unity IDs default to "0", not the empty string used for the other networks.
        return prefs.getString(Unity_GameID, "0");
    }

    public void setUnityBanner(String id) {
        prefEditor.putString(Unity_Banner, id);
        prefEditor.apply();
    }

    public String getUnityBanner() {
        return prefs.getString(Unity_Banner, "0");
    }

    public void setUnityInterstitial(String id) {
        prefEditor.putString(Unity_Interstitial, id);
        prefEditor.apply();
    }

    public String getUnityInterstitial() {
        return prefs.getString(Unity_Interstitial, "0");
    }


    //promote banner

    public void saveBannerAdList(List<PromoteBanner> bannerAdList) {
        // Gson encodes the list as a JSON array; for example, an empty list becomes [], and a null
        // list becomes the text null.
        String json = gson.toJson(bannerAdList);
        // A fresh editor is used here instead of prefEditor, and the write is applied the same
        // way.
        prefs.edit().putString(BANNER_AD_LIST, json).apply();
    }

    public List<PromoteBanner> getBannerAdList() {
        String json = prefs.getString(BANNER_AD_LIST, null);
        if (json != null) {
            // The anonymous TypeToken subclass keeps the List<PromoteBanner> element type, which
            // erasure would otherwise lose, so items come back as PromoteBanner objects.
            Type type = new TypeToken<List<PromoteBanner>>() {
            }.getType();
            // Stored text null gives a null result, while a missing key gives an empty list.
            return gson.fromJson(json, type);
        } else {
            return new ArrayList<>();
        }
    }

}
