// Stand-in for the picture-edit module's text sticker view (com.stark.imgedit, not served by any
// registry).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * One line of text over whatever lies below it, first in the middle of the view; one finger drags
 * it. While the help box is shown, a frame marks the text's bounds.
 */
public class TextStickerView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint();
    private final Rect bounds = new Rect();
    private String text = "";
    private boolean showHelpBox = true;
    private float offsetX, offsetY, lastX, lastY;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(3);
        boxPaint.setColor(Color.WHITE);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        showHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        float x = getWidth() / 2f + offsetX - bounds.width() / 2f, y = getHeight() / 2f + offsetY + bounds.height() / 2f;
        canvas.drawText(text, x, y, textPaint);
        if (showHelpBox) {
            bounds.offset((int) x, (int) y);
            bounds.inset(-12, -12);
            canvas.drawRect(bounds, boxPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            offsetX += event.getX() - lastX;
            offsetY += event.getY() - lastY;
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
