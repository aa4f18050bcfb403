/*
 * Draws an exchange request for WeChat, phone or resume details together with its state. The
 * sender sees a request line; the receiver sees a layout with a prompt, agree and refuse buttons
 * and a state label. The type picks both strings. The state picks the label and whether the
 * buttons and divider show. Taps go to onItemClickListener from the base holder with the adapter
 * position and the message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ExchangeReqMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class ExchangeMessageViewHolder  extends MessageBaseHolder {

    /**
     * Shown only on the sender's own messages.
     */
    private TextView mSenderMsgBodyText;
    private TextView mReceiverMsgBodyText;
    /**
     * Receiver-side layout; shown only when the message came from the other party.
     */
    private View optionLayout;
    private TextView refuseText;
    private TextView agreeText;
    private TextView stateText;
    private View lineView;

    public ExchangeMessageViewHolder(View itemView) {
        super(itemView);
        mSenderMsgBodyText = itemView.findViewById(R.id.sender_msg_body_tv);
        optionLayout = itemView.findViewById(R.id.receiver_layout);
        mReceiverMsgBodyText = itemView.findViewById(R.id.receiver_msg_body_tv);
        refuseText = itemView.findViewById(R.id.refused_tv);
        agreeText = itemView.findViewById(R.id.agree_tv);
        stateText = itemView.findViewById(R.id.state_tv);
        lineView = itemView.findViewById(R.id.line2);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_swap;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);

        // Returns before any visibility change, so a holder given another message type keeps its
        // views as an earlier bind left them.
        if (!(msg instanceof ExchangeReqMessageBean)) {
            return;
        }

        Context context = itemView.getContext();
        if (msg.isSelf()) {
            mSenderMsgBodyText.setVisibility(View.VISIBLE);
            optionLayout.setVisibility(View.GONE);
        } else {
            mSenderMsgBodyText.setVisibility(View.GONE);
            optionLayout.setVisibility(View.VISIBLE);
        }

        ExchangeReqMessageBean exchangeReqMessageBean = (ExchangeReqMessageBean) msg;
        String senderContent = null;
        // An unrecognised type leaves senderContent null, so the sender line is set to empty text.
        // The receiver prompt keeps whatever an earlier bind wrote.
        if (exchangeReqMessageBean.getType() == ExchangeReqMessageBean.TYPE_WECHAT) {
            senderContent = mSenderMsgBodyText.getContext().getString(R.string.tuichat_request_exchange_wechat);
            mReceiverMsgBodyText.setText(context.getString(R.string.tuichat_exchange_wechat));
        } else if (exchangeReqMessageBean.getType() == ExchangeReqMessageBean.TYPE_PHONE) {
            senderContent = mSenderMsgBodyText.getContext().getString(R.string.tuichat_request_exchange_phone);
            mReceiverMsgBodyText.setText(context.getString(R.string.tuichat_exchange_phone));
        } else if (exchangeReqMessageBean.getType() == ExchangeReqMessageBean.TYPE_RESUME) {
            senderContent = mSenderMsgBodyText.getContext().getString(R.string.tuichat_request_exchange_resume);
            mReceiverMsgBodyText.setText(context.getString(R.string.tuichat_agree_send_resume));
        }
        mSenderMsgBodyText.setText(senderContent);

        // Only state 1 (agreed) and state 2 (refused) hide the buttons and the divider. Other
        // states set an empty state text and show the buttons and the divider.
        String state = null;
        if (exchangeReqMessageBean.getState() == ExchangeReqMessageBean.STATE_AGREED) {
            state = agreeText.getContext().getString(R.string.tuichat_state_agreed);
            refuseText.setVisibility(View.GONE);
            agreeText.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else if (exchangeReqMessageBean.getState() == ExchangeReqMessageBean.STATE_REFUSED) {
            state = agreeText.getContext().getString(R.string.tuichat_state_refused);
            refuseText.setVisibility(View.GONE);
            agreeText.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            refuseText.setVisibility(View.VISIBLE);
            agreeText.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }
        stateText.setText(state);

        // The listeners are set again on every bind so that the captured position and msg match
        // the current row. Once a state is settled they stay attached to buttons that are hidden.
        refuseText.setOnClickListener(v -> {
            onItemClickListener.onRefuseExchange(v, position, msg);
        });

        agreeText.setOnClickListener(v -> {
            onItemClickListener.onAgreeExchange(v, position, msg);
        });
    }

}
