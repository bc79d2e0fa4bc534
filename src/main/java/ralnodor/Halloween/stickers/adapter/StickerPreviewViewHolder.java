/*
 * Keeps the sticker preview image view of a row, found by ID once when the holder is created so
 * binding can use it directly.
 */
package ralnodor.Halloween.stickers.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import ralnodor.Halloween.stickers.R;

class StickerPreviewViewHolder extends RecyclerView.ViewHolder {

    final SimpleDraweeView stickerPreviewView;

    StickerPreviewViewHolder(final View itemView) {
        super(itemView);
        stickerPreviewView = itemView.findViewById(R.id.sticker_preview);
    }
}
