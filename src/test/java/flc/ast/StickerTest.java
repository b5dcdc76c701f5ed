/*
 * Places sticker entry 3 on a two-colour 360x500 photo, checks the saved image, then makes saving
 * fail. The first test expects the sticker centred in the saved work and the photo's colours near
 * opposite corners. It also expects no frame colour on the edges of a square the sticker's width
 * around the centre, by requiring green above 128 along all four edges. The second test blocks the
 * works folder so the save fails. It then expects the failure toast, a closed dialog, and over 100
 * frame-coloured pixels back on the sticker view.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.blankj.utilcode.util.ImageUtils;

import face.facai.hunxin.R;

import flc.ast.activity.FuncActivity;
import flc.ast.fragment.func.StickerFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Stickers. */
public class StickerTest extends AppTestBase {

    @Test
    public void tappedStickerIsSavedOverThePhotoWithoutItsFrame() throws Exception {
        photo("p", 360, 500, Color.YELLOW, Color.CYAN);
        HomeActivity home = start();
        FuncActivity func = (FuncActivity) openEditor(home, home.mDataBinding.tvSticker, 0);
        StickerFragment sticker = editor(func);
        waitFor("the photo", () -> sticker.mDataBinding.imageView.getDrawable() != null);
        tapItem(sticker.mDataBinding.listView, 3);
        tap(func.mDataBinding.ivSave);
        Bitmap work = savedWork(func);
        assertEquals(text(R.string.pic_save_success_please_check_tips), latestToast());
        Bitmap s = BitmapFactory.decodeResource(func.getResources(), R.drawable.sticker4);
        // r is half the sticker bitmap's width; with cx and cy it marks a square of side 2r around
        // the centre.
        int cx = work.getWidth() / 2, cy = work.getHeight() / 2, r = s.getWidth() / 2;
        assertTrue(near(work.getPixel(cx, cy), s.getPixel(r, r), 24));
        // (8, 8) lies in the yellow left half and the opposite corner in the cyan right half, so
        // the sticker does not cover them.
        assertTrue(near(work.getPixel(8, 8), Color.YELLOW, 24));
        assertTrue(near(work.getPixel(work.getWidth() - 8, work.getHeight() - 8), Color.CYAN, 24));
        // the frame #FF2C407C is dark (green 0x40); sticker 4 and the photo are not
        for (int d = -r; d < r; d++) {
            // Each d gives one pixel on each edge: top row, bottom row, left column, right column;
            // the minus one keeps the bottom and right edges inside the square.
            for (int[] p : new int[][]{{cx + d, cy - r}, {cx + d, cy + r - 1}, {cx - r, cy + d}, {cx + r - 1, cy + d}}) {
                assertTrue("frame at " + p[0] + "," + p[1], Color.green(work.getPixel(p[0], p[1])) > 128);
            }
        }
    }

    @Test
    public void failedSaveClosesTheDialogAndShowsTheFrameAgain() throws Exception {
        photo("p", 360, 500, Color.YELLOW, Color.CYAN);
        HomeActivity home = start();
        FuncActivity func = (FuncActivity) openEditor(home, home.mDataBinding.tvSticker, 0);
        StickerFragment sticker = editor(func);
        tapItem(sticker.mDataBinding.listView, 3);
        assertTrue(works().createNewFile()); // a file where the works folder goes
        tap(func.mDataBinding.ivSave);
        // The failure is waited for because the save reports it later rather than during the tap.
        waitFor("failure", () -> text(R.string.pic_save_failure_tips).equals(latestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Bitmap shown = ImageUtils.view2Bitmap(sticker.mDataBinding.stickerView);
        int frames = 0;
        for (int x = 0; x < shown.getWidth(); x++) {
            for (int y = 0; y < shown.getHeight(); y++) {
                // A tolerance of 8 counts only pixels close to the frame colour, so sticker and
                // photo pixels are left out.
                if (near(shown.getPixel(x, y), 0xFF2C407C, 8)) frames++;
            }
        }
        assertTrue(frames > 100);
    }
}
