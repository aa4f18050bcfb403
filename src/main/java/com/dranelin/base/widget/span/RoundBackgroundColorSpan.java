package com.dranelin.base.widget.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * TextView圆角背景
 */
public class RoundBackgroundColorSpan  extends ReplacementSpan {
    /**
     * 背景颜色
     */
    private int mColor;
    /**
     * span宽度
     */
    private int mSize;
    private RectF oval;
    private int mRadius;

    /**
     * @param color       背景颜色
     * @param radius      矩形圆角半径
     */
    public RoundBackgroundColorSpan(int color,int radius) {
        super();
        mColor = color;
        mRadius = radius;
        oval = new RectF();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Width is the text width plus one radius of padding on each side, e.g. 40px of text with
        // radius 6 gives 52. draw() reuses the stored mSize, so getSize must run first.
        mSize = (int)(paint.measureText(text, start, end)+2*mRadius);
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(mColor);
        paint.setAntiAlias(true);
        // Spans mSize from x; ascent is negative, so the top edge sits at the baseline plus ascent,
        // and the bottom edge sits at the baseline plus descent.
        oval.set(x, y+paint.ascent(), x+mSize, y+paint.descent());
        canvas.drawRoundRect(oval, mRadius, mRadius, paint);
        // Restores the caller's colour before drawing the text, because the paint is shared with
        // the rest of the line.
        paint.setColor(color);
        canvas.drawText(text, start, end, x + mRadius , y, paint);
    }
}
