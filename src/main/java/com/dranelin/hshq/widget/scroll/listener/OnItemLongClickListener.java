/*
 * Callback interface that receives a long-pressed child view and its position.
 */
package com.dranelin.hshq.widget.scroll.listener;

import android.view.View;

public interface OnItemLongClickListener {

    void onItemLongClick(View child, int position);
}
