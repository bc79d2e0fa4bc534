/*
 * Binds one grid cell per sticker of the given pack. Each cell shows the sticker image loaded
 * through this app's content provider URI.
 */
package ralnodor.Halloween.stickers.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ralnodor.Halloween.stickers.R;
import ralnodor.Halloween.stickers.model.StickerPack;
import ralnodor.Halloween.stickers.model.StickerPackLoader;

/**
 * The grid of a pack's stickers on the details screen.
 */
public class StickerPreviewAdapter extends RecyclerView.Adapter<StickerPreviewViewHolder> {
    private final LayoutInflater layoutInflater;
    private final StickerPack stickerPack;

    public StickerPreviewAdapter(LayoutInflater layoutInflater, StickerPack stickerPack) {
        this.layoutInflater = layoutInflater;
        this.stickerPack = stickerPack;
    }

    @NonNull
    @Override
    public StickerPreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StickerPreviewViewHolder(layoutInflater.inflate(R.layout.sticker_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StickerPreviewViewHolder holder, int position) {
        // Uses the same content URI that WhatsApp uses, so the provider serves the file only when
        // the pack lists it.
        holder.stickerPreviewView.setImageURI(StickerPackLoader.getStickerAssetUri(stickerPack.identifier,
                stickerPack.getStickers().get(position).imageFileName));
    }

    @Override
    public int getItemCount() {
        // Read on each call, so the count follows the pack's current sticker list; a pack with no
        // stickers shows an empty grid.
        return stickerPack.getStickers().size();
    }
}
