/*
 * Callback interface that receives the selected child view and its position.
 */
package com.dranelin.hshq.widget.scroll.listener;

import android.view.View;

public interface OnItemSelectedListener {
    void onItemSelected(View child, int position);
}
