/*
 * Adds divider space around RecyclerView items laid out by LinearLayoutManager or
 * GridLayoutManager, and paints dividers into that space. The constructor is private, so instances
 * come from the nested Builder, whose methods all change one shared instance. getItemOffsets picks
 * the gaps from the layout manager's orientation and each item's span index, caching the manager
 * on the first call. onDraw paints a bar on the right of each attached child and one beneath it,
 * with a single paint that stays transparent unless a color is set.
 */
package com.dranelin.base.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: RecyclerView 分割线
 */

@Deprecated
public class RvItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The thickness in pixels, used both for the reserved gaps and for the width of the painted
     * bars.
     */
    private int mDivider = 1; //分线宽度
    /**
     * When false, onDraw skips the last attached child on screen, not the last adapter item.
     */
    private boolean mShowLastDivider = true; //是否显示尾部分线
    /**
     * This is filled on the first getItemOffsets call and never refreshed, so a layout manager set
     * on the parent later is not seen.
     */
    private RecyclerView.LayoutManager layoutManager; // 布局管理器，用于区分是GridLayoutManager  还是 LinearLayoutManager
    private Paint paint;
    /**
     * leftMargin and rightMargin inset only the horizontal bar drawn under each child.
     */
    private int leftMargin = 0;
    private int rightMargin = 0;


    private RvItemDecoration() {
        initPaint();
    }


    private void initPaint() {
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
        }
        // Every call resets the color to transparent, and setDividerColor then overwrites it with
        // the color it was given.
        paint.setColor(Color.TRANSPARENT);
    }

    /**
     * 设置分割线宽度
     */
    public RvItemDecoration setDivider(int divider) {
        this.mDivider = divider;
        return this;
    }

    /**
     * 设置分割线颜色，默认透明
     */
    public RvItemDecoration setDividerColor(int color) {
        initPaint();
        paint.setColor(color);
        return this;

    }

    public void setShowLastDivider(boolean showLastDivider) {
        mShowLastDivider = showLastDivider;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (layoutManager == null) {
            layoutManager = parent.getLayoutManager();
        }

        // GridLayoutManager extends LinearLayoutManager, so grids also enter this branch and get
        // the span adjustments below.
        if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();

            if (orientation == RecyclerView.VERTICAL) {
                outRect.bottom = mDivider;
            } else if (orientation == RecyclerView.HORIZONTAL) {
                // In a horizontal list only adapter position 0 gets a leading gap. Every other
                // item gets a gap only on its right.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = mDivider;
                }
                outRect.right = mDivider;
            }

            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                // Items in a span after the first get an extra gap, on the left in a vertical grid
                // and on the top, left and right in a horizontal one.
                if (orientation == RecyclerView.VERTICAL && params != null && params.getSpanIndex() > 0) {
                    outRect.left = mDivider;
                } else if (orientation == RecyclerView.HORIZONTAL && params != null && params.getSpanIndex() > 0) {
                    outRect.top = mDivider;
                    outRect.left = mDivider;
                    outRect.right = mDivider;
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        super.onDraw(c, parent, state);

        // This is half the divider, rounded up: a divider of 3 gives ceil(1.5) = 2. Each bar is
        // stretched by this much past the child's corners.
        int dividerMargin = (int) Math.ceil(mDivider * 1f / 2);

        int itemCount = parent.getChildCount();
        if (!mShowLastDivider) {
            // With no children itemCount becomes -1, and the loop does not run.
            itemCount--;
        }


        for (int i = 0; i < itemCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // 前三个是 矩形左上右下的坐标点，最后一个是画笔
            // 右侧竖线
            int x = child.getRight() + params.rightMargin;
            c.drawRect(x, child.getTop() - dividerMargin - params.topMargin, x + mDivider, child.getBottom() + dividerMargin + params.bottomMargin, paint);
            // 底部横线
            int left = child.getLeft() - dividerMargin - params.leftMargin + leftMargin;
            int right = child.getRight() + dividerMargin + params.rightMargin - rightMargin;
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + mDivider, paint);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
    }


    /**
     * Each method changes the same RvItemDecoration, and create returns that instance every time
     * it is called.
     */
    public static class Builder {
        private RvItemDecoration itemDecoration;

        public Builder() {
            itemDecoration = new RvItemDecoration();
        }

        public Builder color(int color) {
            itemDecoration.setDividerColor(color);
            return this;
        }

        public Builder divider(int divider) {
            itemDecoration.setDivider(divider);
            return this;
        }

        public RvItemDecoration create() {
            return itemDecoration;
        }

        public Builder showLastDivider(boolean show) {
            itemDecoration.setShowLastDivider(show);
            return this;
        }

        public Builder leftMargin(int margin) {
            itemDecoration.setLeftMargin(margin);
            return this;
        }

        public Builder rightMargin(int margin) {
            itemDecoration.setRightMargin(margin);
            return this;
        }
    }
}
