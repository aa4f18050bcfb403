// Stand-in for TUIKit chat (not served): a text message in a bubble.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class TextMessageHolder extends MessageContentHolder {
    private final TextView msgBodyText;

    public TextMessageHolder(@NonNull View itemView) {
        super(itemView);
        msgBodyText = new TextView(itemView.getContext());
        int pad = ScreenUtil.dip2px(10);
        msgBodyText.setPadding(pad, pad, pad, pad);
        msgBodyText.setMaxWidth(ScreenUtil.dip2px(240));
        msgContentFrame.addView(msgBodyText);
    }

    /**
     * Returns 0 and builds the text view in code instead, whereas TUIKit returns a layout resource
     * that is inflated into the content frame.
     */
    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgBodyText.setText(msg.onGetDisplayString());
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(ScreenUtil.dip2px(8));
        bubble.setColor(msg.isSelf() ? Color.parseColor("#2B6DEB") : Color.WHITE);
        msgBodyText.setBackground(bubble);
        int color = msg.isSelf() ? properties.getRightChatContentFontColor() : properties.getLeftChatContentFontColor();
        msgBodyText.setTextColor(color != 0 ? color : msg.isSelf() ? Color.WHITE : Color.parseColor("#333333"));
        if (properties.getChatContextFontSize() != 0) {
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }
    }
}
