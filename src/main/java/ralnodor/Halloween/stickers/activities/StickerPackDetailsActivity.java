/*
 * Reads the pack identifier from the intent, reloads all bundled packs to find that pack, and
 * closes when it is missing. It then fills the header, a four-column sticker grid and the add
 * button. It builds the banner and, if GFX.SHOW_NATIVE_PACK_DETAILS is set, a medium native ad.
 * showAddState swaps the add button and the already-added text; it runs on every onResume and
 * after WhatsApp accepts the pack.
 */
package ralnodor.Halloween.stickers.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;

import ralnodor.Halloween.stickers.AdManager.AdManager;
import ralnodor.Halloween.stickers.AdManager.Helper.NativeSettings;
import ralnodor.Halloween.stickers.AdManager.Helper.NativeType;
import ralnodor.Halloween.stickers.GFX;
import ralnodor.Halloween.stickers.R;
import ralnodor.Halloween.stickers.adapter.StickerPreviewAdapter;
import ralnodor.Halloween.stickers.model.StickerPack;
import ralnodor.Halloween.stickers.model.StickerPackLoader;
import ralnodor.Halloween.stickers.utils.Utils;

/**
 * One pack: its name, publisher, tray image and stickers, the add button, and the ads.
 */
public class StickerPackDetailsActivity extends BaseActivity {
    private StickerPack stickerPack;
    private AdManager adManager;
    private View addButton;
    private View alreadyAddedText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_details);
        Utils.applyStatusBarColor(this);

        String identifier = getIntent().getStringExtra(EXTRA_STICKER_PACK_ID);
        try {
            // If contents.json holds duplicate identifiers, the last match wins. A null extra
            // matches nothing, because equals is called on the pack's identifier.
            for (StickerPack pack : StickerPackLoader.fetchStickerPacks(this))
                if (pack.identifier.equals(identifier))
                    stickerPack = pack;
        } catch (IOException e) {
            Log.e("StickerPackDetails", "The bundled sticker packs can't be read", e);
        }
        if (stickerPack == null) {
            // Returns at once so nothing below uses the missing pack; adManager stays null, which
            // onDestroy checks.
            finish();
            return;
        }

        ((TextView) findViewById(R.id.pack_name)).setText(stickerPack.name);
        ((TextView) findViewById(R.id.author)).setText(stickerPack.publisher);
        ((SimpleDraweeView) findViewById(R.id.tray_image)).setImageURI(
                StickerPackLoader.getStickerAssetUri(stickerPack.identifier, stickerPack.trayImageFile));
        RecyclerView stickerList = findViewById(R.id.sticker_list);
        stickerList.setLayoutManager(new GridLayoutManager(this, 4));
        stickerList.setAdapter(new StickerPreviewAdapter(getLayoutInflater(), stickerPack));

        addButton = findViewById(R.id.add_to_whatsapp_button);
        alreadyAddedText = findViewById(R.id.already_added_text);
        // WhatsApp's answer arrives in onStickerPackAdded through BaseActivity.
        addButton.setOnClickListener(v -> addStickerPackToWhatsApp(stickerPack.identifier, stickerPack.name));

        adManager = new AdManager(this);
        adManager.buildBanner();
        // When the native ad is off, its container is hidden and takes no space.
        if (GFX.SHOW_NATIVE_PACK_DETAILS) {
            adManager.buildNativeAd(new NativeSettings.Builder().withNativeType(NativeType.NATIVE_MEDIUM)
                    .withNativeButtonColor(R.color.color_native_button, 50)
                    .withNativeBackgroundColor(R.color.color_button_home, 10)
                    .withNativeStrokeColor(R.color.color_native_background_line, 2)
                    .withAdAttributionColor(R.color.color_ad_mark, R.color.black)
                    .withNativeMargin(10, 10, 10, 10)
                    .build());
        } else {
            findViewById(R.id.nativeBody).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (stickerPack == null) return;
        // Checked again on each resume, because the pack may have been added or removed in
        // WhatsApp in the meantime.
        stickerPack.setIsWhitelisted(StickerPackLoader.isWhitelisted(this, stickerPack.identifier));
        showAddState();
    }

    @Override
    protected void onStickerPackAdded(String identifier) {
        // Relies on WhatsApp's RESULT_OK instead of querying its whitelist again.
        stickerPack.setIsWhitelisted(true);
        showAddState();
    }

    private void showAddState() {
        // Exactly one of the button and the text is visible at any time.
        boolean added = stickerPack.getIsWhitelisted();
        addButton.setVisibility(added ? View.GONE : View.VISIBLE);
        alreadyAddedText.setVisibility(added ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate closed early because the pack wasn't found.
        if (adManager != null)
            adManager.onDestroyBanner();
        super.onDestroy();
    }
}
