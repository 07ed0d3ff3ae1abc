// Stand-in for the app maker's remote human body segmentation service (stark.common, not served by any registry).
package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import stark.common.base.ApiResultCallback;

/**
 * Body segmentation, computed here from the picture itself instead of by the remote service: the
 * background is taken to be the mean colour of the picture's border, and every pixel close to it
 * becomes transparent. A picture with nothing but background (or no picture) fails.
 */
public class HumanApi {
    private static final int TOLERANCE = 60;

    /** Cuts the person out of {@code bitmap} in the background and answers on the main thread. */
    public void hmBodySegBmp(Context context, Bitmap bitmap, ApiResultCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap cut = bitmap == null ? null : segment(bitmap);
            main.post(() -> callback.onResult(cut != null, cut != null ? "" : "no person found", cut));
        }).start();
    }

    private static Bitmap segment(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                    int c = px[y * w + x];
                    r += Color.red(c);
                    g += Color.green(c);
                    b += Color.blue(c);
                    n++;
                }
            }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
        boolean found = false;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int d = Math.abs(Color.red(c) - br) + Math.abs(Color.green(c) - bg) + Math.abs(Color.blue(c) - bb);
            if (d <= TOLERANCE) {
                px[i] = Color.TRANSPARENT;
            } else {
                found = true;
            }
        }
        if (!found) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }
}
