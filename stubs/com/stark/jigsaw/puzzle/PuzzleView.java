// Stand-in for the stark jigsaw library's collage view (the library is not served): only the members this app calls.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Draws photo i centre-cropped into area i of the layout; a tap frames the piece under it. */
public class PuzzleView extends View {
    private static final float GAP = 4;
    private PuzzleLayout layout;
    private final List<Bitmap> pieces = new ArrayList<>();
    private int selected = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF dst = new RectF();
    private final Rect src = new Rect();

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        layout = puzzleLayout;
        pieces.clear();
        selected = -1;
        invalidate();
    }

    /** Bitmap i goes into area i, up to the area count; replaces earlier pieces. */
    public void addPieces(List<Bitmap> bitmaps) {
        pieces.clear();
        if (layout != null && bitmaps != null)
            pieces.addAll(bitmaps.subList(0, Math.min(layout.getAreas().size(), bitmaps.size())));
        selected = -1;
        invalidate();
    }

    public void clearHandling() {
        selected = -1;
    }

    private void area(int i, RectF out) {
        RectF a = layout.getAreas().get(i);
        int w = getWidth(), h = getHeight();
        out.set(a.left * w + GAP / 2, a.top * h + GAP / 2, a.right * w - GAP / 2, a.bottom * h - GAP / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        if (layout == null) return;
        for (int i = 0; i < layout.getAreas().size(); i++) {
            area(i, dst);
            if (dst.width() <= 0 || dst.height() <= 0) continue;
            Bitmap b = i < pieces.size() ? pieces.get(i) : null;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFE0E0E0);
            if (b == null || b.isRecycled()) {
                canvas.drawRect(dst, paint);
            } else {
                float ar = dst.width() / dst.height();
                int bw = b.getWidth(), bh = b.getHeight();
                if (bw > bh * ar) {
                    int cw = Math.round(bh * ar);
                    src.set((bw - cw) / 2, 0, (bw + cw) / 2, bh);
                } else {
                    int ch = Math.round(bw / ar);
                    src.set(0, (bh - ch) / 2, bw, (bh + ch) / 2);
                }
                canvas.drawBitmap(b, src, dst, paint);
            }
            if (i == selected) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(3);
                paint.setColor(0xFFFF4081);
                canvas.drawRect(dst, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && layout != null) {
            selected = -1;
            for (int i = 0; i < pieces.size(); i++) {
                area(i, dst);
                if (dst.contains(e.getX(), e.getY())) selected = i;
            }
            invalidate();
        }
        return super.onTouchEvent(e);
    }
}
