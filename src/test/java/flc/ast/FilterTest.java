/*
 * Applies filter list entries to a flat-coloured photo and checks the shown and saved centre
 * pixels. pick() taps an entry, waits for a new drawable and samples its centre with
 * BeautyColorTest.mid. The tests expect entry 0 to restore the original exactly and a repeated
 * entry to give the same pixel. Together these show each filter starts from the photo rather than
 * from the last filter.
 */
package flc.ast;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import flc.ast.activity.FuncActivity;
import flc.ast.fragment.func.FilterFragment;

import org.junit.Test;

/** Filter. */
public class FilterTest extends AppTestBase {

    static int pick(FilterFragment f, int entry) {
        ImageView iv = f.mDataBinding.ivImg;
        Drawable before = iv.getDrawable();
        tapItem(f.mDataBinding.rvList, entry);
        waitFor("image", () -> iv.getDrawable() != before);
        return BeautyColorTest.mid(iv);
    }

    @Test
    public void entriesFilterACopyEntryZeroRestoresAndSaveWritesTheFilter() throws Exception {
        photo("p", 200, 200, BeautyColorTest.C, BeautyColorTest.C);
        HomeActivity home = start();
        FuncActivity func = (FuncActivity) openEditor(home, home.mDataBinding.tvFilter, 0);
        FilterFragment f = editor(func);
        int orig = BeautyColorTest.mid(f.mDataBinding.ivImg);
        int two = pick(f, 2);
        int three = pick(f, 3);
        // Entries 2 and 3 and the original must each differ by more than the tolerance of 10, so
        // both entries visibly change the colour.
        assertFalse(near(three, orig, 10) || near(three, two, 10) || near(two, orig, 10));
        assertEquals(orig, pick(f, 0));
        assertEquals(three, pick(f, 3));
        tap(func.mDataBinding.ivSave);
        assertTrue(near(savedWork(func).getPixel(100, 100), three, 4));
    }

    @Test
    public void saveAfterTheOriginalEntryWritesThePhoto() throws Exception {
        photo("p", 200, 200, BeautyColorTest.C, BeautyColorTest.C);
        HomeActivity home = start();
        FuncActivity func = (FuncActivity) openEditor(home, home.mDataBinding.tvFilter, 0);
        FilterFragment f = editor(func);
        pick(f, 2);
        // Going back to entry 0 after a filter must make save write the unfiltered photo.
        pick(f, 0);
        tap(func.mDataBinding.ivSave);
        assertTrue(near(savedWork(func).getPixel(100, 100), BeautyColorTest.C, 4));
    }
}
