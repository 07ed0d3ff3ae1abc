// Stand-in for the app maker's view helper (stark.common, not served by any registry).
package stark.common.basic.utils;

import android.graphics.RectF;
import android.view.View;

public class ViewUtil {

    /**
     * Maps rect, in the pixels of a view with the same bounds as view, to the pixels of a
     * videoWidth x videoHeight video shown in view at its own aspect ratio, centred. Unknown
     * (zero) video sizes leave the rect as it is.
     */
    public static RectF getRealRect(View view, int videoWidth, int videoHeight, RectF rect) {
        if (videoWidth <= 0 || videoHeight <= 0 || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return new RectF(rect);
        }
        float scale = Math.min(view.getWidth() / (float) videoWidth, view.getHeight() / (float) videoHeight);
        float left = (view.getWidth() - videoWidth * scale) / 2f, top = (view.getHeight() - videoHeight * scale) / 2f;
        return new RectF((rect.left - left) / scale, (rect.top - top) / scale, (rect.right - left) / scale, (rect.bottom - top) / scale);
    }
}
