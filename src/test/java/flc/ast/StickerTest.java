package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import face.facai.hunxin.R;

import flc.ast.activity.FuncActivity;
import flc.ast.fragment.func.StickerFragment;

import org.junit.Test;

/** J7 stickers. */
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
        int cx = work.getWidth() / 2, cy = work.getHeight() / 2, r = s.getWidth() / 2;
        assertTrue(near(work.getPixel(cx, cy), s.getPixel(r, r), 24));
        assertTrue(near(work.getPixel(8, 8), Color.YELLOW, 24));
        assertTrue(near(work.getPixel(work.getWidth() - 8, work.getHeight() - 8), Color.CYAN, 24));
        // the frame #FF2C407C is dark (green 0x40); sticker 4 and the photo are not
        for (int d = -r; d < r; d++) {
            for (int[] p : new int[][]{{cx + d, cy - r}, {cx + d, cy + r - 1}, {cx - r, cy + d}, {cx + r - 1, cy + d}}) {
                assertTrue("frame at " + p[0] + "," + p[1], Color.green(work.getPixel(p[0], p[1])) > 128);
            }
        }
    }
}
