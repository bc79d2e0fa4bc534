/*
 * Binds a list where each StickerPack entry is shown either as a sticker pack row or as a native
 * ad slot, depending on its isHasNative flag. Pack rows show the name, publisher and total size, a
 * row of preview images and an add or added button. Taps go to the add-button listener or the
 * optional detail listener. setImageRowSpec must supply the preview count and spacing. Until then
 * the count is zero and no previews are drawn.
 */
package ralnodor.Halloween.stickers.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import ralnodor.Halloween.stickers.AdManager.AdManager;
import ralnodor.Halloween.stickers.AdManager.Helper.HolderNative;
import ralnodor.Halloween.stickers.AdManager.Helper.NativeSettings;
import ralnodor.Halloween.stickers.AdManager.Helper.NativeType;
import ralnodor.Halloween.stickers.R;
import ralnodor.Halloween.stickers.model.PrefManager;
import ralnodor.Halloween.stickers.model.StickerPack;
import ralnodor.Halloween.stickers.model.StickerPackLoader;

public class StickerPackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int CONTENT_TYPE = 0;
    private static final int AD_TYPE = 1;

    private final Activity activity;
    /**
     * Built once in the constructor and reused for every ad slot bound.
     */
    private final NativeSettings settings;
    private AdManager adManager;
    private List<StickerPack> stickerPacks;
    private final OnAddButtonClickedListener onAddButtonClickedListener;
    private int maxNumberOfStickersInARow;
    private int minMarginBetweenImages;
    private OnPackDetailListener onPackDetailListener;

    public StickerPackListAdapter(Activity activity, List<StickerPack> stickerPacks, AdManager adManager, OnAddButtonClickedListener onAddButtonClickedListener) {
        this.activity = activity;
        this.adManager = adManager;
        this.stickerPacks = stickerPacks;
        this.onAddButtonClickedListener = onAddButtonClickedListener;
        settings = new NativeSettings.Builder().withNativeType(NativeType.NATIVE_MEDIUM)
                .withNativeButtonColor(R.color.color_native_button, 50)
                .withNativeBackgroundColor(R.color.color_button_home, 10)
                .withNativeStrokeColor(R.color.color_native_background_line, 2)
                .withAdAttributionColor(R.color.color_ad_mark, R.color.black)
                .withNativeMargin(10, 10, 10, 10)
                .build();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View thisView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_packs_list_item, parent, false);

        // Ad rows get a HolderNative and pack rows get a StickerPackListItemViewHolder.
        // onBindViewHolder casts by view type, so the two must match.
        if (viewType == AD_TYPE) {
            return new HolderNative(LayoutInflater.from(parent.getContext()), parent);
        }

        return new StickerPackListItemViewHolder(thisView);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == AD_TYPE) {
            HolderNative holderNative = (HolderNative) holder;

            // When no native network is available, the ad slot is left unfilled.
            if (adManager.isNativeNetworkAvailable()) {
                adManager.buildNativeAd(settings, holderNative);
            }

            return;
        }

        StickerPackListItemViewHolder viewHolder = (StickerPackListItemViewHolder) holder;
        StickerPack stickerPack = stickerPacks.get(position);
        viewHolder.publisherView.setText(stickerPack.publisher);
        // Formatter turns the byte total into a short, locale-aware size string, for example
        // 1536000 bytes becomes about 1.5 MB.
        viewHolder.filesizeView.setText(Formatter.formatShortFileSize(activity.getApplicationContext(), stickerPack.getTotalSize()));
        viewHolder.titleView.setText(stickerPack.name);
        viewHolder.container.setOnClickListener(view -> {
            // The detail listener is read at click time, so one set after binding still applies,
            // and clicks are ignored while it is null.
            if (onPackDetailListener != null) {
                onPackDetailListener.onPackDetailListener(view, stickerPack);
            }
        });
        // Holders are recycled, so old preview images must be removed before new ones are added.
        viewHolder.imageRowView.removeAllViews();

        // Example: with a row spec of 5 and a pack of 3 stickers, 3 previews are shown; with a
        // pack of 30, only the first 5 are shown.
        int numberOfStickersToPreview = Math.min(maxNumberOfStickersInARow, stickerPack.getStickers().size());
        for (int i = 0; i < numberOfStickersToPreview; i++) {
            SimpleDraweeView rowImage = (SimpleDraweeView) LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.sticker_packs_list_image_item, viewHolder.imageRowView, false);
            rowImage.setImageURI(StickerPackLoader.getStickerAssetUri(stickerPack.identifier, stickerPack.getStickers().get(i).imageFileName));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rowImage.getLayoutParams();
            // Tops up the right margin so neighbours are at least minMarginBetweenImages apart.
            // For example, a minimum of 16 with margins of 4 and 4 adds 8 to the right margin. The
            // last image is skipped so no trailing gap is added.
            int extraMarginNeeded = minMarginBetweenImages - layoutParams.leftMargin - layoutParams.rightMargin;
            if (i != numberOfStickersToPreview - 1 && extraMarginNeeded > 0) {
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin + extraMarginNeeded, layoutParams.bottomMargin);
                rowImage.setLayoutParams(layoutParams);
            }
            viewHolder.imageRowView.addView(rowImage);
        }

        setAddButtonAppearance(viewHolder.addButton, stickerPack);
    }

    private void setAddButtonAppearance(ImageView addButton, StickerPack stickerPack) {
        // A pack already whitelisted shows the added icon and accepts no clicks. Otherwise it
        // shows the add icon and forwards taps to the listener.
        if (stickerPack.getIsWhitelisted()) {
            addButton.setImageResource(R.drawable.sticker_3rdparty_added);
            addButton.setClickable(false);
            addButton.setOnClickListener(null);
        } else {
            addButton.setImageResource(R.drawable.sticker_3rdparty_add);
            addButton.setOnClickListener(view -> {
                PrefManager prefManager = new PrefManager(activity);
                onAddButtonClickedListener.onAddButtonClicked(stickerPack);
            });
        }
    }

    @Override
    public int getItemCount() {
        return stickerPacks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Ad slots are ordinary entries in stickerPacks that carry the native flag, so positions
        // index the same list for both types.
        if (stickerPacks.get(position).isHasNative()) {
            return AD_TYPE;
        }

        return CONTENT_TYPE;
    }

    /**
     * A full redraw happens only when the preview count changes. A new margin alone is used on the
     * next bind.
     */
    public void setImageRowSpec(int numberOfStickersInARow, int minMarginBetweenImages) {
        this.minMarginBetweenImages = minMarginBetweenImages;
        if (this.maxNumberOfStickersInARow != numberOfStickersInARow) {
            this.maxNumberOfStickersInARow = numberOfStickersInARow;
            notifyDataSetChanged();
        }
    }

    public interface OnAddButtonClickedListener {
        void onAddButtonClicked(StickerPack stickerPack);
    }

    public interface OnPackDetailListener {
        void onPackDetailListener(View view, StickerPack stickerPack);
    }

    /**
     * Only the reference is swapped. The rows on screen change only after a later notify call.
     */
    public void setStickerPackList(List<StickerPack> stickerPackList) {
        this.stickerPacks = stickerPackList;
    }


    public void setOnPackDetailListener(OnPackDetailListener onPackDetailListener) {
        this.onPackDetailListener = onPackDetailListener;
    }
}
