/*
 * Checks CategorySelectAdapter inside a bare Robolectric activity. show() builds a three-item list
 * in single or multi mode and records in told every item the adapter reports; tap() clicks a row
 * and runs pending work, and checked() reads a row's CheckedTextView. Single mode must leave only
 * the last tapped item selected, while multi mode keeps each one.
 */
package ralnodor.Halloween.stickers.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ralnodor.Halloween.stickers.TestSupport.idle;

import android.app.Activity;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ralnodor.Halloween.stickers.R;
import ralnodor.Halloween.stickers.model.CategoryApi;

/**
 * The category selection list, in single and in multi mode.
 */
@RunWith(RobolectricTestRunner.class)
public class CategorySelectTest {
    /**
     * Filled by the adapter's callback; two taps in single mode must give a size of 2, one report
     * per tap.
     */
    private final List<CategoryApi> told = new ArrayList<>();
    private RecyclerView list;
    private CategorySelectAdapter adapter;

    private void show(boolean multi) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<CategoryApi> items = List.of(new CategoryApi("Ghosts"), new CategoryApi("Pumpkins"), new CategoryApi("Bats"));
        adapter = new CategorySelectAdapter(told::add, items, multi, activity);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // idle() lets the RecyclerView lay out its rows, so the view holders that tap() and
        // checked() look up exist.
        idle();
    }

    private void tap(int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private boolean checked(int position) {
        return ((CheckedTextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checked_text_item)).isChecked();
    }

    @Test
    public void singleModeKeepsOnlyTheNewSelection() {
        show(false);
        tap(0);
        tap(2);
        assertEquals(1, adapter.getSelectedItems().size());
        assertEquals("Bats", adapter.getSelectedItems().get(0).getTitle());
        // Tapping row 2 after row 0 unchecks row 0, so the earlier pick is dropped from the view
        // as well as from getSelectedItems.
        assertFalse(checked(0));
        assertTrue(checked(2));
        assertEquals(2, told.size());
    }

    @Test
    public void multiModeKeepsBoth() {
        show(true);
        tap(0);
        tap(2);
        assertEquals(2, adapter.getSelectedItems().size());
        assertTrue(checked(0));
        assertTrue(checked(2));
    }
}
