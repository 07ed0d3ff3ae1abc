/*
 * Draws a millimetre ruler, along the top edge when the view is wider than tall and along the left
 * edge when it is taller, with ticks at true physical distances. onSizeChanged turns the pixel
 * size into millimetres using the screen's xdpi and ydpi and picks the orientation. onDraw then
 * spreads one tick per millimetre over the full width or height using those stored values.
 */
package com.zalvolio.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 刻度尺
 */
public class StraightedgeView extends View {
    public Paint paint; // 画笔
    public int tickLength; // 刻度线长度
    /**
     * Set only by onSizeChanged; a square view counts as 0.
     */
    public int orientation; // 手机方向,0表示横向，1表示竖向
    public DisplayMetrics displayMetrics; // 获取手机显示规格

    /**
     * Stays 1 until the first size change, so an earlier onDraw draws only the zero tick.
     */
    public double horizontalLengthMm; // 横向时刻度尺长度(mm)
    public double verticalLengthMm; // 竖向时刻度尺长度(mm)

    // 下面两个int型是StraightedgeView的高度和宽度
    public int viewHeight;
    public int viewWidth;

    public StraightedgeView(Context context) {
        super(context, null);
        tickLength = 15;
        orientation = 0;

        displayMetrics = getResources().getDisplayMetrics();

        horizontalLengthMm = 1;
        verticalLengthMm = 1;

        viewHeight = 1;
        viewWidth = 1;

        paint = new Paint();
        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1.0f);
        // Scales a 12-unit size by xdpi/160, so a 320 xdpi screen gets 24 px text.
        paint.setTextSize(12.0f * displayMetrics.xdpi / 160.0f);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 开始画刻度
        if (orientation == 0) {
            // 如果手机是横屏
            for (int i = 0; i < horizontalLengthMm; i++) { // 每次循环画一个刻度
                int viewTickLen = tickLength;

                // Plain ticks are tickLength (15) long, multiples of 5 get (int)(1.5*15)=22 px,
                // and multiples of 10 get 30 px plus the centimetre number i/10.
                if (i % 5 == 0) {
                    viewTickLen = (int) (1.5 * tickLength);
                    if (i % 10 == 0) { // 画厘米上的数字
                        viewTickLen = (int) (2.0 * tickLength);
                        // The zero label goes at x=1 because the general formula would start it at
                        // 0 - 15/4 = -3 px, past the left edge.
                        if (i == 0) {
                            canvas.drawText("" + i / 10, 1, (int) (1.5 * tickLength) + viewTickLen, paint);
                        } else {
                            // Shifted left by tickLength/4 (3 px with integer division) to sit
                            // over its tick, with the baseline at 22+30=52 px.
                            canvas.drawText("" + i / 10, (float) (viewWidth * i / horizontalLengthMm - tickLength / 4), (int) (1.5 * tickLength) + viewTickLen, paint);
                        }
                    }
                }
                // Tick x is viewWidth*i/horizontalLengthMm, so 1080 px over 63.5 mm gives about 17
                // px per millimetre.
                canvas.drawLine((float) (viewWidth * i / horizontalLengthMm), 0, (float) (viewWidth * i / horizontalLengthMm), viewTickLen, paint);
            }
            // Right-aligns the unit label, leaving 100 px to the right edge.
            float ristPosi = viewWidth - paint.measureText("单位：cm") - 100;
            canvas.drawText("单位：cm", ristPosi, 4 * tickLength + paint.getTextSize(), paint);
        } else {
            // 如果手机是竖屏
            for (int i = 0; i < verticalLengthMm; i++) { // 每次循环画一个刻度
                int viewTickLen = tickLength;
                if (i % 5 == 0) {
                    viewTickLen = (int) (1.5 * tickLength);
                    if (i % 10 == 0) { // 画厘米上的数字
                        viewTickLen = (int) (2.0 * tickLength);
                        if (i == 0) {
                            // A baseline equal to the text size keeps the zero label inside the
                            // top edge.
                            canvas.drawText("" + i / 10, viewTickLen + tickLength, paint.getTextSize(), paint);
                        } else {
                            canvas.drawText("" + i / 10, tickLength + viewTickLen,
                                    (float) (viewHeight * i / verticalLengthMm + tickLength / 2), paint);
                        }
                    }
                }
                canvas.drawLine(0, (float) (viewHeight * i / verticalLengthMm), viewTickLen, (float) (viewHeight * i / verticalLengthMm), paint);
            }
            canvas.drawText("单位：cm", tickLength + paint.getTextSize(), 3 * paint.getTextSize(), paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) { // 当视图大小发生变化时
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewHeight = h;
        this.viewWidth = w;
        // Pixels over dots per inch give inches, and times 25.4 gives millimetres. For example,
        // 1080 px at 432 xdpi is 2.5 in, or 63.5 mm, so the loop draws ticks 0 through 63.
        double hInc = w / displayMetrics.xdpi;
        double vInc = h / displayMetrics.ydpi;
        horizontalLengthMm = (hInc * 2.54) * 10; // 横向时刻度尺的长度（毫米）
        verticalLengthMm = (vInc * 2.54) * 10; // 竖向时刻度尺的长度（毫米）

        if (h > w) {// 如果竖向高度大于横向宽度
            orientation = 1; // 表明手机的方向竖屏
        } else {
            orientation = 0; // 表明手机的方向横屏
        }
    }

    public void setScaleColor(int scaleColor) {
        // The paint is shared, so ticks and labels both take the colour on the next draw.
        paint.setColor(scaleColor); // 设置画笔颜色
    }

}
