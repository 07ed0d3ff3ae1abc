// Stand-in for the picture-edit module's native photo filters (com.stark.imgedit, not served by any registry).
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Applies filter {@code index} to the pixels of a mutable bitmap, in place. The indexes follow the
 * app's filter list (R.array.filters): 0 original (pixels unchanged), 1 black and white, 2
 * nostalgic, 3 warm, 4 cool, 5 sharpen, 6 blur, 7 invert, 8 retro, 9 bright, 10 vivid, 11 soft.
 */
public class PhotoProcessing {

    public static void filterPhoto(Bitmap bitmap, int index) {
        if (index <= 0 || index > 11) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        if (index == 5 || index == 6) {
            px = convolve(px, w, h, index == 5
                    ? new float[]{0, -1, 0, -1, 5, -1, 0, -1, 0}
                    : new float[]{1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f});
        } else {
            for (int i = 0; i < px.length; i++) {
                px[i] = pixel(px[i], index);
            }
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int pixel(int c, int index) {
        int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
        int gray = (r * 299 + g * 587 + b * 114) / 1000;
        switch (index) {
            case 1:
                r = g = b = gray;
                break;
            case 2:
                int sr = (int) (r * 0.393f + g * 0.769f + b * 0.189f);
                int sg = (int) (r * 0.349f + g * 0.686f + b * 0.168f);
                b = (int) (r * 0.272f + g * 0.534f + b * 0.131f);
                r = sr;
                g = sg;
                break;
            case 3:
                r += 30;
                b -= 30;
                break;
            case 4:
                r -= 30;
                b += 30;
                break;
            case 7:
                r = 255 - r;
                g = 255 - g;
                b = 255 - b;
                break;
            case 8:
                r = 40 + gray * 3 / 4 + 20;
                g = 40 + gray * 3 / 4;
                b = 40 + gray * 3 / 4 - 30;
                break;
            case 9:
                r += 40;
                g += 40;
                b += 40;
                break;
            case 10:
                r = gray + (r - gray) * 3 / 2;
                g = gray + (g - gray) * 3 / 2;
                b = gray + (b - gray) * 3 / 2;
                break;
            case 11:
                r = 128 + (r - 128) * 2 / 3;
                g = 128 + (g - 128) * 2 / 3;
                b = 128 + (b - 128) * 2 / 3;
                break;
            default:
                break;
        }
        return Color.argb(Color.alpha(c), clamp(r), clamp(g), clamp(b));
    }

    private static int[] convolve(int[] px, int w, int h, float[] k) {
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float r = 0, g = 0, b = 0;
                for (int j = -1; j <= 1; j++) {
                    for (int i = -1; i <= 1; i++) {
                        int c = px[Math.min(h - 1, Math.max(0, y + j)) * w + Math.min(w - 1, Math.max(0, x + i))];
                        float f = k[(j + 1) * 3 + i + 1];
                        r += Color.red(c) * f;
                        g += Color.green(c) * f;
                        b += Color.blue(c) * f;
                    }
                }
                out[y * w + x] = Color.argb(Color.alpha(px[y * w + x]), clamp(Math.round(r)), clamp(Math.round(g)), clamp(Math.round(b)));
            }
        }
        return out;
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
