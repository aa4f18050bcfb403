package com.dranelin.hshq.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;

/**
 * Separates the sections of a sectioned list: every section header but the first row gets the
 * given space above it.
 */
public class LinearMultiSectionItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public LinearMultiSectionItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        boolean header = parent.getChildViewHolder(view).getItemViewType()
                == BaseSectionMultiItemQuickAdapter.SECTION_HEADER_VIEW;
        outRect.set(0, header && parent.getChildAdapterPosition(view) > 0 ? mSpace : 0, 0, 0);
    }
}
