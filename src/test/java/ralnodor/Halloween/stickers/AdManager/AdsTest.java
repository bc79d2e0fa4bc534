/*
 * Drives banner, interstitial, native and rewarded ads through AdManager and the per-network
 * managers inside real ActivityHome and StickerPackDetailsActivity screens under Robolectric. Each
 * looping test first calls configureAds to point every ad slot at one network and reset the shared
 * serving counter, then builds a fresh screen, so state from one network does not leak into the
 * next. SDK callbacks and the interstitial's dialog run on the main looper, so tests advance it
 * with idle and idleFor before asserting. The field helper reaches private fields of managers and
 * ad objects to force states such as an ad that was already shown or is no longer ready.
 */
package ralnodor.Halloween.stickers.AdManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ralnodor.Halloween.stickers.TestSupport.configureAds;
import static ralnodor.Halloween.stickers.TestSupport.context;
import static ralnodor.Halloween.stickers.TestSupport.idle;
import static ralnodor.Halloween.stickers.TestSupport.idleFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import ralnodor.Halloween.stickers.AdManager.AdNetwork.AdMobManager;
import ralnodor.Halloween.stickers.AdManager.AdNetwork.ApplovinManager;
import ralnodor.Halloween.stickers.AdManager.AdNetwork.FacebookManager;
import ralnodor.Halloween.stickers.AdManager.AdNetwork.UnityManager;
import ralnodor.Halloween.stickers.AdManager.Helper.ApplicationPrefs;
import ralnodor.Halloween.stickers.AdManager.InterfaceAd.AdMob.OnRewardMobListener;
import ralnodor.Halloween.stickers.R;
import ralnodor.Halloween.stickers.activities.ActivityHome;
import ralnodor.Halloween.stickers.activities.BaseActivity;
import ralnodor.Halloween.stickers.activities.StickerPackDetailsActivity;

