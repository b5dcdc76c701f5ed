// Stand-in for the imgedit library's poster frame view (the library is not served): only the members this app calls.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PhotoModelView extends FrameLayout {
    private final ImageView tfImg, modelImg;

    public PhotoModelView(Context context) {
        this(context, null);
    }

    public PhotoModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tfImg = new ImageView(context);
        tfImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        modelImg = new ImageView(context);
        modelImg.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(tfImg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(modelImg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The photo, underneath. */
    public ImageView getTfImgView() { return tfImg; }

    /** The cover frame, on top. */
    public ImageView getModelImgView() { return modelImg; }

    /** The view drawn into a new ARGB_8888 bitmap of its size (call after layout). */
    public Bitmap getRetBitmap() {
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bmp));
        return bmp;
    }
}
