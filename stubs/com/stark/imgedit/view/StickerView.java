// Stand-in for the imgedit library's sticker view (the library is not served): only the members this app calls; drag only.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps stickers as parallel lists of bitmaps and view rects, drawn in the order they were added.
 * A touch picks the topmost rect under it and drags that sticker without bounds, and a frame marks
 * the selected sticker while help is shown.
 */
public class StickerView extends View {
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final List<RectF> rects = new ArrayList<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected = -1;
    private boolean showHelp = true;
    private float lastX, lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frame.setColor(0xFF2C407C);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(2);
    }

    /** Adds a sticker centred in the view, scaled down to fit half the smaller side; it becomes selected. */
    public void addBitImage(Bitmap sticker) {
        float w = sticker.getWidth(), h = sticker.getHeight();
        float max = Math.min(getWidth(), getHeight()) / 2f;
        if (max > 0 && Math.max(w, h) > max) {
            float s = max / Math.max(w, h);
            w *= s;
            h *= s;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        bitmaps.add(sticker);
        rects.add(new RectF(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2));
        selected = bitmaps.size() - 1;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelp = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < bitmaps.size(); i++) canvas.drawBitmap(bitmaps.get(i), null, rects.get(i), paint);
        if (showHelp && selected >= 0) canvas.drawRect(rects.get(selected), frame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            int hit = -1;
            for (int i = rects.size() - 1; i >= 0 && hit < 0; i--) if (rects.get(i).contains(x, y)) hit = i;
            if (hit < 0) return false;
            selected = hit;
            showHelp = true;
            invalidate();
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && selected >= 0) {
            rects.get(selected).offset(x - lastX, y - lastY);
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
