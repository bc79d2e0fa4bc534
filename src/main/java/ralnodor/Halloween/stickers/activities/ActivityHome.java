/*
 * Builds the home screen in onCreate. It loads the bundled packs, mixes native ad slots in among
 * them, and binds them to the list adapter together with one AdManager that also owns the banner
 * and the interstitial. Opening a pack goes through the interstitial first. Adding a pack goes to
 * WhatsApp through BaseActivity and comes back in onStickerPackAdded. A main-looper handler
 * rotates the promote banners until onDestroy clears it.
 */
package ralnodor.Halloween.stickers.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ralnodor.Halloween.stickers.AdManager.AdManager;
import ralnodor.Halloween.stickers.AdManager.Helper.ApplicationPrefs;
import ralnodor.Halloween.stickers.GFX;
import ralnodor.Halloween.stickers.R;
import ralnodor.Halloween.stickers.adapter.BottomFadingRecyclerView;
import ralnodor.Halloween.stickers.adapter.PromotePagerAdapter;
import ralnodor.Halloween.stickers.adapter.StickerPackListAdapter;
import ralnodor.Halloween.stickers.model.PromoteBanner;
import ralnodor.Halloween.stickers.model.StickerPack;
import ralnodor.Halloween.stickers.model.StickerPackLoader;
import ralnodor.Halloween.stickers.utils.Utils;

/**
 * The home screen: the bundled packs with native ad slots, the promote banners and the banner ad.
 */
public class ActivityHome extends BaseActivity {
    /**
     * The packs in display order, with native slots mixed in; onResume and onStickerPackAdded
     * change entries in place and then notify the adapter.
     */
    private final List<StickerPack> stickerPacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private StickerPackListAdapter adapter;
    private AdManager adManager;
    private Runnable rotateBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Utils.applyStatusBarColor(this);

        // The AdManager must exist before setUpPackList, because the adapter and the detail
        // listener both use it.
        adManager = new AdManager(this);
        adManager.buildBanner();
        adManager.buildInterstitial();
        setUpPackList();
        setUpPromoteBanner();
    }

    private void setUpPackList() {
        List<StickerPack> packs = new ArrayList<>();
        // On a read failure the list stays empty, so the screen shows no packs and no slots.
        try {
            packs = StickerPackLoader.fetchStickerPacks(this);
        } catch (IOException e) {
            Log.e("ActivityHome", "The bundled sticker packs can't be read", e);
        }
        for (int i = 0; i < packs.size(); i++) {
            stickerPacks.add(packs.get(i));
            // A slot follows every Nth pack, where N is GFX.ROWS_NATIVE_PACK_LIST; with N of 3,
            // seven packs show as packs 1-3, slot, packs 4-6, slot, pack 7.
            if (GFX.SHOW_NATIVE_PACK_LIST && (i + 1) % GFX.ROWS_NATIVE_PACK_LIST == 0)
                stickerPacks.add(StickerPack.nativeSlot());
        }

        BottomFadingRecyclerView packList = findViewById(R.id.sticker_pack_list);
        packList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StickerPackListAdapter(this, stickerPacks, adManager,
                pack -> addStickerPackToWhatsApp(pack.identifier, pack.name));
        // Opening the details waits for the interstitial to close, or runs at once when none is
        // shown, and passes only the identifier; the details screen reloads the pack from it.
        adapter.setOnPackDetailListener((view, pack) -> adManager.showInterstitialAd(view, () ->
                startActivity(new Intent(this, StickerPackDetailsActivity.class)
                        .putExtra(EXTRA_STICKER_PACK_ID, pack.identifier))));
        packList.setAdapter(adapter);
        // As many previews as fit the row's width, spread across it.
        packList.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int width = packList.getWidth() - packList.getPaddingLeft() - packList.getPaddingRight();
            int previewSize = getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
            if (width <= 0) return;
            // Fits as many previews as the width holds and spreads the leftover as gaps: a width
            // of 1100 and a preview of 200 give 5 previews and (1100 - 1000) / 4 = 25 pixels
            // between them.
            int count = Math.max(width / previewSize, 1);
            adapter.setImageRowSpec(count, count > 1 ? (width - count * previewSize) / (count - 1) : 0);
        });
    }

    private void setUpPromoteBanner() {
        ViewPager promoteBanner = findViewById(R.id.promoteBanner);
        List<PromoteBanner> banners = new ApplicationPrefs(getApplicationContext()).getBannerAdList();
        if (banners == null || banners.isEmpty()) {
            promoteBanner.setVisibility(View.GONE);
            return;
        }
        promoteBanner.setAdapter(new PromotePagerAdapter(this, banners));
        // Only the first banner's refresh, in seconds, sets the period for all of them; zero or
        // less leaves the pager still.
        long period = banners.get(0).getRefresh() * 1000L;
        if (period <= 0) return;
        rotateBanner = new Runnable() {
            @Override
            public void run() {
                // Wraps to the first banner: with 3 banners, item 2 moves to item 0. The runnable
                // reposts itself, so rotation goes on until onDestroy removes it.
                promoteBanner.setCurrentItem((promoteBanner.getCurrentItem() + 1) % banners.size());
                handler.postDelayed(this, period);
            }
        };
        handler.postDelayed(rotateBanner, period);
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (StickerPack pack : stickerPacks)
            if (!pack.isHasNative())
                pack.setIsWhitelisted(StickerPackLoader.isWhitelisted(this, pack.identifier));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onStickerPackAdded(String identifier) {
        for (StickerPack pack : stickerPacks)
            if (pack.identifier.equals(identifier))
                pack.setIsWhitelisted(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Removes the rotation runnable so it can't touch the pager after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        adManager.onDestroyBanner();
        super.onDestroy();
    }
}
