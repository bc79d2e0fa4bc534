/*
 * Drives the home screen under Robolectric. home() builds ActivityHome, keeps its controller for a
 * later pause and resume, and runs pending work; row() and addIcon() read one list row and the
 * resource its add icon was made from. The tests cover the pack rows and the native slot after
 * them, the WhatsApp add intent and its result, and a re-read of added packs on resume. They also
 * cover opening a pack with an interstitial in between, the rotating promote banners and their
 * links, and the hidden blocks when there are no banners or banner network.
 */
package ralnodor.Halloween.stickers.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ralnodor.Halloween.stickers.TestSupport.configureAds;
import static ralnodor.Halloween.stickers.TestSupport.context;
import static ralnodor.Halloween.stickers.TestSupport.idle;
import static ralnodor.Halloween.stickers.TestSupport.idleFor;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import ralnodor.Halloween.stickers.AdManager.Helper.ApplicationPrefs;
import ralnodor.Halloween.stickers.BuildConfig;
import ralnodor.Halloween.stickers.R;
import ralnodor.Halloween.stickers.model.PromoteBanner;
import ralnodor.Halloween.stickers.model.StickerPackLoader;
import ralnodor.Halloween.stickers.model.StickerPackTest;

/**
 * The home screen: pack list, add to WhatsApp, opening a pack, promote banners, banner ad.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Overwritten by every home() call; resumeReadsAgainWhichPacksWhatsAppHas needs it to pause
     * and resume the screen it just built.
     */
    private static ActivityController<ActivityHome> controller;

    private static ActivityHome home() {
        controller = Robolectric.buildActivity(ActivityHome.class).setup();
        idle();
        return controller.get();
    }

    private static View row(Activity home, int position) {
        RecyclerView list = home.findViewById(R.id.sticker_pack_list);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // works only for rows already placed after idle().
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int addIcon(View row) {
        // Robolectric records the resource id each drawable was created from, so the add icon is
        // checked by that id.
        return shadowOf(((ImageView) row.findViewById(R.id.add_button_on_list)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsBothPacksAndANativeSlotAfterEveryTwo() throws Exception {
        ActivityHome home = home();
        RecyclerView list = home.findViewById(R.id.sticker_pack_list);
        // Two packs plus one native ad slot: position 2, right after the second pack, has view
        // type 1.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(1, list.getAdapter().getItemViewType(2));
        long size = StickerPackLoader.fetchStickerPacks(context()).get(1).getTotalSize();

        View ghosts = row(home, 1);
        assertEquals("Ghosts", ((TextView) ghosts.findViewById(R.id.sticker_pack_title)).getText().toString());
        assertEquals("Sample Studio", ((TextView) ghosts.findViewById(R.id.sticker_pack_publisher)).getText().toString());
        // The expected text comes from the same Formatter call on the loader's total, so the check
        // does not depend on the locale's unit wording.
        assertEquals(Formatter.formatShortFileSize(context(), size), ((TextView) ghosts.findViewById(R.id.sticker_pack_filesize)).getText().toString());
        assertEquals(3, ((ViewGroup) ghosts.findViewById(R.id.sticker_packs_list_item_image_list)).getChildCount());
        assertEquals(R.drawable.sticker_3rdparty_add, addIcon(ghosts));
    }

    @Test
    public void addSendsTheIntentAndShowsThePackAddedOnResult() {
        ActivityHome home = home();
        row(home, 0).findViewById(R.id.add_button_on_list).performClick();
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", add.getAction());
        assertEquals("pumpkins", add.getStringExtra("sticker_pack_id"));
        assertEquals(BuildConfig.CONTENT_PROVIDER_AUTHORITY, add.getStringExtra("sticker_pack_authority"));
        assertEquals("Pumpkins", add.getStringExtra("sticker_pack_name"));

        shadowOf(home).receiveResult(add, Activity.RESULT_OK, null);
        idle();
        assertEquals(R.drawable.sticker_3rdparty_added, addIcon(row(home, 0)));

        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that no activity handles, which sends the screen down its fail path to the
        // update-WhatsApp toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(home, 1).findViewById(R.id.add_button_on_list).performClick();
        assertEquals(home.getString(R.string.add_pack_fail_prompt_update_whatsapp), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resumeReadsAgainWhichPacksWhatsAppHas() {
        ActivityHome home = home();
        StickerPackTest.installWhatsApp();
        // After WhatsApp is installed, a pause and resume must make the screen ask again; the fake
        // provider reports only ghosts as added, hence the two icons below.
        controller.pause().resume();
        idle();
        assertEquals(R.drawable.sticker_3rdparty_add, addIcon(row(home, 0)));
        assertEquals(R.drawable.sticker_3rdparty_added, addIcon(row(home, 1)));
    }

    @Test
    public void tappingAPackOpensItsDetailsAfterTheInterstitialWhenDue() {
        // With this configuration the test expects the first tap to open details at once and the
        // second to wait for the interstitial.
        configureAds("admob", 2);
        ActivityHome home = home();
        row(home, 0).performClick();
        Intent first = shadowOf(home).getNextStartedActivity();
        assertEquals(StickerPackDetailsActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("pumpkins", first.getStringExtra(BaseActivity.EXTRA_STICKER_PACK_ID));

        row(home, 1).performClick();
        assertNull("the interstitial comes first", shadowOf(home).getNextStartedActivity());
        // The second details screen starts only after the clock moves on 2000 ms and the posted
        // work runs, and it carries the ghosts id.
        idleFor(2000);
        idle();
        assertEquals("ghosts", shadowOf(home).getNextStartedActivity().getStringExtra(BaseActivity.EXTRA_STICKER_PACK_ID));
    }

    @Test
    public void storedBannersShowRotateAndOpenTheirUrl() {
        // The banners are stored before the screen is built, so home() finds two of them. The test
        // expects one page move per 4000 ms, wrapping from the last page back to the first.
        new ApplicationPrefs(context()).saveBannerAdList(List.of(
                new PromoteBanner("https://img.example/1.png", "https://promo.example/1", 4),
                new PromoteBanner("https://img.example/2.png", "https://promo.example/2", 4)));
        ActivityHome home = home();
        ViewPager pager = home.findViewById(R.id.promoteBanner);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        idleFor(4000);
        assertEquals(1, pager.getCurrentItem());
        idleFor(4000);
        assertEquals(0, pager.getCurrentItem());

        // A tap is an ACTION_DOWN and an ACTION_UP at the same point with no movement, so the
        // banner must treat it as a click and open its URL.
        View image = pager.getChildAt(0).findViewById(R.id.promoteViews);
        long now = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://promo.example/1", open.getDataString());

        // A drag across the banner swipes the pager and opens no link.
        float x = pager.getWidth() * 0.7f;
        // The drag starts at 70% of the width and moves left in five steps of 40 px, 10 ms apart.
        // It ends 200 px left after 60 ms, which must page from 0 to 1 without starting anything.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        for (int step = 1; step <= 5; step++)
            pager.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, x - step * 40, 1, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x - 200, 1, 0));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void noBannersHideThePagerAndNoBannerNetworkHidesTheBannerBlock() {
        // An empty network name here means no banner network. With no stored banners either, both
        // blocks are hidden, yet the screen stays open and the pack list still loads.
        configureAds("", 1);
        ActivityHome home = home();
        assertEquals(View.GONE, home.findViewById(R.id.promoteBanner).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.bodyBanner).getVisibility());
        assertFalse(home.isFinishing());
        assertTrue(((RecyclerView) home.findViewById(R.id.sticker_pack_list)).getAdapter().getItemCount() > 0);
    }
}
