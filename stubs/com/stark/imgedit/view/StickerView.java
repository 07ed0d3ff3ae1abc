// Stand-in for the picture-edit module's sticker view (com.stark.imgedit, not served by any registry).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * Draws stickers over whatever lies below it. Each added bitmap becomes a layer in the middle of
 * the view; one finger drags the touched layer, two fingers turn and scale it. The last touched or
 * added layer carries a frame (the help tool) while the flag is on.
 */
public class StickerView extends View {
    private final LinkedHashMap<Integer, StickerLayer> bank = new LinkedHashMap<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint helpPaint = new Paint();
    private int nextId;
    private StickerLayer current;
    private boolean showHelpTool = true;
    private float lastX, lastY, lastAngle, lastDist;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setStrokeWidth(3);
        helpPaint.setColor(Color.WHITE);
    }

    /** Adds a sticker centred in the view, at most half its size; may be called from any thread. */
    public void addBitmap(Bitmap bitmap) {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        if (getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min(1f, Math.min(getWidth() / 2f / w, getHeight() / 2f / h));
            w *= scale;
            h *= scale;
        }
        float left = (getWidth() - w) / 2f, top = (getHeight() - h) / 2f;
        current = new StickerLayer(bitmap, new RectF(left, top, left + w, top + h));
        bank.put(nextId++, current);
        invalidate();
    }

    /** The layers by id, in the order they were added. */
    public LinkedHashMap<Integer, StickerLayer> getBank() {
        return bank;
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerLayer layer : bank.values()) {
            RectF r = layer.rect;
            canvas.save();
            canvas.rotate(layer.rotation, r.centerX(), r.centerY());
            canvas.scale(r.width() / layer.bitmap.getWidth(), r.height() / layer.bitmap.getHeight(), r.left, r.top);
            canvas.drawBitmap(layer.bitmap, r.left, r.top, paint);
            canvas.restore();
            if (showHelpTool && layer == current) {
                canvas.save();
                canvas.rotate(layer.rotation, r.centerX(), r.centerY());
                canvas.drawRect(r, helpPaint);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                StickerLayer hit = null;
                for (StickerLayer layer : bank.values()) {
                    if (layer.rect.contains(event.getX(), event.getY())) {
                        hit = layer;
                    }
                }
                if (hit == null) {
                    return false;
                }
                current = hit;
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastAngle = angle(event);
                lastDist = distance(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return false;
                }
                if (event.getPointerCount() > 1) {
                    float a = angle(event), d = distance(event);
                    current.rotation += a - lastAngle;
                    if (lastDist > 0) {
                        float s = d / lastDist;
                        float cx = current.rect.centerX(), cy = current.rect.centerY();
                        float hw = current.rect.width() * s / 2, hh = current.rect.height() * s / 2;
                        current.rect.set(cx - hw, cy - hh, cx + hw, cy + hh);
                    }
                    lastAngle = a;
                    lastDist = d;
                } else {
                    current.rect.offset(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                return true;
            default:
                return current != null;
        }
    }

    private static float angle(MotionEvent e) {
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }

    private static float distance(MotionEvent e) {
        return (float) Math.hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0));
    }
}
