// Stand-in for TUIKit chat (not served): a message shown as a bubble beside the sender's avatar,
// on the right for the user's own messages and on the left for the other user's.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public abstract class MessageContentHolder extends MessageBaseHolder {
    protected final View leftUserIcon;
    protected final View rightUserIcon;

    public MessageContentHolder(@NonNull View itemView) {
        super(itemView);
        leftUserIcon = itemView.findViewWithTag(TAG_LEFT_ICON);
        rightUserIcon = itemView.findViewWithTag(TAG_RIGHT_ICON);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        boolean self = msg.isSelf();
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        ((LinearLayout) msgContentFrame.getParent()).setGravity(self ? Gravity.END : Gravity.START);
        msgContentFrame.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, position, msg);
            }
            return true;
        });
        layoutVariableViews(msg, position);
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
