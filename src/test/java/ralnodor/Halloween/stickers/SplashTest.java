/*
 * Runs SplashActivity, ConnectionHelper, UpdateActivity and ActivityTerms under Robolectric to
 * check where the app goes after reading its remote config. Every test starts offline with consent
 * not required, so the splash reads the config written by cacheConfig unless a test serves it over
 * a local HttpServer or marks consent required. Config work finishes on a background thread and
 * posts back, so runSplash and idleUntil poll the main looper until the splash finishes or shows
 * its retry panel, and nextScreen then reads the intent it started.
 */
package ralnodor.Halloween.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ralnodor.Halloween.stickers.TestSupport.cacheConfig;
import static ralnodor.Halloween.stickers.TestSupport.config;
import static ralnodor.Halloween.stickers.TestSupport.context;
import static ralnodor.Halloween.stickers.TestSupport.idleUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ralnodor.Halloween.stickers.AdManager.Helper.ApplicationPrefs;
import ralnodor.Halloween.stickers.AdManager.Helper.ConnectionHelper;
import ralnodor.Halloween.stickers.AdManager.Helper.OnConnectionListener;
import ralnodor.Halloween.stickers.activities.ActivityHome;
import ralnodor.Halloween.stickers.activities.ActivityTerms;
import ralnodor.Halloween.stickers.activities.SplashActivity;
import ralnodor.Halloween.stickers.activities.UpdateActivity;
import ralnodor.Halloween.stickers.model.PromoteBanner;