/**
 * Each ad format through AdManager in the app's screens, for each network.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Builds the home screen through create, start and resume, then drains the main looper so ad
     * loads posted during setup have reported before the caller inspects views.
     */
    private static ActivityHome home() {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        idle();
        return home;
    }

    /**
     * Opens the details screen for the pack id pumpkins, carried in the
     * BaseActivity.EXTRA_STICKER_PACK_ID extra, and drains the looper the same way home does.
     */
    private static StickerPackDetailsActivity details() {
        Intent intent = new Intent(context(), StickerPackDetailsActivity.class)
                .putExtra(BaseActivity.EXTRA_STICKER_PACK_ID, "pumpkins");
        StickerPackDetailsActivity details = Robolectric.buildActivity(StickerPackDetailsActivity.class, intent).setup().get();
        idle();
        return details;
    }

    @Test
    public void bannerOfEachNetworkFillsAdView() {
        // Each pass gets a new home screen after configureAds, so the banner checked belongs to
        // that network alone; a filled banner leaves exactly one child in adView, shows it and
        // hides the shimmer placeholder.
        for (String network : new String[]{"admob", "facebook", "applovin", "unity"}) {
            configureAds(network, 1);
            ActivityHome home = home();
            ViewGroup adView = home.findViewById(R.id.adView);
            assertEquals(network, 1, adView.getChildCount());
            assertEquals(network, View.VISIBLE, adView.getVisibility());
            assertEquals(network, View.GONE, home.findViewById(R.id.shimmerBanner).getVisibility());
        }
    }

    @Test
    public void interstitialShowsOnEveryThirdCallAfterTheDialog() {
        // The empty network name covers the case where no network is configured, in which every
        // call must run its close callback at once.
        for (String network : new String[]{"admob", "facebook", "applovin", "unity", ""}) {
            configureAds(network, 3);
            ActivityHome home = home();
            AdManager adManager = new AdManager(home);
            adManager.buildInterstitial();
            idle();
            // One-element array so the lambda can count close callbacks; with an interval of 3,
            // calls one and two are expected to close at once and call three to show a DialogAd
            // first, giving 2 now and 3 once the dialog's 2000 ms have passed.
            int[] closed = {0};
            for (int call = 1; call <= 3; call++)
                adManager.showInterstitialAd(null, () -> closed[0]++);
            if (network.isEmpty()) {
                assertEquals("with no network every call goes on", 3, closed[0]);
                continue;
            }
            assertEquals(network, 2, closed[0]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(network, dialog instanceof DialogAd && dialog.isShowing());
            // Advances the fake clock past the dialog's time so it dismisses; the extra idle runs
            // work the dismissal posted, after which the third call's close callback has fired.
            idleFor(2000);
            idle();
            assertFalse(network, dialog.isShowing());
            assertEquals(network, 3, closed[0]);
        }
    }

    /** A private field of an object of the app or of an SDK stand-in, looked up through its superclasses. */
    private static Field field(Object target, String name) throws NoSuchFieldException {
        // Walks from the object's class up the superclass chain; a name missing at every level is
        // rethrown once Object, whose superclass is null, has also been searched.
        for (Class<?> type = target.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                if (type.getSuperclass() == null) throw e;
            }
        }
    }

    @Test
    public void interstitialThatFailsToShowAfterTheDialogStillClosesAndLoadsAnew() throws Exception {
        ActivityHome home = home();
        AdMobManager adMob = new AdMobManager(home);
        adMob.buildInterstitialAd("admob-inter");
        ApplovinManager applovin = new ApplovinManager(home);
        applovin.buildInterstitialMAX("max-inter");
        idle();
        int[] closed = {0};

        // The SDK's ad can no longer show when the dialog ends: AdMob's was shown already, MAX's
        // is no longer ready.
        Object admobAd = field(adMob, "mInterstitialAdMob").get(adMob);
        // The ad object was read before the show so a later read can prove the manager replaced
        // it.
        adMob.showInterstitial(null, () -> closed[0]++);
        // Marks the ad shown while the dialog is still up, so when idleFor ends the dialog the
        // manager cannot show it, yet must still call the close callback and load a new ad.
        field(admobAd, "shown").setBoolean(admobAd, true);
        idleFor(2000);
        idle();
        assertEquals("admob", 1, closed[0]);
        Object nextAdmobAd = field(adMob, "mInterstitialAdMob").get(adMob);
        assertTrue("admob loads anew", nextAdmobAd != null && nextAdmobAd != admobAd);

        // For MAX the test checks that the same object becomes ready again rather than that a new
        // one appears.
        MaxInterstitialAd maxAd = (MaxInterstitialAd) field(applovin, "maxInterstitialAd").get(applovin);
        applovin.showInterstitial(null, () -> closed[0]++);
        field(maxAd, "ready").setBoolean(maxAd, false);
        idleFor(2000);
        idle();
        assertEquals("applovin", 2, closed[0]);
        assertTrue("applovin loads anew", maxAd.isReady());
    }

    @Test
    public void unityIntentShowDoesNotRepeatAnEarlierListener() {
        ActivityHome home = home();
        UnityManager unity = new UnityManager(home, "1234");
        unity.buildInterstitialUnity("unity-inter");
        idle();
        int[] closed = {0};
        // The first show carries a close callback; the later intent-based show must start the next
        // screen without calling that earlier callback again, which would push the count to 2.
        unity.showInterstitial(null, "unity-inter", () -> closed[0]++);
        idleFor(2000);
        idle();
        assertEquals(1, closed[0]);
        assertTrue("loaded anew after the show", unity.isUnityAdsAdLoaded());

        Intent next = new Intent(home, StickerPackDetailsActivity.class);
        unity.showInterstitial(null, "unity-inter", next, false);
        idleFor(2000);
        idle();
        assertEquals(StickerPackDetailsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("the earlier caller is not called again", 1, closed[0]);
    }

    private static void assertNativeShows(Activity activity, View block, String network) {
        // Maps the network to the view ids of its layout; any name other than admob or facebook
        // falls to the AppLovin ids, and the title text is expected to equal the unit id the ad
        // was loaded with.
        int text = network.equals("admob") ? R.id.primary : network.equals("facebook") ? R.id.native_ad_title : R.id.title_text_view;
        int container = network.equals("admob") ? R.id.native_ad_template : network.equals("facebook") ? R.id.fan_native_ad_container : R.id.applovin_native_ad_container;
        String unitId = network.equals("admob") ? "admob-native" : network.equals("facebook") ? "fb-native" : "max-native";
        assertEquals(network, unitId, ((TextView) block.findViewById(text)).getText().toString());
        assertEquals(network, View.VISIBLE, block.findViewById(container).getVisibility());
        if (network.equals("admob"))
            assertEquals("registered with the SDK's view", unitId, ((NativeAdView) block.findViewById(R.id.native_ad_view)).getNativeAd().getHeadline());
        assertEquals(network, View.GONE, block.findViewById(R.id.shimmerNative).getVisibility());
        // Background and attribution colours are compared with the app's colour resources, after
        // the shimmer is checked hidden.
        GradientDrawable background = (GradientDrawable) block.findViewById(R.id.native_ad_background).getBackground();
        assertEquals(network, activity.getColor(R.color.color_button_home), background.getColor().getDefaultColor());
        assertEquals(network, activity.getColor(R.color.black), ((TextView) block.findViewById(R.id.text_attribution)).getCurrentTextColor());
    }

    @Test
    public void nativeAdOfEachNetworkShowsInListRowAndDetails() {
        for (String network : new String[]{"admob", "facebook", "applovin"}) {
            configureAds(network, 1);
            ActivityHome home = home();
            RecyclerView list = home.findViewById(R.id.sticker_pack_list);
            // Adapter position 2 is where the test expects the native ad row; the same checks then
            // run on the details screen's nativeBody block.
            assertNativeShows(home, list.findViewHolderForAdapterPosition(2).itemView, network);

            StickerPackDetailsActivity details = details();
            assertNativeShows(details, details.findViewById(R.id.nativeBody), network);
        }
    }

    @Test
    public void admobNativeAdsInSeveralListRowsAllStayAlive() throws Exception {
        configureAds("admob", 1);
        ActivityHome home = home();
        RecyclerView list = home.findViewById(R.id.sticker_pack_list);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        rows.add(list.findViewHolderForAdapterPosition(2).itemView);
        // Two more holders bound to the same native position give three rows for one ad slot;
        // after idle each must still hold an undestroyed ad whose headline is the unit id, so
        // binding a new row must not destroy an ad another row shows.
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(2));
            adapter.bindViewHolder(holder, 2);
            rows.add(holder.itemView);
        }
        idle();
        for (View row : rows) {
            NativeAd ad = ((NativeAdView) row.findViewById(R.id.native_ad_view)).getNativeAd();
            assertEquals("admob-native", ad.getHeadline());
            assertFalse("the ad a row shows is not destroyed", field(ad, "destroyed").getBoolean(ad));
        }
    }

    private static class RewardRecorder implements OnRewardMobListener {
        /**
         * Events in arrival order; the reward checks compare the whole list, so a missing,
         * repeated or reordered callback fails them.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void onAdRewardLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdRewardFailed(String error) {
            events.add("failed: " + error);
        }

        @Override
        public void onEarnedReward() {
            events.add("earned");
        }

        @Override
        public void onVideoSkipped() {
            events.add("skipped");
        }
    }

    private static void assertRewardFlow(Consumer<OnRewardMobListener> listen, Runnable load, Runnable show) {
        RewardRecorder recorder = new RewardRecorder();
        // The listener is attached before load runs so the loaded callback reaches the recorder.
        listen.accept(recorder);
        load.run();
        idle();
        show.run();
        idle();
        assertEquals(List.of("loaded", "earned", "skipped"), recorder.events);
    }

    @Test
    public void rewardedAdReportsLoadedEarnedSkipped() {
        ActivityHome home = home();
        AdMobManager adMob = new AdMobManager(home);
        assertRewardFlow(adMob::setOnRewardedListener, () -> adMob.buildRewardedVideoAdmob("admob-reward"), adMob::showRewardVideo);
        FacebookManager facebook = new FacebookManager(home);
        assertRewardFlow(facebook::setOnRewardedListener, () -> facebook.buildRewardedVideoFacebook("fb-reward"), facebook::showRewardVideo);
        ApplovinManager applovin = new ApplovinManager(home);
        assertRewardFlow(applovin::setOnRewardedListener, () -> applovin.buildRewardedVideoMAX("max-reward"), applovin::showRewardVideo);
    }

    @Test
    public void emptyAdUnitIdFailsAndTheScreenGoesOn() {
        ApplicationPrefs prefs = configureAds("admob", 1);
        // Blank unit ids for the AdMob banner and interstitial, set after configureAds so they
        // override its values.
        prefs.setAdMobBanner("");
        prefs.setAdMobInterstitial("");
        ActivityHome home = home();
        // A failed banner leaves the shimmer placeholder showing and hides adView.
        assertEquals(View.VISIBLE, home.findViewById(R.id.shimmerBanner).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.adView).getVisibility());

        AdManager adManager = new AdManager(home);
        adManager.buildInterstitial();
        idle();
        boolean[] closed = {false};
        // No idle before the check: with no usable interstitial the close callback runs
        // synchronously inside showInterstitialAd.
        adManager.showInterstitialAd(null, () -> closed[0] = true);
        assertTrue(closed[0]);

        RewardRecorder events = new RewardRecorder();
        ApplovinManager applovin = new ApplovinManager(home);
        applovin.setOnRewardedListener(events);
        // An empty MAX reward unit id is reported through onAdRewardFailed with the message
        // asserted below, and the screen keeps running.
        applovin.buildRewardedVideoMAX("");
        idle();
        assertEquals(List.of("failed: Ad unit id is empty"), events.events);
        assertFalse(home.isFinishing());
    }
}
