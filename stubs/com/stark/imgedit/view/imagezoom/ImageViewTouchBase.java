// Stand-in for the picture-edit module's zoomable image view base (com.stark.imgedit, not served
// by any registry).
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows its picture through a matrix: the base matrix places the picture in the view by the display
 * type, the user's zoom and pan are applied on top of it.
 */
public class ImageViewTouchBase extends ImageView {

    public enum DisplayType {
        /** the picture keeps its own size, shrunk only when larger than the view */
        NONE,
        /** the picture fills the view as far as its proportions allow, enlarged or shrunk */
        FIT_TO_SCREEN
    }

    /** Told each time the view gets a new picture, once the picture is placed. */
    public interface OnDrawableChangeListener {
        void onDrawableChanged(Drawable drawable);
    }

    protected final Matrix mBaseMatrix = new Matrix();
    protected final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDisplayMatrix = new Matrix();
    private DisplayType mDisplayType = DisplayType.FIT_TO_SCREEN;
    private OnDrawableChangeListener mDrawableChangeListener;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        mDisplayType = type;
        updateBaseMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        mSuppMatrix.reset();
        updateBaseMatrix();
        if (mDrawableChangeListener != null) mDrawableChangeListener.onDrawableChanged(drawable);
    }

    public void setOnDrawableChangedListener(OnDrawableChangeListener listener) {
        mDrawableChangeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    /** Where the picture's pixels land in the view: base matrix then the user's zoom and pan. */
    public Matrix getImageViewMatrix() {
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSuppMatrix);
        return mDisplayMatrix;
    }

    /** The picture's bounds in view coordinates; empty while there is no picture. */
    public RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) return new RectF();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    protected void applyMatrix() {
        setImageMatrix(getImageViewMatrix());
    }

    private void updateBaseMatrix() {
        mBaseMatrix.reset();
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float w = drawable.getIntrinsicWidth();
            float h = drawable.getIntrinsicHeight();
            float scale = Math.min(viewWidth / w, viewHeight / h);
            if (mDisplayType == DisplayType.NONE) scale = Math.min(scale, 1f);
            mBaseMatrix.postScale(scale, scale);
            mBaseMatrix.postTranslate((viewWidth - w * scale) / 2, (viewHeight - h * scale) / 2);
        }
        applyMatrix();
    }
}
