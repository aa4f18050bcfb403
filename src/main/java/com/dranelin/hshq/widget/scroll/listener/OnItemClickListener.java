/*
 * Callback interface that receives a clicked child view and its position.
 */
package com.dranelin.hshq.widget.scroll.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View child, int position);
}
