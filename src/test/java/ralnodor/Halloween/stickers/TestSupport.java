/*
 * Helpers that every Robolectric test here shares: idle, idleFor and idleUntil drive the paused
 * main looper, the last one polling with real sleeps for work posted from background threads.
 * setOnline fakes the active network's transports. config, cacheConfig and configureAds put the
 * app's remote configuration either into its cache file or straight into ApplicationPrefs.
 */
package ralnodor.Halloween.stickers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ralnodor.Halloween.stickers.AdManager.AdManager;
import ralnodor.Halloween.stickers.AdManager.Helper.ApplicationPrefs;

/**
 * Shared steps of the tests: the main looper, the network, the cached config and the ad settings.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        // Runs every main-looper task due at the current fake time without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        // Moves the fake clock forward by millis, running tasks that fall due on the way, such as
        // delayed dialog dismissals.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for work that a background thread posts. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before any idling, so one already true returns at once;
        // otherwise each 20 ms real sleep is followed by an idle until the 10 s limit throws.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 10 s");
            Thread.sleep(20);
            idle();
        }
    }

    /** With online true the active network is Wi-Fi; otherwise it has no Wi-Fi or cellular transport. */
    public static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh capabilities object is set on every call, so an earlier online state never
        // lingers.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** A remote config as the server sends it; every network slot names the given network. */
    public static String config(boolean redirect, String network, boolean showBanner) {
        // Unit ids, IntervalClick 3, bannerRefresh 4 and the two promo banners are fixed; only the
        // redirect status, the network name and showBanner vary, so tests can assert those
        // constant values.
        return "{\"AppRedirect\":{\"status\":" + redirect + ",\"redirect_link\":\"https://store.example/new\"},"
                + "\"AdsController\":{\"BannerNetwork\":\"" + network + "\",\"InterstitialNetwork\":\"" + network + "\","
                + "\"NativeNetwork\":\"" + network + "\",\"IntervalClick\":3,"
                + "\"AdMob_Banner\":\"admob-banner\",\"AdMob_InterstitialAd\":\"admob-inter\",\"AdMob_Native\":\"admob-native\","
                + "\"Facebook_Banner\":\"fb-banner\",\"Facebook_InterstitialAd\":\"fb-inter\",\"Facebook_Native\":\"fb-native\","
                + "\"Applovin_Banner\":\"max-banner\",\"Applovin_InterstitialAd\":\"max-inter\",\"Applovin_Native\":\"max-native\","
                + "\"Unity_GameID\":\"1234\",\"Unity_Banner\":\"unity-banner\",\"Unity_InterstitialAd\":\"unity-inter\"},"
                + "\"BannerPromote\":{\"showBanner\":" + showBanner + ",\"bannerRefresh\":4,\"bannerList\":["
                + "{\"banner_preview\":\"https://img.example/1.png\",\"banner_url\":\"https://promo.example/1\"},"
                + "{\"banner_preview\":\"https://img.example/2.png\",\"banner_url\":\"https://promo.example/2\"}]}}";
    }

    /** Writes the config where ConnectionHelper caches it, for an offline start. */
    public static void cacheConfig(String json) throws IOException {
        // MODE_PRIVATE replaces any existing file in getFilesDir, so each call leaves only the
        // given text.
        try (FileOutputStream out = context().openFileOutput("ConnectionHelper.json", Context.MODE_PRIVATE)) {
            out.write(json.getBytes("UTF-8"));
        }
    }

    /** Puts the ad settings into ApplicationPrefs as ConnectionHelper stores them. */
    public static ApplicationPrefs configureAds(String network, int interval) {
        // The serving counter is static and outlives the activities, so it is zeroed here to make
        // each test count interstitial calls from zero.
        AdManager.counterAdServing = 0;
        ApplicationPrefs prefs = new ApplicationPrefs(context());
        prefs.setBannerNetwork(network);
        prefs.setInterstitialNetwork(network);
        prefs.setNativeNetwork(network);
        prefs.setAdInterval(interval);
        prefs.setAdMobBanner("admob-banner");
        prefs.setAdMobInterstitial("admob-inter");
        prefs.setAdMobNative("admob-native");
        prefs.setFacebookBanner("fb-banner");
        prefs.setFacebookInterstitial("fb-inter");
        prefs.setFacebookNative("fb-native");
        prefs.setApplovinBanner("max-banner");
        prefs.setApplovinInterstitial("max-inter");
        prefs.setApplovinNative("max-native");
        prefs.setUnityGameID("1234");
        prefs.setUnityBanner("unity-banner");
        prefs.setUnityInterstitial("unity-inter");
        return prefs;
    }
}
