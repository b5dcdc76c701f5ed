/*
 * Crops a banded 400x200 photo and checks the size and edge colours of the saved result. bands()
 * paints green over the outer quarters of a red-left, blue-right photo, so the saved edges show
 * which columns a crop kept. crop() waits for a non-empty crop box, taps ratio entry 1, then the
 * requested entry, then saves. Entry 1 should give the centre 200x200 square, columns 100 to 300.
 * Entry 0 after it should give back the whole photo.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.blankj.utilcode.util.ImageUtils;

import face.facai.hunxin.R;

import flc.ast.activity.FuncActivity;
import flc.ast.fragment.func.CropFragment;

import org.junit.Test;

/** Crop. */
public class CropTest extends AppTestBase {

    /** 400x200: green outer quarters, red and blue inner quarters. */
    private static void bands() throws Exception {
        String path = photo("bands", 400, 200, Color.RED, Color.BLUE);
        // Decoded bitmaps can be immutable, so a mutable ARGB_8888 copy is made for the Canvas to
        // draw on.
        Bitmap b = BitmapFactory.decodeFile(path).copy(Bitmap.Config.ARGB_8888, true);
        Paint green = new Paint();
        green.setColor(Color.GREEN);
        new Canvas(b).drawRect(0, 0, 100, 200, green);
        new Canvas(b).drawRect(300, 0, 400, 200, green);
        // The result is written back to the same path as JPEG, which is why later colour checks
        // use a tolerance.
        ImageUtils.save(b, path, Bitmap.CompressFormat.JPEG);
    }

    private static FuncActivity crop(int ratio) throws Exception {
        bands();
        HomeActivity home = start();
        FuncActivity func = (FuncActivity) openEditor(home, home.mDataBinding.tvCrop, 0);
        CropFragment crop = editor(func);
        waitFor("the crop box", () -> !crop.mDataBinding.cropImgView.getCropRect().isEmpty());
        // Entry 1 is always tapped first, so the entry 0 case also shows that an earlier ratio is
        // undone.
        tapItem(crop.mDataBinding.rvList, 1);
        tapItem(crop.mDataBinding.rvList, ratio);
        tap(func.mDataBinding.ivSave);
        return func;
    }

    @Test
    public void oneToOneSavesTheCentreSquare() throws Exception {
        FuncActivity func = crop(1);
        Bitmap work = savedWork(func);
        CropFragment crop = editor(func);
        assertEquals(200, work.getWidth());
        assertEquals(200, work.getHeight());
        // x=3 falls in the red quarter and x=196 in the blue one; green at either edge would mean
        // the crop reached an outer band.
        assertTrue(near(work.getPixel(3, 100), Color.RED, 24));
        assertTrue(near(work.getPixel(196, 100), Color.BLUE, 24));
        // The ratio entry tapped last must stay marked as selected after saving.
        assertTrue(crop.mDataBinding.rvList.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.nameText).isSelected());
        assertEquals(text(R.string.pic_save_success_please_check_tips), latestToast());
    }

    @Test
    public void noneAfterARatioSavesTheWholePhoto() throws Exception {
        Bitmap work = savedWork(crop(0));
        assertEquals(400, work.getWidth());
        assertEquals(200, work.getHeight());
        // Green at both edges means nothing was cut from the 400-pixel width.
        assertTrue(near(work.getPixel(3, 100), Color.GREEN, 24));
        assertTrue(near(work.getPixel(396, 100), Color.GREEN, 24));
    }
}
