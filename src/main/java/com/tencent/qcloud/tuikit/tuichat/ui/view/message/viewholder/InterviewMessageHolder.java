/*
 * Renders an interview invitation. The sender sees a line for the office or the online kind. The
 * receiver sees a company line, the company logo and a button. The button opens the interview
 * detail screen by name through TUICore and passes the message itself in a Bundle.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InterviewMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.PortraitUtil;

public class InterviewMessageHolder extends MessageBaseHolder {

    private TextView senderBodyText;
    private TextView receiverBodyText;
    private View receiverLayout;
    private AppCompatButton seeMoreBtn;
    private AppCompatImageView portrait_view;

    public InterviewMessageHolder(View itemView) {
        super(itemView);
        senderBodyText = itemView.findViewById(R.id.sender_msg_body_tv);
        receiverBodyText = itemView.findViewById(R.id.receiver_msg_body_tv);
        receiverLayout = itemView.findViewById(R.id.receiver_layout);
        seeMoreBtn = itemView.findViewById(R.id.see_more_btn);
        portrait_view = itemView.findViewById(R.id.portrait_view);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_interview;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        // Visibility is set before the type check, so it applies even to messages of other types.
        if (msg.isSelf()) {
            senderBodyText.setVisibility(View.VISIBLE);
            receiverLayout.setVisibility(View.GONE);
        } else {
            senderBodyText.setVisibility(View.GONE);
            receiverLayout.setVisibility(View.VISIBLE);
        }

        // For another message type the method stops here, leaving text, portrait and button
        // listener from any earlier bind.
        if (!(msg instanceof InterviewMessageBean)) {
            return;
        }

        Context context = itemView.getContext();
        InterviewMessageBean interviewMsg = (InterviewMessageBean) msg;

        // Scene 0 picks the office string and scene 1 the online one. Any other value leaves the
        // previous text in place.
        if (interviewMsg.getScene() == 0) {
            senderBodyText.setText(context.getString(R.string.tuichat_send_interview_office));
        } else if (interviewMsg.getScene() == 1) {
            senderBodyText.setText(context.getString(R.string.tuichat_send_interview_online));
        }

        // The company name, followed by a fixed invitation phrase.
        receiverBodyText.setText(interviewMsg.getCom_name() + "向您发出面试邀请，点击查看");

        // 加载头像
        PortraitUtil.loadEnterprise(context, interviewMsg.getLogo(), portrait_view);

        seeMoreBtn.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // putSerializable needs a Serializable, so InterviewMessageBean must implement it. The
            // type value "im" is sent alongside.
            bundle.putSerializable("InterviewsDetailIM", (InterviewMessageBean) msg);
            bundle.putString("InterviewsType","im");
            TUICore.startActivity(context, "InterviewsDetailPersonActivity", bundle);
        });
    }
}