/**
 * The start: remote config, redirect, consent and privacy terms.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * JUnit builds a new instance per test, so prefs reads the same shared preferences the app
     * writes during that test.
     */
    private final ApplicationPrefs prefs = new ApplicationPrefs(context());

    @Before
    public void setUp() {
        TestSupport.setOnline(false);
        UserMessagingPlatform.getConsentInformation(context()).setConsentStatus(ConsentInformation.ConsentStatus.NOT_REQUIRED);
    }

    /** Starts the splash and returns it once it has gone on or shows its retry panel. */
    private SplashActivity runSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits up to 10 s for either outcome; a splash that neither finishes nor shows tryAgain
        // fails the test.
        idleUntil(() -> splash.isFinishing() || splash.findViewById(R.id.tryAgain).getVisibility() == View.VISIBLE);
        return splash;
    }

    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when the activity started nothing; the intent is taken off the queue, so a second
        // call returns the next one.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void goodConfigFromTheServerLandsInPrefsAndCache() throws Exception {
        String body = config(false, "AdMob", true);
        // Port 0 lets the system pick a free port, read back from getAddress to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config.json", exchange -> {
            byte[] bytes = body.getBytes("UTF-8");
            // The content length is the UTF-8 byte count, so the client reads exactly the body.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            TestSupport.setOnline(true);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AtomicReference<Boolean> checkAdMob = new AtomicReference<>();
            // Success passes a flag expected to be true for this AdMob config; failure throws from
            // the listener to fail the test.
            new ConnectionHelper(activity, "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json")
                    .setOnConnectionListener(new OnConnectionListener() {
                        @Override
                        public void onConnectionSuccessful(boolean admob) {
                            checkAdMob.set(admob);
                        }

                        @Override
                        public void onConnectionFailed(String errorMessage) {
                            throw new AssertionError(errorMessage);
                        }
                    });
            idleUntil(() -> checkAdMob.get() != null);

            assertTrue(checkAdMob.get());
            assertEquals("AdMob", prefs.getBannerNetwork());
            assertEquals("AdMob", prefs.getInterstitialNetwork());
            assertEquals("AdMob", prefs.getNativeNetwork());
            assertEquals(3, prefs.getAdInterval());
            assertEquals("admob-banner", prefs.getAdMobBanner());
            assertEquals("admob-inter", prefs.getAdMobInterstitial());
            assertEquals("admob-native", prefs.getAdMobNative());
            assertEquals("fb-banner", prefs.getFacebookBanner());
            assertEquals("fb-inter", prefs.getFacebookInterstitial());
            assertEquals("fb-native", prefs.getFacebookNative());
            assertEquals("max-banner", prefs.getApplovinBanner());
            assertEquals("max-inter", prefs.getApplovinInterstitial());
            assertEquals("max-native", prefs.getApplovinNative());
            assertEquals("1234", prefs.getUnityGameID());
            assertEquals("unity-banner", prefs.getUnityBanner());
            assertEquals("unity-inter", prefs.getUnityInterstitial());
            List<PromoteBanner> banners = prefs.getBannerAdList();
            assertEquals(2, banners.size());
            // The config's bannerRefresh of 4 is expected on each banner, alongside the second
            // entry's image and link.
            assertEquals("https://img.example/2.png", banners.get(1).getPromoteImage());
            assertEquals("https://promo.example/2", banners.get(1).getPromoteUrl());
            assertEquals(4, banners.get(1).getRefresh());
            // The body is cached byte for byte under the file name cacheConfig writes, which is
            // what later offline starts read.
            File cache = new File(context().getFilesDir(), "ConnectionHelper.json");
            assertEquals(body, new String(Files.readAllBytes(cache.toPath()), "UTF-8"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void badConfigShowsRetryAndReconnectFetchesAnew() throws Exception {
        // Truncated JSON that cannot be parsed, so the splash hides loading and shows the retry
        // panel.
        cacheConfig("{\"AppRedirect\":");
        SplashActivity splash = runSplash();
        assertEquals(View.GONE, splash.findViewById(R.id.loading).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tryAgain).getVisibility());

        // Replaces the cache before Reconnect; the click swaps the panels at once, then the reread
        // config sends the app to the terms screen because privacy has not been accepted.
        cacheConfig(config(false, "facebook", true));
        splash.findViewById(R.id.reconnect).performClick();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.tryAgain).getVisibility());
        idleUntil(splash::isFinishing);
        assertEquals(ActivityTerms.class.getName(), nextScreen(splash));
    }

    @Test
    public void emptyLinkReportsFailureToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<String> failure = new AtomicReference<>();
        new ConnectionHelper(activity, "").setOnConnectionListener(new OnConnectionListener() {
            @Override
            public void onConnectionSuccessful(boolean admob) {
                throw new AssertionError("no config to read");
            }

            @Override
            public void onConnectionFailed(String errorMessage) {
                failure.set(errorMessage);
            }
        });
        TestSupport.idle();
        // The helper's message for an empty link, compared exactly as reported.
        assertEquals("no url founded.", failure.get());
    }

    @Test
    public void offlineStartUsesTheCachedConfig() throws Exception {
        // Seeds a promo list so the check below proves that a config with showBanner false empties
        // it.
        prefs.saveBannerAdList(List.of(new PromoteBanner("old.png", "https://old.example", 3)));
        cacheConfig(config(false, "facebook", false));
        SplashActivity splash = runSplash();
        assertEquals(ActivityTerms.class.getName(), nextScreen(splash));
        assertEquals("facebook", prefs.getBannerNetwork());
        assertTrue(prefs.getBannerAdList().isEmpty());
    }

    @Test
    public void redirectConfigOpensUpdateWhoseButtonOpensTheLink() throws Exception {
        cacheConfig(config(true, "admob", true));
        SplashActivity splash = runSplash();
        assertEquals(UpdateActivity.class.getName(), nextScreen(splash));
        // A true redirect status stores the redirect link and sends the splash to UpdateActivity,
        // whose update button opens that link in an ACTION_VIEW intent.
        assertEquals("https://store.example/new", prefs.getDeepLink());

        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        update.findViewById(R.id.update).performClick();
        Intent view = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://store.example/new", view.getDataString());
    }

    @Test
    public void admobConfigGoesThroughConsentBeforeTheNextScreen() throws Exception {
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(context());
        consent.setConsentStatus(ConsentInformation.ConsentStatus.REQUIRED);
        // Clears the ads SDK's static initialized flag, so a true value afterwards shows the
        // splash started the SDK once consent moved from REQUIRED to OBTAINED.
        Field adsInitialized = MobileAds.class.getDeclaredField("initialized");
        adsInitialized.setAccessible(true);
        adsInitialized.setBoolean(null, false);
        cacheConfig(config(false, "admob", true));
        SplashActivity splash = runSplash();
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consent.getConsentStatus());
        assertTrue("the ads SDK starts once consent is given", adsInitialized.getBoolean(null));
        assertEquals(ActivityTerms.class.getName(), nextScreen(splash));
    }

    @Test
    public void firstLaunchAsksForTermsOnce() throws Exception {
        // The first run, with privacy not yet accepted, goes to terms; accepting stores the flag,
        // opens home and finishes terms, and the next splash goes straight to home.
        cacheConfig(config(false, "unity", false));
        assertEquals(ActivityTerms.class.getName(), nextScreen(runSplash()));

        ActivityTerms terms = Robolectric.buildActivity(ActivityTerms.class).setup().get();
        terms.findViewById(R.id.privacy_policy).performClick();
        assertEquals(GFX.PRIVACY_POLICY, shadowOf(terms).getNextStartedActivity().getDataString());
        terms.findViewById(R.id.acceptPrivacy).performClick();
        assertTrue(prefs.isAcceptPrivacy());
        assertEquals(ActivityHome.class.getName(), nextScreen(terms));
        assertTrue(terms.isFinishing());

        assertEquals(ActivityHome.class.getName(), nextScreen(runSplash()));
    }

    @Test
    public void declineClosesTheTerms() {
        ActivityTerms terms = Robolectric.buildActivity(ActivityTerms.class).setup().get();
        // Declining finishes the terms screen without storing acceptance or starting another
        // screen.
        terms.findViewById(R.id.deniedPrivacy).performClick();
        assertTrue(terms.isFinishing());
        assertFalse(prefs.isAcceptPrivacy());
        assertNull(shadowOf(terms).getNextStartedActivity());
    }
}
