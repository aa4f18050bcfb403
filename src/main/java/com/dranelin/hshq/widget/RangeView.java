package com.dranelin.hshq.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dranelin.base.R;

/**
 * A track with two thumbs that pick a range of whole values between min and max in steps. The
 * listener hears each change made by a drag; setupData itself reports nothing.
 */
public class RangeView extends View {
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;

    private int mMin = 0;
    private int mMax = 100;
    private int mStep = 1;
    private int mLeftValue = mMin;
    private int mRightValue = mMax;
    private boolean mDragLeft;
    private OnRangeValueListener mListener;

    public RangeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 10 * density;
        int color = ContextCompat.getColor(context, R.color.theme_blue);
        mTrackPaint.setColor(Color.LTGRAY);
        mTrackPaint.setStrokeWidth(4 * density);
        mRangePaint.setColor(color);
        mRangePaint.setStrokeWidth(4 * density);
        mThumbPaint.setColor(color);
        mTextPaint.setColor(color);
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setupData(int min, int max, int step, OnRangeValueListener listener) {
        mMin = min;
        mMax = max;
        mStep = Math.max(1, step);
        mLeftValue = min;
        mRightValue = max;
        mListener = listener;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (mRadius * 2 + mTextPaint.getTextSize() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float start() {
        return getPaddingLeft() + mRadius;
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * mRadius);
    }

    private float xOf(int value) {
        return start() + trackWidth() * (value - mMin) / Math.max(1, mMax - mMin);
    }

    private int valueAt(float x) {
        float fraction = Math.max(0, Math.min(1, (x - start()) / trackWidth()));
        int value = mMin + Math.round(fraction * (mMax - mMin) / mStep) * mStep;
        return Math.min(mMax, value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - mRadius;
        float left = xOf(mLeftValue);
        float right = xOf(mRightValue);
        canvas.drawLine(start(), y, start() + trackWidth(), y, mTrackPaint);
        canvas.drawLine(left, y, right, y, mRangePaint);
        canvas.drawCircle(left, y, mRadius, mThumbPaint);
        canvas.drawCircle(right, y, mRadius, mThumbPaint);
        float textY = y - mRadius - mTextPaint.getTextSize() / 2;
        canvas.drawText(String.valueOf(mLeftValue), left, textY, mTextPaint);
        canvas.drawText(String.valueOf(mRightValue), right, textY, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb follows the finger; between equal thumbs, the side of the touch decides.
                float toLeft = Math.abs(event.getX() - xOf(mLeftValue));
                float toRight = Math.abs(event.getX() - xOf(mRightValue));
                mDragLeft = toLeft < toRight || (toLeft == toRight && value < mLeftValue);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                int left = mDragLeft ? Math.min(value, mRightValue) : mLeftValue;
                int right = mDragLeft ? mRightValue : Math.max(value, mLeftValue);
                if (left != mLeftValue || right != mRightValue) {
                    mLeftValue = left;
                    mRightValue = right;
                    invalidate();
                    if (mListener != null) {
                        mListener.onMoveValue(mLeftValue, mRightValue);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    public interface OnRangeValueListener {
        void onMoveValue(int leftValue, int rightValue);
    }
}
