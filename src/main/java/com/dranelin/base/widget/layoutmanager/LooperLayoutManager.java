/*
 * A RecyclerView layout manager that stacks items from the top at x = 0. When looping is on, item
 * 0 follows the last item and the last item comes before item 0, so the list can be scrolled
 * without end. onLayoutChildren fills the screen starting from the first visible child.
 * scrollVerticallyBy calls fillY to add at most one view at the edge being revealed, shifts every
 * child by the distance fillY returns, and then recyclerHideView drops children that have left the
 * screen. fill and scrollHorizontallyBy do the same along x, but only vertical scrolling is
 * reported as supported.
 */
package com.dranelin.base.widget.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LooperLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Used only by recyclerHideView to choose which edges to test. onLayoutChildren always lays
     * items out top to bottom, whatever this value is.
     */
    private int mOrientation = RecyclerView.VERTICAL;
    /**
     * The setter only stores the flag, so the new value takes effect on the next fill or layout
     * pass.
     */
    private boolean looperEnable = true;

    public LooperLayoutManager() {
        this(RecyclerView.VERTICAL);
    }

    public LooperLayoutManager(int orientation) {
        mOrientation = orientation;
    }

    public void setLooperEnable(boolean looperEnable) {
        this.looperEnable = looperEnable;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // WRAP_CONTENT lets measureChildWithMargins size each child to its own content.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() <= 0) {
            return;
        }
        // The pre-layout pass is skipped, so views are placed only in the real layout pass.
        if (state.isPreLayout()) {
            return;
        }
        // A relayout starts from the item first on screen, at its place, so the list stays where
        // it was scrolled to; while looping, item 0 follows the last one as in fillY.
        View anchor = getChildAt(0);
        // The min clamps an anchor whose item has since been removed. For example, an anchor at
        // position 7 when only 5 items remain makes layout start at 4, which is still a valid
        // index.
        int anchorPosition = anchor == null ? 0 : Math.min(getPosition(anchor), getItemCount() - 1);
        // This can be negative when the anchor is partly scrolled above the top, so the relayout
        // keeps that partial offset.
        int offsetY = anchor == null ? 0 : getDecoratedTop(anchor);
        //将所有的view依次放入缓存中
        detachAndScrapAttachedViews(recycler);

        //自上而下依次布局，直到填满高度
        int end = looperEnable ? anchorPosition + getItemCount() : getItemCount();
        // With looping the loop covers at most one full lap, so 5 items anchored at 3 are laid out
        // as 3, 4, 0, 1, 2. Without looping it stops at the last item.
        for (int i = anchorPosition; i < end; i++) {
            View itemView = recycler.getViewForPosition(i % getItemCount());
            addView(itemView);
            measureChildWithMargins(itemView, 0, 0);
            int width = getDecoratedMeasuredWidth(itemView);
            int height = getDecoratedMeasuredHeight(itemView);
            layoutDecorated(itemView, 0, offsetY, width, offsetY + height);
            offsetY += height;
            // The loop stops as soon as a bottom edge passes the parent height, so only the items
            // on screen plus one partly shown item are attached.
            if (offsetY > getHeight()) break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // fill returns dx unchanged, or 0 once a non-looping list reaches its end. A result of 0
        // tells RecyclerView that nothing was consumed.
        int currentFill = fill(dx, recycler);

        if (currentFill == 0) return 0;

        // Children move opposite to dx, so a positive dx shifts content toward the left.
        offsetChildrenHorizontal(currentFill * -1);

        // Views are recycled after the shift, so the off-screen test uses the new positions.
        recyclerHideView(dx, recycler);

        return currentFill;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {

        int currentFillY = fillY(dy, recycler);

        if (currentFillY == 0) return 0;

        // This also moves the view that fillY just placed at the old edge, keeping it next to its
        // neighbour.
        offsetChildrenVertical(currentFillY * -1);

        // The sign of dy decides whether recyclerHideView checks the top or the bottom edge.
        recyclerHideView(dy, recycler);

        // The value returned is the consumed distance, currentFillY.
        return currentFillY;
    }


    /**
     * 填充子view 垂直
     */
    private int fillY(int dy, RecyclerView.Recycler recycler) {
        // Each call adds at most one view: at the bottom when dy > 0, and at the top otherwise.
        if (dy > 0) { //手指向上滑动（无限的逻辑）
            //方案一：找到最后一个显示的item（也就是当前显示的child view 中的最后一个，最大的posion），然后判断当前这个view的下面是否还能再展示一个，
            // 可以的话就需要知道下一个需要显示的view ,怎么去得到下一个呢？RecyclerView是一个个有序的Adapter，所以我们就可以通过最大的position
            // 拿到当前Adapter数据集合的大小，然后判断最大的是否是最后一个。

            //找到被展示的最后一个view
            View lastView = getChildAt(getChildCount() - 1);
            // With no children there is no edge to extend, so the scroll consumes nothing.
            if (lastView == null) return 0;
            int position = getPosition(lastView);

            // A new view is added only when a gap is left under the last child. Otherwise dy
            // passes through unchanged.
            if (lastView.getBottom() - dy < getHeight()) {//还能在填充
                View scrapChildView = null;
                if (position == getItemCount() - 1) { //最后一个
                    if (looperEnable) {
                        scrapChildView = recycler.getViewForPosition(0);
                    } else {//不循环的逻辑
                        // Without looping the end of the list stops the scroll: dy becomes 0, no
                        // view is fetched, and 0 is returned.
                        dy = 0;
                    }
                } else {
                    scrapChildView = recycler.getViewForPosition(position + 1);
                }

                if (scrapChildView == null) return dy;
                //这里很简单，将子view 添加到当前view中，并进行测量布局
                addView(scrapChildView);
                measureChildWithMargins(scrapChildView, 0, 0);
                int decorateMeasuredWidth = getDecoratedMeasuredWidth(scrapChildView);
                int decorateMeasuredHeight = getDecoratedMeasuredHeight(scrapChildView);
                // The new view is placed right under lastView's bottom before the shift.
                // offsetChildrenVertical then moves it together with the others.
                layoutDecorated(scrapChildView, 0, lastView.getBottom(), decorateMeasuredWidth, lastView.getBottom() + decorateMeasuredHeight);
            }

        } else {//手指向下滑动
            View firstView = getChildAt(0);
            if (firstView == null) return 0;
            int position = getPosition(firstView);

            // Here dy ≤ 0, so top - dy is the top after the scroll. For example, top -30 and dy
            // -40 give 10 ≥ 0, which opens a gap, so a view is added above.
            if (firstView.getTop() - dy >= 0) { //当第一个view 的顶部小于0的时候，就不用再填充第一个view了
                View scrapChildView = null;
                if (position == 0) { //第一个
                    if (looperEnable) {
                        scrapChildView = recycler.getViewForPosition(getItemCount() - 1);
                    } else {//不循环的逻辑
                        dy = 0;
                    }
                } else {
                    scrapChildView = recycler.getViewForPosition(position - 1);
                }
                // Both paths that leave no view return 0 here. This includes the non-looping case
                // at item 0, where dy was cleared.
                if (scrapChildView == null) return 0;
                // Inserting at index 0 keeps getChildAt(0) as the topmost view, just as addView
                // without an index keeps the last child as the bottommost.
                addView(scrapChildView, 0);
                measureChildWithMargins(scrapChildView, 0, 0);
                int decorateMeasuredWidth = getDecoratedMeasuredWidth(scrapChildView);
                int decorateMeasuredHeight = getDecoratedMeasuredHeight(scrapChildView);
                layoutDecorated(scrapChildView, 0, firstView.getTop() - decorateMeasuredHeight, decorateMeasuredWidth, firstView.getTop());
            }
        }

        return dy;
    }

    /**
     * 填充子view
     */
    private int fill(int dx, RecyclerView.Recycler recycler) {

        if (dx > 0) { //手指向左滑动（无限的逻辑）

            //方案一：找到最后一个显示的item（也就是当前显示的child view 中的最后一个，最大的posion），然后判断当前这个view的右边是否还能再展示一个，
            // 可以的话就需要知道下一个需要显示的view ,怎么去得到下一个呢？RecyclerView是一个个有序的Adapter，所以我们就可以通过最大的position
            // 拿到当前Adapter数据集合的大小，然后判断最大的是否是最后一个。

            //找到被展示的最后一个view
            View lastView = getChildAt(getChildCount() - 1);
            if (lastView == null) return 0;
            int position = getPosition(lastView);

            // Unlike fillY, this compares the last child's current right edge with the width
            // without subtracting dx.
            if (lastView.getRight() < getWidth()) {//还能在填充
                View scrapChildView = null;
                if (position == getItemCount() - 1) { //最后一个
                    if (looperEnable) {
                        scrapChildView = recycler.getViewForPosition(0);
                    } else {//不循环的逻辑
                        dx = 0;
                    }
                } else {
                    scrapChildView = recycler.getViewForPosition(position + 1);
                }

                if (scrapChildView == null) return dx;
                //这里很简单，将子view 添加到当前view中，并进行测量布局
                addView(scrapChildView);
                measureChildWithMargins(scrapChildView, 0, 0);
                int decorateMeasuredWidth = getDecoratedMeasuredWidth(scrapChildView);
                int decorateMeasuredHeight = getDecoratedMeasuredHeight(scrapChildView);
                layoutDecorated(scrapChildView, lastView.getRight(), 0, lastView.getRight() + decorateMeasuredWidth, decorateMeasuredHeight);
            }

        } else {//手指向右滑动
            View firstView = getChildAt(0);
            if (firstView == null) return 0;
            int position = getPosition(firstView);

            if (firstView.getLeft() >= 0) { //当第一个view 的左边小于0的时候，就不用再填充第一个view了
                View scrapChildView = null;
                if (position == 0) { //第一个
                    if (looperEnable) {
                        scrapChildView = recycler.getViewForPosition(getItemCount() - 1);
                    } else {//不循环的逻辑
                        dx = 0;
                    }
                } else {
                    scrapChildView = recycler.getViewForPosition(position - 1);
                }
                if (scrapChildView == null) return 0;
                addView(scrapChildView, 0);
                measureChildWithMargins(scrapChildView, 0, 0);
                int decorateMeasuredWidth = getDecoratedMeasuredWidth(scrapChildView);
                int decorateMeasuredHeight = getDecoratedMeasuredHeight(scrapChildView);
                // The new view ends exactly at firstView's left edge, at y = 0.
                layoutDecorated(scrapChildView, firstView.getLeft() - decorateMeasuredWidth, 0, firstView.getLeft(), decorateMeasuredHeight);
            }
        }

        return dx;
    }

    /**
     * 回收隐藏的view
     */
    private void recyclerHideView(int dx, RecyclerView.Recycler recycler) {
        // Walking from the last index down means a removal never shifts the index of a child still
        // to be visited.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child == null) continue;
            if (dx > 0) {//向左滑动
                if (mOrientation == RecyclerView.HORIZONTAL) {
                    // The test is strict, so a child whose right edge is exactly 0 stays attached.
                    // The bottom, left and top tests below work the same way.
                    if (child.getRight() < 0) {
                        removeAndRecycleView(child, recycler);
                    }
                } else {
                    if (child.getBottom() < 0) {
                        removeAndRecycleView(child, recycler);
                    }
                }
            } else {
                if (mOrientation == RecyclerView.HORIZONTAL) {
                    if (child.getLeft() > getWidth()) {
                        removeAndRecycleView(child, recycler);
                    }
                } else {
                    if (child.getTop() > getHeight()) {
                        removeAndRecycleView(child, recycler);
                    }
                }

            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        //false表示只需要进行纵向滑动
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        //true表示可以纵向滑动
        return true;
    }
}
