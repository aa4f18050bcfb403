/*
 * Callback interface that receives a child view, its position, the key event and its key code.
 */
package com.dranelin.hshq.widget.scroll.listener;

import android.view.KeyEvent;
import android.view.View;

public interface OnItemKeyListener {
    void onItemKey(View child, int position,KeyEvent event,int keyCode);
}
