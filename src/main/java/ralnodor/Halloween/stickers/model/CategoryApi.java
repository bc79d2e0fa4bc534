/*
 * A category title that never changes, plus a selection flag that starts false and that
 * SelectableCategoryViewHolder flips on each tap.
 */
package ralnodor.Halloween.stickers.model;

/**
 * A category in the selection list, with its selected state.
 */
public class CategoryApi {
    private final String title;
    private boolean selected;

    public CategoryApi(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
