/*
 * Draws a resume card inside a chat bubble from a ResumeMessageBean. It works in
 * layoutVariableViews of MessageContentHolder. By sender, it sets the text colour, an optional
 * text size and a left or right background. It fills in the name via a string template and sets
 * the expected jobs. Tapping the card opens ResumeActivity by name, with the message's user ID
 * parsed as an int.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class ResumeMessageHolder extends MessageContentHolder {
    private TextView msgBodyTv;
    private TextView mNameTv;
    private TextView mJobTv;
    private View resumeLayout;

    public ResumeMessageHolder(View itemView) {
        super(itemView);
        msgBodyTv = itemView.findViewById(R.id.msg_body_tv);
        mNameTv = itemView.findViewById(R.id.name_tv);
        mJobTv = itemView.findViewById(R.id.job_tv);
        resumeLayout = itemView.findViewById(R.id.resume_layout);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_resume;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        if (!(msg instanceof ResumeMessageBean)) {
            return;
        }

        // The theme colour is applied first. The block below overrides it with a colour from
        // properties when that colour is non-zero, so the two steps must stay in this order.
        if (!msg.isSelf()) {
            int color = TUIThemeManager.getAttrResId(msgBodyTv.getContext(), R.attr.chat_other_msg_text_color);
            msgBodyTv.setTextColor(msgBodyTv.getResources().getColor(color));
        } else {
            int color = TUIThemeManager.getAttrResId(msgBodyTv.getContext(), R.attr.chat_self_msg_text_color);
            msgBodyTv.setTextColor(msgBodyTv.getResources().getColor(color));
        }

        // A size of 0 means no size was set and the current text size stays.
        if (properties.getChatContextFontSize() != 0) {
            msgBodyTv.setTextSize(properties.getChatContextFontSize());
        }

        // Own messages get the right-side background and others the left-side one, matching the
        // bubble side.
        if (msg.isSelf()) {
            if (properties.getRightChatContentFontColor() != 0) {
                msgBodyTv.setTextColor(properties.getRightChatContentFontColor());
            }
            resumeLayout.setBackgroundResource(R.drawable.message_adapter_content_resume_bg_right);
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                msgBodyTv.setTextColor(properties.getLeftChatContentFontColor());
            }
            resumeLayout.setBackgroundResource(R.drawable.message_adapter_content_resume_bg_left);
        }
        mNameTv.setText(String.format(mNameTv.getContext().getString(R.string.tuichat_spell_resume),
                ((ResumeMessageBean) msg).getName()));
        mJobTv.setText(((ResumeMessageBean) msg).getExpectJobs());

        resumeLayout.setOnClickListener(v->{
            // A user ID that is not a decimal int makes parseInt throw. The catch prints the trace
            // and no screen opens.
            try{
                Bundle bundle = new Bundle();
                bundle.putInt("param_id", Integer.parseInt(msg.getUserId()));
                TUICore.startActivity("ResumeActivity", bundle);
            }catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
