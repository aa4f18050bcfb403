// Stand-in for TUIKit chat (not served): a grey notice line in the middle of the chat.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class TipsMessageHolder extends MessageBaseHolder {
    private final TextView tipsText;

    public TipsMessageHolder(@NonNull View itemView) {
        super(itemView);
        tipsText = new TextView(itemView.getContext());
        tipsText.setGravity(Gravity.CENTER);
        tipsText.setTextSize(12);
        tipsText.setTextColor(Color.parseColor("#999999"));
        msgContentFrame.addView(tipsText);
    }

    /**
     * Returns 0, so nothing is inflated here, whereas TUIKit returns a layout resource for the
     * content frame.
     */
    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        tipsText.setText(msg.onGetDisplayString());
    }
}
