/*
 * Spaces RecyclerView items so that the outer edges of a list or grid get mMargin and each item
 * gives mItemDivider to every inner side. Two neighbours therefore end twice mItemDivider apart.
 * getItemOffsets picks grid or linear handling from the layout manager. Grids place an item by the
 * span lookup's column and row; linear lists use the adapter position and the orientation.
 */
package com.dranelin.hshq.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private int mMargin;
    /**
     * Half of the gap between neighbours, applied on each inner side.
     */
    private int mItemDivider;

    /**
     * Margin 20 gives a divider of 10, so neighbours sit 20 apart, the same as the outer margin.
     * Odd values round down: 15 gives 7, a gap of 14.
     */
    public CommonItemDecoration(int margin) {
        this.mMargin = margin;
        mItemDivider = this.mMargin / 2;
    }

    /**
     * padding is the whole gap between neighbours; it is halved because each neighbour supplies
     * one side.
     */
    public CommonItemDecoration(int margin, int padding) {
        this.mMargin = margin;
        mItemDivider = padding / 2;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager is tested first because it is itself a LinearLayoutManager. Other
        // layout managers get no offsets from this method.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;

            int totalCount = gridLayoutManager.getItemCount();
            int position = parent.getChildAdapterPosition(view);
            int spanCount = gridLayoutManager.getSpanCount();

            // With spanCount 3 and single-span items, positions 0, 3 and 6 are column 0, positions
            // 2 and 5 are column 2, and the rest fall in the middle branch.
            int column = gridLayoutManager.getSpanSizeLookup().getSpanIndex(position, spanCount);

            if (column == 0) { //第一列
                outRect.left = mMargin;
                // A full-span item is also the last column.
                outRect.right = gridLayoutManager.getSpanSizeLookup().getSpanSize(position) == spanCount ? mMargin : mItemDivider;
            } else if (column == spanCount - 1) { //最后一列
                outRect.left = mItemDivider;
                outRect.right = mMargin;
            } else { //中间列
                outRect.left = mItemDivider;
                outRect.right = mItemDivider;
            }

            // Row also comes from the SpanSizeLookup, so it follows span sizes.
            int row = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
            // lastRow is the group of the final adapter item, so a short final row still counts as
            // the last one; 7 items in 3 columns put position 6 in row 2.
            int lastRow = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(totalCount - 1, spanCount);

            if (row == 0) { //第一行
                outRect.top = mMargin;
                // A grid with a single row gets mMargin both above and below.
                outRect.bottom = row == lastRow ? mMargin : mItemDivider;
            } else if (row == lastRow) { //最后一行
                outRect.top = mItemDivider;
                outRect.bottom = mMargin;
            } else {
                outRect.top = mItemDivider;
                outRect.bottom = mItemDivider;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int position = parent.getChildAdapterPosition(view);
            //最后一项需要 right/bottom margin
            if (linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) { //横向
                outRect.top = mMargin;
                outRect.bottom = mMargin;
                // With a single item only this branch applies, so its trailing side also gets
                // mMargin.
                if (position == 0) {
                    outRect.left = mMargin;
                    outRect.right = position == linearLayoutManager.getItemCount() - 1 ? mMargin : mItemDivider;
                } else if (position == linearLayoutManager.getItemCount() - 1) {
                    outRect.left = mItemDivider;
                    outRect.right = mMargin;
                } else {
                    outRect.left = mItemDivider;
                    outRect.right = mItemDivider;
                }
            } else { //纵向
                outRect.left = mMargin;
                outRect.right = mMargin;
                if (position == 0) {
                    outRect.top = mMargin;
                    // A single-item vertical list gets mMargin above and below.
                    outRect.bottom = position == linearLayoutManager.getItemCount() - 1 ? mMargin : mItemDivider;
                } else if (position == linearLayoutManager.getItemCount() - 1) {
                    outRect.top = mItemDivider;
                    outRect.bottom = mMargin;
                } else {
                    outRect.top = mItemDivider;
                    outRect.bottom = mItemDivider;
                }
            }
        }
    }
}
