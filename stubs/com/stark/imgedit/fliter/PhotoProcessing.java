// Stand-in for the imgedit library's native photo filters (the library is not served): only the members this app calls.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

/**
 * Edits the bitmap's pixels in place in plain Java: skin smoothing is a horizontal then vertical
 * box blur followed by whitening, and the eleven colour filters each map one pixel at a time with
 * results clamped to 0..255; alpha always stays as it was.
 */
public class PhotoProcessing {
    private static final int[] TINTS = {0x00FF00, 0x0000FF, 0xFF0000, 0xFFFF00};

    /** Levels 0..100: box blur of radius 1 + smooth/20, then whitening c + (255 - c) * white / 200. */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int smoothLevel, int whiteLevel) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        if (smoothLevel > 0) {
            int r = 1 + smoothLevel / 20;
            int[] tmp = new int[px.length];
            blur(px, tmp, h, w, 1, w, r);
            blur(tmp, px, w, h, w, 1, r);
        }
        if (whiteLevel > 0) {
            for (int i = 0; i < px.length; i++) {
                int p = px[i], out = p & 0xFF000000;
                for (int s = 0; s < 24; s += 8) {
                    int c = (p >> s) & 0xFF;
                    out |= (c + (255 - c) * whiteLevel / 200) << s;
                }
                px[i] = out;
            }
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    // One 1-D pass: 'lines' lines of 'len' pixels; elements 'step' apart, lines 'lineStep' apart. Alpha kept.
    private static void blur(int[] in, int[] out, int lines, int len, int step, int lineStep, int r) {
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) {
                int a = Math.max(0, i - r), b = Math.min(len - 1, i + r), n = b - a + 1, sr = 0, sg = 0, sb = 0;
                for (int k = a; k <= b; k++) {
                    int p = in[base + k * step];
                    sr += (p >> 16) & 0xFF; sg += (p >> 8) & 0xFF; sb += p & 0xFF;
                }
                int idx = base + i * step;
                out[idx] = (in[idx] & 0xFF000000) | (sr / n << 16) | (sg / n << 8) | (sb / n);
            }
        }
    }

    /** Filter types 1..11; any other type leaves the bitmap unchanged. */
    public static void filterPhoto(Bitmap bitmap, int filterType) {
        if (filterType < 1 || filterType > 11) return;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            float r = (p >> 16) & 0xFF, g = (p >> 8) & 0xFF, b = p & 0xFF, nr, ng, nb;
            switch (filterType) {
                case 1: nr = 0.393f * r + 0.769f * g + 0.189f * b;                          // sepia
                    ng = 0.349f * r + 0.686f * g + 0.168f * b;
                    nb = 0.272f * r + 0.534f * g + 0.131f * b; break;
                case 2: nr = r * 1.1f + 20; ng = g * 0.8f; nb = b * 1.2f + 30; break;       // purple lomo
                case 3: nr = ng = nb = 0.299f * r + 0.587f * g + 0.114f * b; break;          // grayscale ("Grey")
                case 4: nr = (r - 128) * 1.6f + 128; ng = (g - 128) * 1.6f + 128; nb = (b - 128) * 1.6f + 128; break;
                case 5: nr = r + (255 - r) * 0.35f; ng = g + (255 - g) * 0.35f; nb = b + (255 - b) * 0.35f; break;
                case 6: nr = r + 35; ng = g + 10; nb = b - 35; break;                        // warm
                case 7: nr = 255 - r; ng = 255 - g; nb = 255 - b; break;                     // invert
                default:                                                                    // 8..11: 0x50 tint
                    int t = TINTS[filterType - 8];
                    nr = (r * 175 + ((t >> 16) & 0xFF) * 80) / 255;
                    ng = (g * 175 + ((t >> 8) & 0xFF) * 80) / 255;
                    nb = (b * 175 + (t & 0xFF) * 80) / 255;
            }
            px[i] = (p & 0xFF000000) | (clamp(nr) << 16) | (clamp(ng) << 8) | clamp(nb);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
