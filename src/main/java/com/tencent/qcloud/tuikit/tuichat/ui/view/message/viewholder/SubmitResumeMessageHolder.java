/*
 * Fills a submit-resume chat card in a message row. The constructor looks up the child views once,
 * getVariableLayout names the content layout, and layoutViews fills those views from a
 * SubmitResumeMessageBean on every bind. A message of any other type gets only the base layout and
 * the visibility change, then returns early. Each bind sets two click handlers. One hides the
 * card. The other passes the resume id to the inherited onItemClickListener and then sends a
 * "SubmitResume" broadcast carrying that id.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SubmitResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.TagTextView;

public class SubmitResumeMessageHolder extends MessageBaseHolder {
    private          TextView       senderBodyText;
    private          TextView       receiverBodyText;
    private          View           receiverLayout;
    private          TextView       salary_view;
    private          TextView       enterprise_name_view;
    private          TagTextView       tv_job_tag;
    private          TextView       switch_identity_view;
    private          TextView       uninterested_tv;
    private          TextView       deliver_view;
    private          TextView       tv_job_name;

    /**
     * Each lookup runs once per holder, and layoutViews reuses these references on every bind of a
     * recycled row.
     */
    public SubmitResumeMessageHolder(View itemView) {
        super(itemView);
        senderBodyText = itemView.findViewById(R.id.sender_msg_body_tv);
        salary_view = itemView.findViewById(R.id.salary_view);
        enterprise_name_view = itemView.findViewById(R.id.enterprise_name_view);
        tv_job_tag = itemView.findViewById(R.id.tv_job_tag);
        switch_identity_view = itemView.findViewById(R.id.switch_identity_view);
        uninterested_tv = itemView.findViewById(R.id.uninterested_tv);
        deliver_view = itemView.findViewById(R.id.deliver_view);
        receiverLayout = itemView.findViewById(R.id.receiver_layout);
        tv_job_name = itemView.findViewById(R.id.tv_job_name);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_submit_resume;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // The base holder lays out its shared parts first, and this card's own fields are set
        // after that.
        super.layoutViews(msg, position);
        // Both branches set the same visibility, so one's own messages and others' messages look
        // alike: body text hidden, card shown.
        if (msg.isSelf()) {
            senderBodyText.setVisibility(View.GONE);
            receiverLayout.setVisibility(View.VISIBLE);
        } else {
            senderBodyText.setVisibility(View.GONE);
            receiverLayout.setVisibility(View.VISIBLE);
        }

        // For a bean of another type nothing below runs, so the card's views keep the text from
        // whatever message was bound before.
        if(!(msg instanceof SubmitResumeMessageBean)){
            return;
        }
        Context context = itemView.getContext();
        SubmitResumeMessageBean submitMsg = (SubmitResumeMessageBean) msg;

        // Scenes 0 and 1 set the same request text, and any other scene leaves the old text. In
        // every case the text stays hidden by the step above.
        if (submitMsg.getScene() == 0) {
            senderBodyText.setText(context.getString(R.string.tuichat_request_to_exchange_resume));
        } else if (submitMsg.getScene() == 1) {
            senderBodyText.setText(context.getString(R.string.tuichat_request_to_exchange_resume));
        }
        // A null name clears the text. "" + turns the value into a String.
        if (submitMsg.getName() != null) {
            tv_job_name.setText("" + submitMsg.getName());
        } else {
            tv_job_name.setText("");
        }
        salary_view.setText(submitMsg.getSalary_text());
        // Education and experience are joined with no separator, and a null part shows as the text
        // "null" through string concatenation.
        enterprise_name_view.setText(submitMsg.getEducation() + submitMsg.getExperience());
        // A null or empty company name hides this view, and any other value shows it with that
        // name.
        if (TextUtils.isEmpty(submitMsg.getComName())) {
            switch_identity_view.setVisibility(View.GONE);
        } else {
            switch_identity_view.setVisibility(View.VISIBLE);
            switch_identity_view.setText(submitMsg.getComName());
        }
        tv_job_tag.setTagText(submitMsg.getWelfare());
        // The listener is replaced on each bind. It hides the row only on screen, and the message
        // is unchanged, so the next bind of this row makes the card visible again.
        uninterested_tv.setOnClickListener((view) -> {
            senderBodyText.setVisibility(View.GONE);
            receiverLayout.setVisibility(View.GONE);
        });
        deliver_view.setOnClickListener((view) -> {
            // The listener is called before the broadcast is built, so if the listener throws, no
            // broadcast is sent.
            Integer id=((SubmitResumeMessageBean) msg).getmSubmitResumeId();
            onItemClickListener.onDeliverview(view,id, msg);
            Intent intent = new Intent();
            intent.setAction("SubmitResume");//动作名称
            intent.putExtra("ID",id);//跳转时需要携带的参数
            context.sendBroadcast(intent);//发送广播
        });


    }
}
