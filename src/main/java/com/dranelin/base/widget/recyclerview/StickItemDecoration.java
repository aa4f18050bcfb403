/*
 * Draws group headers over a RecyclerView. A callback says, for each adapter position, whether
 * that item starts a group and what its title is. getItemOffsets reserves the header height above
 * each group start and a divider height above every other item. onDrawOver paints a yellow bar
 * with the black title above each visible group start, and also pins one bar to the top for the
 * first visible child, pushed up by that child's bottom edge. The divider gap is only reserved and
 * never painted.
 */
package com.dranelin.base.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 固定标签的RvItemDecoration
 */
public class StickItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    private Paint mTextPaint;
    private Paint.FontMetrics mFontMetrics;

    /**
     * As a non-static inner class, a StickInfo can only be created through an existing
     * StickItemDecoration instance.
     */
    public class StickInfo {
        public boolean isStick;
        public String title;
    }

    /**
     * getItemOffsets and onDrawOver read the result without a null check, so the callback has to
     * return an object for every position it is asked about.
     */
    public interface StickCallBack {
        StickInfo getStickInfo(int position);
    }

    private int mHeaderHeight;//header的高度
    private int mDividerHeight;//divider的高度
    private StickCallBack mCallback;

    public StickItemDecoration(int headerHeight, int dividerHeight, StickCallBack callback) {
        this.mHeaderHeight = headerHeight;
        this.mDividerHeight = dividerHeight;
        this.mCallback = callback;
        mPaint = new Paint();
        mPaint.setColor(Color.YELLOW);
        mPaint.setAntiAlias(true);
        mTextPaint = new TextPaint();
        mTextPaint.setColor(Color.BLACK);
        // Paint text sizes are in pixels, and the font metrics below are read after this call so
        // they match the 14 px size.
        mTextPaint.setTextSize(14);
        mFontMetrics = mTextPaint.getFontMetrics();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mCallback != null) {
            // For a view that is being removed this can be RecyclerView.NO_POSITION (-1), which is
            // passed to the callback unchanged.
            int itemPosition = parent.getChildAdapterPosition(view);
            StickInfo stickInfo = mCallback.getStickInfo(itemPosition);
            if (stickInfo.isStick) {
                outRect.top = mHeaderHeight;
            } else {
                // Nothing is drawn into this gap, so whatever lies behind the list shows through.
                outRect.top = mDividerHeight;
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int itemPosition = parent.getChildAdapterPosition(view);
            if (mCallback != null) {
                StickInfo stickInfo = mCallback.getStickInfo(itemPosition);
                // Headers span the parent's width minus its left and right padding.
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // The first visible child always gets a header pinned at the top padding. If that
                // child is not a header item, its bottom pushes the header up: header 40, bottom
                // 30, padding 0 gives headerTop = -10.
                if (i == 0) {//确保第一个view绘制了sticky head可以不用绘制divider
                    int headerTop = parent.getPaddingTop();
                    if (!stickInfo.isStick) {//如果第一个view不是stick head，header随其底部上移被顶出顶部
                        int pushedTop = view.getBottom() - mHeaderHeight;
                        if (pushedTop < headerTop) {
                            headerTop = pushedTop;
                        }
                    }
                    drawHeaderRect(c, stickInfo, left, headerTop, right, headerTop + mHeaderHeight);
                } else {
                    if (stickInfo.isStick) {//不是第一个view，并且也是stick head，向上绘制
                        // The header fills the mHeaderHeight gap that getItemOffsets reserved
                        // above this view.
                        drawHeaderRect(c, stickInfo, left, view.getTop() - mHeaderHeight, right, view.getTop());
                    }
                }
            }
        }
    }

    private void drawHeaderRect(Canvas canvas, StickInfo stickInfo, int left, int top, int right, int bottom) {
        canvas.drawRect(left, top, right, bottom, mPaint);
        // The text starts 12 px from the left. The baseline sits the font's descent above the
        // bottom edge, so letters with descenders just reach the bottom.
        float startX = left + 12;
        float startY = bottom - mFontMetrics.descent;
        canvas.drawText(stickInfo.title, startX, startY, mTextPaint);
    }
}
