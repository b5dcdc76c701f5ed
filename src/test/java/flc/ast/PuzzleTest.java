/*
 * Builds a collage from a red, a green and a blue photo and checks layouts by drawing the puzzle
 * view into a bitmap. Layout areas from PuzzleUtils are relative rectangles; at() scales an area's
 * centre to pixels. inAreas() requires area i to show COLOURS[i], so pieces must follow tap order.
 * After switching layouts and saving, the test checks the saved work and the toast, the finished
 * picker, an empty work cache folder, and a single item in the projects list.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;
import com.stark.jigsaw.puzzle.PuzzleUtils;

import face.facai.hunxin.R;

import flc.ast.activity.FuncActivity;
import flc.ast.activity.SelPhotoActivity;
import flc.ast.fragment.ProjFragment;
import flc.ast.fragment.func.PuzzleFragment;

import org.junit.Test;

import java.io.File;
import java.util.List;

/** Collage. */
public class PuzzleTest extends AppTestBase {
    static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE};

    @Test
    public void threePhotosFillTheirAreasSwitchLayoutAndSave() throws Exception {
        for (int c : COLOURS) photo("p" + c, 200, 200, c, c);
        HomeActivity home = start();
        tap(home.mDataBinding.tvPuzzle);
        SelPhotoActivity picker = (SelPhotoActivity) next(home);
        for (int i = 0; i < 3; i++) tapItem(picker.mDataBinding.rvList, i);
        tap(picker.mDataBinding.ivConfirm);
        Activity func = next(picker);
        PuzzleFragment puzzle = editor(func);
        View view = puzzle.mPuzzleView;
        List<RectF> slant = PuzzleUtils.getPuzzleLayout(0, 3, 0).getAreas();
        // Layout (0, 3, 0) is the first one shown; the wait covers the time the pieces take to
        // load.
        waitFor("the pieces", () -> inAreas(draw(view), slant));

        tapItem(puzzle.mDataBinding.itemList, 1);
        List<RectF> top = PuzzleUtils.getPuzzleLayout(0, 3, 1).getAreas();
        assertTrue(inAreas(draw(view), top));
        // After the switch, slant area 1's centre must no longer be green, so the layout really
        // changed.
        assertFalse(near(at(draw(view), slant.get(1)), Color.GREEN, 40));
        tapItem(puzzle.mDataBinding.itemList, 3);
        List<RectF> rows = PuzzleUtils.getPuzzleLayout(1, 3, 1).getAreas();
        assertTrue(inAreas(draw(view), rows));

        tap(((FuncActivity) func).mDataBinding.ivSave);
        assertTrue(inAreas(savedWork(func), rows));
        assertTrue(picker.isFinishing());
        assertEquals(text(R.string.pic_save_success_please_check_tips), latestToast());
        // list() returns null when the folder does not exist; a missing folder and an empty one
        // both count as zero.
        String[] scratch = new File(PathUtils.getInternalAppCachePath(), "work").list();
        assertEquals(0, scratch == null ? 0 : scratch.length);

        tap(home.mDataBinding.tvProj);
        ProjFragment proj = (ProjFragment) home.getSupportFragmentManager().getFragments().get(1);
        assertEquals(1, proj.productAdapter.getItemCount());
    }

    private static Bitmap draw(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    private static int at(Bitmap b, RectF a) {
        // Example: an area centred at (0.5, 0.25) on a 400x800 bitmap samples pixel (200, 200).
        return b.getPixel((int) (a.centerX() * b.getWidth()), (int) (a.centerY() * b.getHeight()));
    }

    private static boolean inAreas(Bitmap b, List<RectF> areas) {
        // A tolerance of 40 per check allows for scaling and blending at the sampled point.
        for (int i = 0; i < COLOURS.length; i++) if (!near(at(b, areas.get(i)), COLOURS[i], 40)) return false;
        return true;
    }
}
