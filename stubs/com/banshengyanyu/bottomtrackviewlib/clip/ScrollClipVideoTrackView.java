// Stand-in for the bottom track view library's clip track (not served by any registry): a bar with
// a left and a right slider that a touch moves; each move is reported to the slider listener.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.OnClipVideoSliderListener;

public class ScrollClipVideoTrackView extends View {
    private final Paint paint = new Paint();
    private final ClipVideoTrackView trackView = new ClipVideoTrackView();
    private OnClipVideoSliderListener listener;
    private long duration;
    private long left;
    private long right;

    /** The track itself: only its border colour can be set. */
    public class ClipVideoTrackView {
        private int borderColor = Color.WHITE;

        public void setBorderColor(int color) {
            borderColor = color;
            invalidate();
        }
    }

    public ScrollClipVideoTrackView(Context context) {
        super(context);
    }

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return trackView;
    }

    /** Loads a clip of the given length (ms) with the sliders at start and end. */
    public void setClipVideo(String path, long duration, boolean showThumbnails, long start, long end, float speed) {
        this.duration = duration;
        this.left = start;
        this.right = end;
        invalidate();
    }

    public void setClipVideoListener(OnClipVideoSliderListener listener) {
        this.listener = listener;
    }

    /** Moves the slider nearer to x to the time under x. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || duration <= 0) return false;
        long time = Math.max(0, Math.min(duration, (long) (event.getX() / getWidth() * duration)));
        if (Math.abs(time - left) <= Math.abs(time - right)) {
            left = Math.min(time, right);
            if (listener != null) listener.clipLeftSliderChange(duration, left, right, left, duration - right);
        } else {
            right = Math.max(time, left);
            if (listener != null) listener.clipRightSliderChange(duration, left, right, left, duration - right);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (duration <= 0) return;
        float l = getWidth() * left / (float) duration;
        float r = getWidth() * right / (float) duration;
        paint.setColor(trackView.borderColor);
        canvas.drawRect(l, 0, r, getHeight(), paint);
        paint.setColor(Color.parseColor("#FF7795"));
        canvas.drawRect(l, 0, l + 12, getHeight(), paint);
        canvas.drawRect(r - 12, 0, r, getHeight(), paint);
    }
}
