/*
 * Checks skin whitening in the beauty editor and the brightness bar in the colour editor, using a
 * flat-coloured 200x200 photo. Each check compares the centre pixel of the shown image before and
 * after a change, and the same pixel in the saved work. whiten() sets the skin bar and calls
 * onStopTrackingTouch itself, so whitening happens on release. It then waits for a new drawable
 * before sampling. FilterTest reuses mid() and C.
 */
package flc.ast;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.SeekBar;

import face.facai.hunxin.R;
import flc.ast.activity.FuncActivity;
import flc.ast.fragment.func.BeautyFragment;
import flc.ast.fragment.func.ColorAdjustFragment;

import org.junit.Test;

/** Beauty and colour adjust. */
public class BeautyColorTest extends AppTestBase {
    /**
     * Flat test colour used for both halves of the staged photos, so any sampled pixel should
     * match it.
     */
    static final int C = Color.rgb(120, 100, 80);

    /**
     * Works only when the view holds a BitmapDrawable; any other drawable fails the cast.
     */
    static int mid(ImageView iv) {
        Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    static int whiten(BeautyFragment f, int level) {
        Drawable before = f.mDataBinding.ivImg.getDrawable();
        SeekBar bar = f.mDataBinding.sbSkin;
        bar.setProgress(level);
        f.onStopTrackingTouch(bar);
        // The wait checks for a new drawable instance, not a colour change, so level 0 still ends
        // the wait even though it restores the original colour.
        waitFor("image", () -> f.mDataBinding.ivImg.getDrawable() != before);
        return mid(f.mDataBinding.ivImg);
    }

    @Test
    public void whitenOnReleaseFromTheOriginalAndSaveWritesIt() throws Exception {
        photo("p", 200, 200, C, C);
        HomeActivity home = start();
        FuncActivity func = (FuncActivity) openEditor(home, home.mDataBinding.tvBeauty, 0);
        BeautyFragment f = editor(func);
        tap(f.mDataBinding.tvSkin);
        int orig = mid(f.mDataBinding.ivImg);
        int white = whiten(f, 60);
        // Level 60 must raise red and blue by more than 20 each. Level 0 must return the exact
        // original pixel, and a second 60 the exact same whitened pixel, so each level starts from
        // the original rather than building on the last result.
        assertTrue(Color.red(white) > Color.red(orig) + 20 && Color.blue(white) > Color.blue(orig) + 20);
        assertEquals(orig, whiten(f, 0));
        assertEquals(white, whiten(f, 60));
        tap(func.mDataBinding.ivSave);
        Bitmap work = savedWork(func);
        // The tolerance of 4 allows small encoding differences in the saved file.
        assertTrue(near(work.getPixel(100, 100), white, 4));
        assertEquals(text(R.string.pic_save_success_please_check_tips), latestToast());
    }

    @Test
    public void bothBarsBackAtZeroSaveTheOriginal() throws Exception {
        photo("p", 200, 200, C, C);
        HomeActivity home = start();
        FuncActivity func = (FuncActivity) openEditor(home, home.mDataBinding.tvBeauty, 0);
        BeautyFragment f = editor(func);
        whiten(f, 60);
        // Moving the bar back to 0 after 60 must leave nothing for save to write but the original
        // colour.
        whiten(f, 0);
        tap(func.mDataBinding.ivSave);
        assertTrue(near(savedWork(func).getPixel(100, 100), C, 4));
    }

    @Test
    public void colourSaveBeforeAnyBarMovesWritesThePhoto() throws Exception {
        photo("p", 200, 200, C, C);
        HomeActivity home = start();
        FuncActivity func = (FuncActivity) openEditor(home, home.mDataBinding.tvColor, 0);
        // Saving before any bar moves must still write the photo.
        tap(func.mDataBinding.ivSave);
        assertTrue(near(savedWork(func).getPixel(100, 100), C, 4));
    }

    @Test
    public void brightnessBarBrightensAndSaveWritesIt() throws Exception {
        photo("p", 200, 200, C, C);
        HomeActivity home = start();
        FuncActivity func = (FuncActivity) openEditor(home, home.mDataBinding.tvColor, 0);
        ColorAdjustFragment f = editor(func);
        // mid() would fail on a null drawable, so the test waits for the photo before taking the
        // baseline.
        waitFor("photo", () -> f.mDataBinding.ivImg.getDrawable() != null);
        int orig = mid(f.mDataBinding.ivImg);
        tap(f.mDataBinding.tvLight);
        // Unlike whitening, no release call is made; idle() alone must let the brightness change
        // show.
        f.mDataBinding.sbLight.setProgress(80);
        idle();
        int lit = mid(f.mDataBinding.ivImg);
        assertTrue(Color.red(lit) > Color.red(orig) + 40 && Color.blue(lit) > Color.blue(orig) + 20);
        tap(func.mDataBinding.ivSave);
        assertTrue(near(savedWork(func).getPixel(100, 100), lit, 4));
    }
}
