/*
 * Turns AppBarLayout scroll offsets into one-shot expanded and collapsed callbacks. Each offset is
 * classed as fully expanded, fully collapsed or in between, and the last class is kept so that a
 * callback fires only when its state is entered.
 */
package com.dranelin.base.interfaces;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    // 用于记录ppBarLayout的状态，记录上一次的状态 用来对比
    private int mState = STATE_IDLE;
    // 展开
    private static final int STATE_EXPANDED = 1;
    // 折叠
    private static final int STATE_COLLAPSED = 2;
    // 中间
    private static final int STATE_IDLE = 0;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // 展开状态
        if (verticalOffset == 0) {
            // Fires only on a change. With a scroll range of 300, offsets 0, -150, 0 call
            // onExpanded twice, while repeated 0s call it once.
            if (mState != STATE_EXPANDED) {
                onExpanded();
            }
            mState = STATE_EXPANDED;
            // 折叠状态
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {

            if (mState != STATE_COLLAPSED) {
                onCollapsed();
            }
            mState = STATE_COLLAPSED;
            // 中间状态

        } else {
            mState = STATE_IDLE;
        }

    }

    public abstract void onExpanded();

    public abstract void onCollapsed();
}
