/*
 * Covers the photo picker in single-select mode from the crop entry, in collage mode, and with no
 * photos. photos() stages n two-colour 40x40 photos and returns their paths in order. picker()
 * taps a home entry and returns the picker it starts. mark() scrolls a row into view and waits for
 * its holder before reading the check mark, since off-screen rows have no holder. Started intents
 * are read from the Robolectric shadow and not run.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import face.facai.hunxin.R;

import flc.ast.activity.FuncActivity;
import flc.ast.activity.SelPhotoActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Picking photos. */
public class SelPhotoTest extends AppTestBase {

    private static List<String> photos(int n) throws Exception {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) paths.add(photo("p" + i, 40, 40, Color.RED, Color.BLUE));
        return paths;
    }

    private static SelPhotoActivity picker(View entry) {
        tap(entry);
        // The cast holds only for views in the home activity's layout.
        return (SelPhotoActivity) next((HomeActivity) entry.getContext());
    }

    private static int mark(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivCheck).getVisibility();
    }

    @Test
    public void singleSelectNeedsOnePhotoAndForwardsTheLastTapped() throws Exception {
        List<String> p = photos(3);
        SelPhotoActivity picker = picker(start().mDataBinding.tvCrop);
        tap(picker.mDataBinding.ivConfirm);
        assertEquals(text(R.string.please_choose_pic_tips), latestToast());
        // Confirming with nothing picked shows a tip and starts nothing.
        assertNull(shadowOf(picker).getNextStartedActivity());

        tapItem(picker.mDataBinding.rvList, 2);
        // Tapping 0 after 2 moves the single selection: row 0 is checked, row 2 is not, and only
        // p0 is sent.
        tapItem(picker.mDataBinding.rvList, 0);
        assertEquals(View.VISIBLE, mark(picker.mDataBinding.rvList, 0));
        assertEquals(View.INVISIBLE, mark(picker.mDataBinding.rvList, 2));
        tap(picker.mDataBinding.ivConfirm);
        Intent intent = shadowOf(picker).getNextStartedActivity();
        assertEquals(FuncActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(p.get(0), intent.getStringExtra("path"));
        // Type 3 is the extra the crop entry passes on to the editor.
        assertEquals(3, intent.getIntExtra("type", 0));
    }

    @Test
    public void collageTakesTwoToNinePhotosInTapOrder() throws Exception {
        List<String> p = photos(10);
        SelPhotoActivity picker = picker(start().mDataBinding.tvPuzzle);
        RecyclerView list = picker.mDataBinding.rvList;
        tapItem(list, 3);
        tap(picker.mDataBinding.ivConfirm);
        // A single photo is too few for a collage.
        assertEquals(text(R.string.min_select_two_pic_tips), latestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());
        tapItem(list, 0);
        tap(picker.mDataBinding.ivConfirm);
        // The data extra lists paths in tap order, 3 then 0, not in list order.
        assertEquals(Arrays.asList(p.get(3), p.get(0)), shadowOf(picker).getNextStartedActivity().getStringArrayListExtra("data"));

        // These eight taps would make ten; the last, row 9, is refused with the maximum tip and
        // stays unchecked.
        for (int i : new int[]{1, 2, 4, 5, 6, 7, 8, 9}) tapItem(list, i);
        assertEquals(text(R.string.max_add_nine_size_tips), latestToast());
        assertEquals(View.INVISIBLE, mark(list, 9));
        tapItem(list, 1); // unchecks p1, which makes room for p9
        tapItem(list, 9);
        tap(picker.mDataBinding.ivConfirm);
        // Expected order: removing p1 gives p0, p2, p3 to p9, and moving index 2 (p3) to the front
        // gives p3, p0, p2, p4 to p9. That matches the taps 3, 0, 2, 4 to 8, then 9.
        p.remove(1);
        p.add(0, p.remove(2));
        assertEquals(p, shadowOf(picker).getNextStartedActivity().getStringArrayListExtra("data"));
    }

    @Test
    public void emptyStoreShowsNoDataText() {
        SelPhotoActivity picker = picker(start().mDataBinding.tvBeauty);
        // No photo is staged here, so the list stays empty and the no-data text must appear.
        waitFor("the no-data text", () -> picker.mDataBinding.tvNotData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, picker.mDataBinding.rvList.getVisibility());
    }
}
