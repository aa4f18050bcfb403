/*
 * A text view that, after drawing its text, paints a filled circle near its top-end corner while
 * the badge flag is set. The flag, color and radius come from XML attributes, defaulting to shown,
 * opaque red and 8. The paint is built once in the constructor. showBadge changes the flag and
 * invalidates the view, so the next onDraw adds or omits the circle.
 */
package com.dranelin.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dranelin.base.R;

/**
 * 带小红点的TextView
 */
public class BadgeTextView extends AppCompatTextView {
    /** 是否显示红点 */
    private boolean isShow;
    /** 小红点颜色 */
    private int badgeColor;
    /** 圆点大小 */
    private int badgeWidth;

    /**
     * Created once in initPaint so that onDraw allocates nothing.
     */
    private Paint mBadgePaint;

    public BadgeTextView(Context context){
        this(context, null);
    }

    public BadgeTextView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public BadgeTextView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BadgeTextView);
        isShow = array.getBoolean(R.styleable.BadgeTextView_showBadge, true);
        badgeColor = array.getColor(R.styleable.BadgeTextView_badgeColor, 0xffff0000);
        // The default of 8 is raw pixels, not dp; the value is used as the circle's radius, not
        // its diameter.
        badgeWidth = array.getDimensionPixelOffset(R.styleable.BadgeTextView_badgeWidth, 8);
        array.recycle();

        initPaint();
    }

    /**
     * 初始化Paint相关
     */
    private void initPaint(){
        mBadgePaint = new Paint();
        mBadgePaint.setStyle(Paint.Style.FILL);
        mBadgePaint.setColor(badgeColor);
        mBadgePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing after super puts the circle on top of the text.
        super.onDraw(canvas);
        if (isShow){
            drawBadge(canvas);
        }
    }

    private void drawBadge(Canvas canvas){
        // The center sits one radius in from the end padding and one radius below the top padding,
        // so the circle touches both padding edges; e.g. width 100, radius 8 and padding 4 give a
        // center at (88, 12).
        canvas.drawCircle(getMeasuredWidth() - badgeWidth - getPaddingEnd(), badgeWidth + getPaddingTop(), badgeWidth, mBadgePaint);
    }

    /**
     * 设置是否显示红点
     *
     * @param isShow boolean
     */
    public void showBadge(boolean isShow){
        this.isShow = isShow;
        invalidate();
    }
}
