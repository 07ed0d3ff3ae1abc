// Stand-in for the jigsaw module's collage view (com.stark, not served by any registry).
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the pieces into the areas of its layout, each piece centre-cropped into its area; areas
 * without a piece are grey. A selected view gets a coloured frame.
 */
public class PuzzleView extends View {
    private static final float GAP = 2f;
    private final List<Bitmap> pieces = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private PuzzleLayout puzzleLayout;

    public PuzzleView(Context context) {
        super(context);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A new layout starts with no pieces. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        puzzleLayout = layout;
        pieces.clear();
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        pieces.addAll(bitmaps);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        if (puzzleLayout == null) return;
        List<RectF> areas = puzzleLayout.getAreas(getWidth(), getHeight());
        for (int i = 0; i < areas.size(); i++) {
            RectF area = areas.get(i);
            area.inset(GAP, GAP);
            Bitmap piece = i < pieces.size() ? pieces.get(i) : null;
            if (piece == null) {
                paint.setColor(Color.LTGRAY);
                canvas.drawRect(area, paint);
                continue;
            }
            float scale = Math.max(area.width() / piece.getWidth(), area.height() / piece.getHeight());
            int w = Math.round(area.width() / scale), h = Math.round(area.height() / scale);
            int left = (piece.getWidth() - w) / 2, top = (piece.getHeight() - h) / 2;
            canvas.drawBitmap(piece, new Rect(left, top, left + w, top + h), area, paint);
        }
        if (isSelected()) {
            paint.setColor(0xFFFF7795);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3 * GAP);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }
}
