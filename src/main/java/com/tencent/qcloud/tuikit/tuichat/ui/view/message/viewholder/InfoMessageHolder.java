/*
 * Shows contact details shared in a chat: a WeChat or phone icon, the other party's name and info,
 * a copy button and, for type 2, a call button. layoutViews picks the icon and the call visibility
 * from the type. It then chooses the receiver or sender fields by isSelf. copyString places text
 * on the system clipboard.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ExchangeInfoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class InfoMessageHolder  extends MessageBaseHolder {

    private TextView nameText;
    private TextView infoText;
    private TextView copyText;
    private TextView callingText;
    private ImageView mImageView;
    private View lineView;

    public InfoMessageHolder(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.name_tv);
        infoText = itemView.findViewById(R.id.info_tv);
        copyText = itemView.findViewById(R.id.copy_tv);
        mImageView = itemView.findViewById(R.id.logo_iv);
        lineView = itemView.findViewById(R.id.vertical_line);
        callingText = itemView.findViewById(R.id.calling_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_wechat;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);
        if (!(msg instanceof ExchangeInfoMessageBean)) {
            return;
        }

        // A type other than 1 or 2 changes neither the icon nor the call button, so those keep
        // their state from an earlier bind.
        ExchangeInfoMessageBean exchangeInfoMessageBean = (ExchangeInfoMessageBean) msg;
        // Only type 2 makes the call button and divider visible; type 1 hides them again.
        if (exchangeInfoMessageBean.getType() == 1) {
            mImageView.setImageResource(R.drawable.chat_ic_wechat);
            lineView.setVisibility(View.GONE);
            callingText.setVisibility(View.GONE);
        } else if (exchangeInfoMessageBean.getType() == 2) {
            mImageView.setImageResource(R.drawable.chat_ic_phone);
            lineView.setVisibility(View.VISIBLE);
            callingText.setVisibility(View.VISIBLE);
        }
        // On the sender's own message the receiver's details are shown, otherwise the sender's, so
        // each side sees the other party.
        if (msg.isSelf()) {
            nameText.setText(exchangeInfoMessageBean.getReceiverName());
            infoText.setText(exchangeInfoMessageBean.getReceiverInfo());
        } else {
            nameText.setText(exchangeInfoMessageBean.getSenderName());
            infoText.setText(exchangeInfoMessageBean.getSenderInfo());
        }

        // Reads infoText when tapped, so it copies whatever this bind displayed.
        copyText.setOnClickListener(v -> {
            copyString(v.getContext(), infoText.getText());
        });
        // Chooses the info string by the same isSelf rule as above, so the number passed to the
        // listener matches the one on screen.
        callingText.setOnClickListener(v -> {
            onItemClickListener.onCallingPhone(v, position, msg.isSelf() ? exchangeInfoMessageBean.getReceiverInfo() : exchangeInfoMessageBean.getSenderInfo());
        });
    }

    /**
     * Wraps the text in plain-text ClipData and sets it as the primary clip. Returns true on
     * success and false if getting the service or setting the clip throws.
     */
    private boolean copyString(Context context, CharSequence str) {
        try {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", str);
            cmb.setPrimaryClip(clip);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
