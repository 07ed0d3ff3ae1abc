package flc.ast.bean;

import android.graphics.Bitmap;

/**
 * One piece of a picture cut into a grid.
 */
public class PictureSplit {
    public Bitmap bitmap;

    public PictureSplit(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
