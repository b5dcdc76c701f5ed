// Stand-in for the stark jigsaw library's collage layout (the library is not served): only the members this app calls.
package com.stark.jigsaw.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A collage's areas, in relative coordinates (0..1); photo i goes into area i. */
public abstract class PuzzleLayout {
    protected final List<RectF> areas = new ArrayList<>();
    private final int theme;

    protected PuzzleLayout(int theme) {
        this.theme = theme;
    }

    public List<RectF> getAreas() {
        return areas;
    }

    public int getTheme() {
        return theme;
    }

    /** Adds one area; mirror flips x, then swap exchanges x and y. */
    protected void add(float l, float t, float r, float b, boolean swap, boolean mirror) {
        if (mirror) {
            float m = l;
            l = 1 - r;
            r = 1 - m;
        }
        areas.add(swap ? new RectF(t, l, b, r) : new RectF(l, t, r, b));
    }

    /** Fills the box with equal-height rows of equal cells, counts[k] cells in row k. */
    protected void rows(float x0, float y0, float x1, float y1, int[] counts, boolean swap, boolean mirror) {
        float h = (y1 - y0) / counts.length;
        for (int k = 0; k < counts.length; k++) {
            float w = (x1 - x0) / counts[k];
            for (int i = 0; i < counts[k]; i++)
                add(x0 + i * w, y0 + k * h, x0 + (i + 1) * w, y0 + (k + 1) * h, swap, mirror);
        }
    }

    /** Cells per row for n cells, at most c a row, the remainder in the first row. */
    protected static int[] gridCounts(int n, int c) {
        int[] a = new int[(n + c - 1) / c];
        Arrays.fill(a, c);
        if (a.length > 0) a[0] = n - (a.length - 1) * c;
        return a;
    }
}
