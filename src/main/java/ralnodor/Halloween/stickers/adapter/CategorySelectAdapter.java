/*
 * Shows a list of categories as checkable rows, with either multi-choice or single-choice check
 * marks from the theme. Selection state lives on each CategoryApi object, not in the adapter. Each
 * row's holder reports taps back through onItemSelected. In single mode, the adapter then clears
 * the other selections and redraws before telling the screen's listener. getSelectedItems reads
 * the same flags to report the current choice.
 */
package ralnodor.Halloween.stickers.adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ralnodor.Halloween.stickers.R;
import ralnodor.Halloween.stickers.model.CategoryApi;

public class CategorySelectAdapter extends RecyclerView.Adapter<SelectableCategoryViewHolder> implements SelectableCategoryViewHolder.OnItemSelectedListener {
    private final List<CategoryApi> mValues;
    OnItemSelectedListener listener;
    Activity activity;
    private boolean isMultiSelectionEnabled;

    public CategorySelectAdapter(OnItemSelectedListener listener, List<CategoryApi> items, boolean isMultiSelectionEnabled, Activity activity) {
        this.listener = listener;
        this.isMultiSelectionEnabled = isMultiSelectionEnabled;
        this.activity = activity;
        // The list itself is copied, so later changes to the caller's list do not add or remove
        // rows. The CategoryApi objects are shared, so their selected flags are seen by both.
        mValues = new ArrayList<>();
        for (CategoryApi categoryApi : items) {
            mValues.add(categoryApi);
        }
    }

    @NonNull
    @Override
    public SelectableCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_select, parent, false);
        return new SelectableCategoryViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectableCategoryViewHolder holder, final int position) {
        final CategoryApi category = mValues.get(position);
        holder.text_view_item_category_item_select.setText(category.getTitle());
        // The check mark drawable is resolved from the current theme on every bind: the platform's
        // multiple-choice indicator in multi mode and its single-choice indicator otherwise.
        if (isMultiSelectionEnabled) {
            TypedValue typedValue = new TypedValue();
            holder.textView.getContext().getTheme()
                    .resolveAttribute(android.R.attr.listChoiceIndicatorMultiple, typedValue, true);
            int drawableFromTheme = typedValue.resourceId;
            holder.textView.setCheckMarkDrawable(drawableFromTheme);
        } else {
            TypedValue typedValue = new TypedValue();
            holder.textView.getContext().getTheme()
                    .resolveAttribute(android.R.attr.listChoiceIndicatorSingle, typedValue, true);
            int drawableFromTheme = typedValue.resourceId;
            holder.textView.setCheckMarkDrawable(drawableFromTheme);
        }


        // mItem is assigned before setChecked so the holder knows which category its check state
        // and later taps belong to.
        holder.mItem = category;
        holder.setChecked(holder.mItem.isSelected());
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Builds a new list by scanning every row in order and keeping those whose flag is set; it
     * returns an empty list when nothing is selected.
     */
    public List<CategoryApi> getSelectedItems() {
        List<CategoryApi> itemsList = new ArrayList<>();

        for (CategoryApi item : mValues) {
            if (item.isSelected()) {
                itemsList.add(item);
            }
        }

        return itemsList;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the mode, so every row of one adapter shares a single view
        // type.
        if (isMultiSelectionEnabled) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onItemSelected(CategoryApi categoryApi) {
        // Single mode: every other selected item is cleared, and the tapped item's flag is left as
        // it already is. notifyDataSetChanged redraws all rows so the cleared check marks
        // disappear. Multi mode does no redraw here.
        if (!isMultiSelectionEnabled) {
            // Single selection: clear every other selected item
            for (CategoryApi item : mValues) {
                if (!item.equals(categoryApi) && item.isSelected()) {
                    item.setSelected(false);
                } else if (item.equals(categoryApi) && categoryApi.isSelected()) {
                    item.setSelected(true);
                }
            }
            notifyDataSetChanged();
        }

        listener.onItemSelected(categoryApi);
    }

    /**
     * The screen's listener, told of every tap after the adapter has applied it.
     */
    public interface OnItemSelectedListener extends SelectableCategoryViewHolder.OnItemSelectedListener {
    }
}
