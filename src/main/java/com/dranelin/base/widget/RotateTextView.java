/*
 * Draws a filled triangle behind text that is rotated by an angle from the degrees attribute.
 * onMeasure turns the view into a square and rebuilds the triangle path, so onDraw relies on a
 * measure pass having run before it.
 */
package com.dranelin.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dranelin.base.R;

public class RotateTextView extends AppCompatTextView {

    private float mDegrees;
    private Paint mPathPaint;
    private Path mPath;

    public RotateTextView(Context context) {
        this(context, null);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RotateTextView);
        // The default rotation is 45 degrees.
        mDegrees = ta.getFloat(R.styleable.RotateTextView_degrees, 45);
        ta.recycle();

        initPaint();
    }


    // Triangle covering the upper-right half of the view, drawn behind the rotated text.
    private void initPath() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        mPath = new Path();
        mPath.moveTo(width, 0);
        mPath.lineTo(width, height);
        mPath.lineTo(0, 0);
        mPath.lineTo(width, 0);
        mPath.close();
    }

    private void initPaint() {
        mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPathPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // This fixed ARGB fill colour is set in code and is not read from attributes.
        mPathPaint.setColor(0xFFFF0000);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The side is the measured width plus the text size; a width of 100 and a text size of 20
        // give a 120 by 120 square.
        int size = (int) (getMeasuredWidth() + getTextSize());
        setMeasuredDimension(size, size);
        // Built after setMeasuredDimension so the triangle spans the enlarged square.
        initPath();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.drawPath(mPath, mPathPaint);
        // sin(π/2) is 1, so the offset is half the text size. A text size of 20 gives an offset of
        // 10, then a shift of 20 right and 5 up.
        float offset = (float) (getTextSize() / 2f / Math.sin(Math.PI / 2));
        canvas.translate(offset * 2f, -offset / 2f);
        // Both pivot coordinates use the width, which marks the centre because the view is square.
        canvas.rotate(mDegrees, getMeasuredWidth() / 2.f, getMeasuredWidth() / 2.f);
        super.onDraw(canvas);
        // Restoring undoes the shift and rotation so later drawing is not affected.
        canvas.restore();
    }
}
