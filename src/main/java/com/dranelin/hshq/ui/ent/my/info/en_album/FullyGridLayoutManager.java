package com.dranelin.hshq.ui.ent.my.info.en_album;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that shows all of its rows and leaves scrolling to the page around it.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
