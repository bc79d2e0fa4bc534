/*
 * Drives the pack details screen under Robolectric. Each test builds StickerPackDetailsActivity
 * through details(), which starts it with a pack id extra and runs pending main-thread work, then
 * checks its views. The tests cover the ghosts pack's name, author and sticker grid, and the add
 * button's WhatsApp intent. They also check the switch to an already-added note once a result
 * comes back, and the hidden ad blocks when no native network is configured.
 */
package ralnodor.Halloween.stickers.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ralnodor.Halloween.stickers.TestSupport.configureAds;
import static ralnodor.Halloween.stickers.TestSupport.context;
import static ralnodor.Halloween.stickers.TestSupport.idle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ralnodor.Halloween.stickers.R;

/**
 * The pack details screen. The native ad of each network there is in AdsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * setup() takes the activity through create, start and resume, and idle() then runs the work
     * it posted, so views filled in asynchronously are ready when the caller reads them.
     */
    private static StickerPackDetailsActivity details(String identifier) {
        Intent intent = new Intent(context(), StickerPackDetailsActivity.class)
                .putExtra(BaseActivity.EXTRA_STICKER_PACK_ID, identifier);
        StickerPackDetailsActivity details = Robolectric.buildActivity(StickerPackDetailsActivity.class, intent).setup().get();
        idle();
        return details;
    }

    @Test
    public void showsNameAuthorAndOneCellPerSticker() {
        StickerPackDetailsActivity details = details("ghosts");
        assertEquals("Ghosts", ((TextView) details.findViewById(R.id.pack_name)).getText().toString());
        assertEquals("Sample Studio", ((TextView) details.findViewById(R.id.author)).getText().toString());
        RecyclerView grid = details.findViewById(R.id.sticker_list);
        assertEquals(3, grid.getAdapter().getItemCount());
        // A child count of 3 shows that every cell was actually laid out, not only that the
        // adapter knows of three items.
        assertEquals(3, grid.getChildCount());
    }

    @Test
    public void addSendsTheIntentAndAnAddedPackShowsAlreadyAdded() {
        StickerPackDetailsActivity details = details("pumpkins");
        View add = details.findViewById(R.id.add_to_whatsapp_button);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", intent.getAction());
        assertEquals("pumpkins", intent.getStringExtra("sticker_pack_id"));

        // Hands RESULT_OK back for the same intent, as WhatsApp would after adding the pack; the
        // screen must then hide the button and show the note.
        shadowOf(details).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals(View.GONE, add.getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.already_added_text).getVisibility());
    }

    @Test
    public void withNoNativeNetworkTheNativeBlockIsGone() {
        configureAds("", 1);
        StickerPackDetailsActivity details = details("pumpkins");
        assertEquals(View.GONE, details.findViewById(R.id.nativeBody).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.bodyBanner).getVisibility());
    }
}
