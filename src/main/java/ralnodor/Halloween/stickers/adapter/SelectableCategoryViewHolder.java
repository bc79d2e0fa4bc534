/*
 * Holds the views of one category row. The binding code sets mItem. A tap flips that item's
 * selected flag, updates the check mark, and then reports the item to the listener.
 */
package ralnodor.Halloween.stickers.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ralnodor.Halloween.stickers.R;
import ralnodor.Halloween.stickers.model.CategoryApi;

/**
 * A category row. A tap toggles its item's selection, shows it, and tells the listener.
 */
public class SelectableCategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView text_view_item_category_item_select;
    public final CheckedTextView textView;
    public CategoryApi mItem;

    public SelectableCategoryViewHolder(View view, OnItemSelectedListener listener) {
        super(view);
        text_view_item_category_item_select = view.findViewById(R.id.text_view_item_category_item_select);
        textView = view.findViewById(R.id.checked_text_item);
        // mItem must be set before the row can be tapped, since the handler reads it directly. The
        // model changes before the listener runs, so the listener sees the new state.
        view.setOnClickListener(v -> {
            mItem.setSelected(!mItem.isSelected());
            setChecked(mItem.isSelected());
            listener.onItemSelected(mItem);
        });
    }

    public void setChecked(boolean value) {
        textView.setChecked(value);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(CategoryApi item);
    }
}
