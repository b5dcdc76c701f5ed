// Stand-in for the imgedit library's crop box view (the library is not served): only the members this app calls.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a crop box over a dimmed surround. A touch that starts inside the box drags it, each step
 * clamped so the box stays within the rect last given to setCropRect or setRatioCropRect. Touch
 * never resizes the box.
 */
public class CropImageView extends View {
    private final RectF crop = new RectF();
    private final RectF bound = new RectF();
    private final Paint dim = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;
    private boolean dragging;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dim.setColor(0x99000000);
        border.setColor(0xFFFFFFFF);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2);
    }

    /** A new copy of the crop box, in view coordinates. */
    public RectF getCropRect() {
        return new RectF(crop);
    }

    public void setCropRect(RectF r) {
        crop.set(r);
        bound.set(r);
        invalidate();
    }

    /** Largest box of width/height == ratio centred in imageRect; the whole rect when ratio <= 0. */
    public void setRatioCropRect(RectF imageRect, float ratio) {
        bound.set(imageRect);
        crop.set(imageRect);
        if (ratio > 0) {
            float w = imageRect.width(), h = imageRect.height();
            if (w / h > ratio) w = h * ratio; else h = w / ratio;
            float cx = imageRect.centerX(), cy = imageRect.centerY();
            crop.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, crop.top, dim);
        canvas.drawRect(0, crop.bottom, w, h, dim);
        canvas.drawRect(0, crop.top, crop.left, crop.bottom, dim);
        canvas.drawRect(crop.right, crop.top, w, crop.bottom, dim);
        canvas.drawRect(crop, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            dragging = crop.contains(x, y);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && dragging) {
            float dx = Math.max(bound.left - crop.left, Math.min(bound.right - crop.right, x - lastX));
            float dy = Math.max(bound.top - crop.top, Math.min(bound.bottom - crop.bottom, y - lastY));
            crop.offset(dx, dy);
            invalidate();
        }
        lastX = x;
        lastY = y;
        return dragging;
    }
}
