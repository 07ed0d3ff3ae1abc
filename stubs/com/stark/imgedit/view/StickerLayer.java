// Stand-in for the picture-edit module's sticker item (com.stark.imgedit, not served by any registry).
package com.stark.imgedit.view;

import android.graphics.Bitmap;
import android.graphics.RectF;

/** One sticker of a StickerView: its bitmap, its box in view pixels and its rotation in degrees about the box's centre. */
public class StickerLayer {
    public final Bitmap bitmap;
    public final RectF rect;
    public float rotation;

    public StickerLayer(Bitmap bitmap, RectF rect) {
        this.bitmap = bitmap;
        this.rect = rect;
    }
}
