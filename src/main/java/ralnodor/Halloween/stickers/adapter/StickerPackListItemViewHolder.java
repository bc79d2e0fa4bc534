/*
 * Holds the views of one sticker pack row, each found by ID once when the holder is built so
 * binding does not search the layout again. StickerPackListAdapter fills the text, the preview
 * image row and the add button, and uses container, the whole row, for the detail click.
 */
package ralnodor.Halloween.stickers.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ralnodor.Halloween.stickers.R;

public class StickerPackListItemViewHolder extends RecyclerView.ViewHolder {

    public final View container;
    public final TextView titleView;
    public final TextView publisherView;
    public final TextView filesizeView;
    public final ImageView addButton;
    public final LinearLayout imageRowView;
    final ImageView animatedStickerPackIndicator;
    RelativeLayout item_pack_premium;

    public StickerPackListItemViewHolder(final View itemView) {
        super(itemView);
        container = itemView;
        titleView = itemView.findViewById(R.id.sticker_pack_title);
        publisherView = itemView.findViewById(R.id.sticker_pack_publisher);
        filesizeView = itemView.findViewById(R.id.sticker_pack_filesize);
        addButton = itemView.findViewById(R.id.add_button_on_list);
        imageRowView = itemView.findViewById(R.id.sticker_packs_list_item_image_list);
        animatedStickerPackIndicator = itemView.findViewById(R.id.sticker_pack_animation_indicator);
        item_pack_premium = itemView.findViewById(R.id.item_pack_premium);
    }
}
