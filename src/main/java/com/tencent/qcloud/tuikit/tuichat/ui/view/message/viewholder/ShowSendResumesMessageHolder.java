/*
 * Shows a resume-sent notice. The sender sees a request line. The receiver sees the sender's name
 * with a fixed phrase and a button. The button opens ResumeDetailsActivity by name through
 * TUICore, with the message's target user ID as param_id.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.SendResumesMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class ShowSendResumesMessageHolder extends MessageBaseHolder {

    private TextView senderBodyText;
    private TextView receiverBodyText;
    private View receiverLayout;
    private AppCompatButton seeMoreBtn;
    private AppCompatImageView portrait_view;

    public ShowSendResumesMessageHolder(View itemView) {
        super(itemView);
        senderBodyText = itemView.findViewById(R.id.sender_msg_body_tv);
        receiverBodyText = itemView.findViewById(R.id.receiver_msg_body_tv);
        receiverLayout = itemView.findViewById(R.id.receiver_layout);
        seeMoreBtn = itemView.findViewById(R.id.see_more_btn);
        portrait_view = itemView.findViewById(R.id.portrait_view);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_send_resumes_interview;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        // Visibility is set before the type check, so other message types get it too.
        if (msg.isSelf()) {
            senderBodyText.setVisibility(View.VISIBLE);
            receiverLayout.setVisibility(View.GONE);
        } else {
            senderBodyText.setVisibility(View.GONE);
            receiverLayout.setVisibility(View.VISIBLE);
        }

        if (!(msg instanceof SendResumesMessageBean)) {
            return;
        }

        Context context = itemView.getContext();
        SendResumesMessageBean resumesMsg = (SendResumesMessageBean) msg;

        // Both scenes set the same string; other values keep the text from a previous bind.
        if (resumesMsg.getScene() == 0) {
            senderBodyText.setText(context.getString(R.string.tuichat_request_to_exchange_resume));
        } else if (resumesMsg.getScene() == 1) {
            senderBodyText.setText(context.getString(R.string.tuichat_request_to_exchange_resume));
        }

        receiverBodyText.setText(resumesMsg.getUserName() + "向您发了个人简历");

        // INVISIBLE hides the portrait but keeps its space in the layout, unlike GONE.
        portrait_view.setVisibility(View.INVISIBLE);

        seeMoreBtn.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The ID is read from the message captured by this bind when the button is tapped.
            bundle.putInt("param_id", ((SendResumesMessageBean) msg).getToUserId());
            TUICore.startActivity(context, "ResumeDetailsActivity", bundle);
        });
    }
}
