// Stand-in for the imgedit library's zoomable image view (the library is not served): only the members this app calls; no zooming.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {
    /** Display types; this view always fits the image to the screen. */
    public enum DisplayType { FIT_TO_SCREEN }

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        applyMatrix();
    }

    /** This stand-in never zooms, so there is nothing to enable. */
    public void setScaleEnabled(boolean enabled) {
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyMatrix();
    }

    private void applyMatrix() {
        // ImageView draws inside the padding, so the applied matrix leaves out the padding offset.
        Matrix m = fitMatrix(false);
        if (m != null) setImageMatrix(m);
    }

    private Matrix fitMatrix(boolean withPadding) {
        Drawable d = getDrawable();
        Matrix m = new Matrix();
        if (d == null) return null;
        int dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (dw <= 0 || dh <= 0 || vw <= 0 || vh <= 0) return m;
        float s = Math.min(vw / dw, vh / dh);
        m.setScale(s, s);
        m.postTranslate((vw - dw * s) / 2f + (withPadding ? getPaddingLeft() : 0),
                (vh - dh * s) / 2f + (withPadding ? getPaddingTop() : 0));
        return m;
    }

    /** Maps drawable (bitmap) coordinates to this view's coordinates, fit-to-screen and centred. */
    public Matrix getImageViewMatrix() {
        Matrix m = fitMatrix(true);
        return m == null ? new Matrix() : m;
    }

    /** The drawable's bounds in view coordinates, or null without a drawable. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) return null;
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageViewMatrix().mapRect(r);
        return r;
    }
}
