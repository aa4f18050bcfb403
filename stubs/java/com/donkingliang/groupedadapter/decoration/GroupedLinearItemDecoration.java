// Stand-in for GroupedRecyclerViewAdapter's GroupedLinearItemDecoration: a divider of its own size and drawable under each header, child and footer row.
package com.donkingliang.groupedadapter.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

public class GroupedLinearItemDecoration extends RecyclerView.ItemDecoration {
    private final GroupedRecyclerViewAdapter adapter;
    private final int headerDividerSize, childDividerSize, footerDividerSize;
    private final Drawable headerDivider, childDivider, footerDivider;

    /**
     * Sizes are in pixels.
     */
    public GroupedLinearItemDecoration(GroupedRecyclerViewAdapter adapter,
                                       int headerDividerSize, Drawable headerDivider,
                                       int childDividerSize, Drawable childDivider,
                                       int footerDividerSize, Drawable footerDivider) {
        this.adapter = adapter;
        this.headerDividerSize = headerDividerSize;
        this.headerDivider = headerDivider;
        this.childDividerSize = childDividerSize;
        this.childDivider = childDivider;
        this.footerDividerSize = footerDividerSize;
        this.footerDivider = footerDivider;
    }

    private int sizeAt(int position) {
        int type = adapter.judgeType(position);
        return type == GroupedRecyclerViewAdapter.TYPE_HEADER ? headerDividerSize
                : type == GroupedRecyclerViewAdapter.TYPE_FOOTER ? footerDividerSize
                : type == GroupedRecyclerViewAdapter.TYPE_CHILD ? childDividerSize : 0;
    }

    private Drawable dividerAt(int position) {
        int type = adapter.judgeType(position);
        return type == GroupedRecyclerViewAdapter.TYPE_HEADER ? headerDivider
                : type == GroupedRecyclerViewAdapter.TYPE_FOOTER ? footerDivider : childDivider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, position == RecyclerView.NO_POSITION ? 0 : sizeAt(position));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int size = sizeAt(position);
            Drawable divider = dividerAt(position);
            if (size > 0 && divider != null) {
                divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size);
                divider.draw(c);
            }
        }
    }
}
