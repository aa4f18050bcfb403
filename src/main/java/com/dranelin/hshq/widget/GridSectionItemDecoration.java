package com.dranelin.hshq.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid with full-width section headers. The values are in dp: a cell gets half of
 * each on its side, so neighbouring cells are the full value apart; a header row only gets the top
 * space, which separates the sections.
 */
public class GridSectionItemDecoration extends RecyclerView.ItemDecoration {
    private final float mLeft;
    private final float mTop;
    private final float mRight;
    private final float mBottom;

    public GridSectionItemDecoration(float left, float top, float right, float bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        float density = parent.getResources().getDisplayMetrics().density;
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (position != RecyclerView.NO_POSITION && manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            if (grid.getSpanSizeLookup().getSpanSize(position) >= grid.getSpanCount()) {
                outRect.set(0, (int) (mTop * density), 0, 0);
                return;
            }
        }
        outRect.set((int) (mLeft * density / 2), (int) (mTop * density / 2),
                (int) (mRight * density / 2), (int) (mBottom * density / 2));
    }
}
