/*
 * Key names of the remote JSON configuration read by ConnectionHelper.readOnlineData, grouped by
 * the object each belongs to: AppRedirect, AdsController and BannerPromote.
 */
package ralnodor.Halloween.stickers.AdManager.Helper;

public class JsonInfo {
    /**
     * redirectStatus and redirectLink are keys inside the AppRedirect object, not at the top
     * level.
     */
    public static final String AppRedirect = "AppRedirect";
    public static final String redirectStatus = "status";
    public static final String redirectLink = "redirect_link";

    public static final String AdsController = "AdsController";
    public static final String BannerNetwork = "BannerNetwork";
    public static final String InterstitialNetwork = "InterstitialNetwork";
    public static final String NativeNetwork = "NativeNetwork";
    /**
     * Maps to the key "IntervalClick", which is read as an int.
     */
    public static final String IntervalAdClick = "IntervalClick";

    public static final String BannerAdMob = "AdMob_Banner";
    public static final String InterstitialAdMob = "AdMob_InterstitialAd";
    public static final String NativeAdMob = "AdMob_Native";

    public static final String BannerFacebook = "Facebook_Banner";
    public static final String InterstitialFacebook = "Facebook_InterstitialAd";
    public static final String NativeFacebook = "Facebook_Native";

    public static final String BannerApplovin = "Applovin_Banner";
    public static final String InterstitialApplovin = "Applovin_InterstitialAd";
    public static final String NativeApplovin = "Applovin_Native";

    /**
     * Unity has a game id in place of a native unit key.
     */
    public static final String UnityGameID = "Unity_GameID";
    public static final String BannerUnity = "Unity_Banner";
    public static final String InterstitialUnity = "Unity_InterstitialAd";

    /**
     * BannerList names an array of objects keyed by BannerPreview and BannerURL; ShowBanner and
     * BannerRefresh sit beside it in BannerPromote.
     */
    public static final String BannerPromote = "BannerPromote";
    public static final String ShowBanner = "showBanner";
    public static final String BannerRefresh = "bannerRefresh";
    public static final String BannerList = "bannerList";
    public static final String BannerPreview = "banner_preview";
    public static final String BannerURL = "banner_url";
}
