// Stand-in for the app maker's crop box view (stark.common, not served by any registry): it lies
// over the video, which fills it; setMargin places the box that far in from its edges, a touch
// near a corner drags that corner and a touch inside the box moves the whole box.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CutView extends View {
    private static final float CORNER = 48;
    private static final float MIN = 2 * CORNER;
    private final Paint paint = new Paint();
    /** Margins of the box from the left, top, right and bottom edges, in px. */
    private float left, top, right, bottom;
    private float lastX, lastY;
    private int corner;

    public CutView(Context context) {
        super(context);
    }

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMargin(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        invalidate();
    }

    /** The box's left, top, right and bottom, in px of this view. */
    public float[] getCutArr() {
        return new float[]{left, top, getWidth() - right, getHeight() - bottom};
    }

    /** The width of the shown video, which fills this view. */
    public int getRectWidth() {
        return getWidth();
    }

    public int getRectHeight() {
        return getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        float[] box = getCutArr();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 1 left-top, 2 right-top, 3 left-bottom, 4 right-bottom, 0 the whole box, -1 outside
            boolean nearL = Math.abs(x - box[0]) < CORNER, nearR = Math.abs(x - box[2]) < CORNER;
            boolean nearT = Math.abs(y - box[1]) < CORNER, nearB = Math.abs(y - box[3]) < CORNER;
            corner = nearT && nearL ? 1 : nearT && nearR ? 2 : nearB && nearL ? 3 : nearB && nearR ? 4
                    : x > box[0] && x < box[2] && y > box[1] && y < box[3] ? 0 : -1;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && corner >= 0) {
            float dx = x - lastX, dy = y - lastY;
            if (corner == 0) {
                dx = Math.max(-left, Math.min(right, dx));
                dy = Math.max(-top, Math.min(bottom, dy));
                left += dx;
                right -= dx;
                top += dy;
                bottom -= dy;
            } else {
                if (corner == 1 || corner == 3) left = Math.max(0, Math.min(box[2] - MIN, left + dx));
                else right = Math.max(0, Math.min(getWidth() - box[0] - MIN, right - dx));
                if (corner == 1 || corner == 2) top = Math.max(0, Math.min(box[3] - MIN, top + dy));
                else bottom = Math.max(0, Math.min(getHeight() - box[1] - MIN, bottom - dy));
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        return corner >= 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float[] box = getCutArr();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), box[1], paint);
        canvas.drawRect(0, box[3], getWidth(), getHeight(), paint);
        canvas.drawRect(0, box[1], box[0], box[3], paint);
        canvas.drawRect(box[2], box[1], getWidth(), box[3], paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
        canvas.drawRect(box[0], box[1], box[2], box[3], paint);
    }
}
