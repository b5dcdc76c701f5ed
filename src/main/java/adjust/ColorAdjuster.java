/*
 * Builds one colour matrix (saturation first, then a brightness scale, then contrast about
 * mid-grey 128) and draws the source through it onto a new ARGB_8888 bitmap of the same size; a
 * null source gives null.
 */
package adjust;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class ColorAdjuster {

    /** brightness and saturation 1 = unchanged, contrast 0 = unchanged; returns a new ARGB_8888 bitmap. */
    public static Bitmap adjust(Bitmap src, float brightness, float saturation, float contrast) {
        if (src == null) return null;
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        ColorMatrix bright = new ColorMatrix();
        bright.setScale(brightness, brightness, brightness, 1f);
        // postConcat applies the brightness scale after saturation, so channels are mixed toward
        // grey before they are scaled.
        cm.postConcat(bright);
        // Each channel becomes s times its value plus t, which keeps 128 fixed: contrast 0.5 gives
        // s 1.5 and t -64, so 200 becomes 236 and 128 stays 128; results beyond 0 to 255 are
        // clamped when drawn.
        float s = 1f + contrast, t = 128f * (1f - s);
        cm.postConcat(new ColorMatrix(new float[]{
                s, 0, 0, 0, t,
                0, s, 0, 0, t,
                0, 0, s, 0, t,
                0, 0, 0, 1, 0}));
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
