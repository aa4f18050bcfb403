package com.dranelin.hshq.ui.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.DetailResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SubmitResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.setting.ChatLayoutSetting;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

/**
 * One-to-one chat page. It reads the chat and the cards it was opened with ("chatInfo",
 * "select_friends" for a job, "ResumeDetail" for a resume), lays out the options of the user's side
 * and starts the conversation with those cards. The title bar's right icon opens the chat settings.
 */
public class TUIC2CChatFragment extends TUIBaseChatFragment {

    private ChatInfo chatInfo;
    private C2CChatPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return baseView;
        }
        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        mSubmitResumeMessageBean = (SubmitResumeMessageBean) bundle.getSerializable("select_friends");
        mDetailResumeMessageBean = (DetailResumeMessageBean) bundle.getSerializable("ResumeDetail");
        initView();
        // A page rebuilt after a configuration change has sent its cards already.
        if (savedInstanceState == null) {
            sendCards();
        }
        return baseView;
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setOnRightClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("chatId", chatInfo.getId());
            TUICore.startActivity(getContext(), "FriendProfileActivity", bundle);
        });
        new ChatLayoutSetting(getContext()).customizeChatLayout(chatView);
        chatView.setPresenter(presenter);
        chatView.setChatInfo(chatInfo);
    }

    // 发送进入聊天时带来的职位卡片、简历卡片
    private void sendCards() {
        if (mSubmitResumeMessageBean != null) {
            sendSubmitResumeMessage(mSubmitResumeMessageBean);
        }
        if (mDetailResumeMessageBean != null) {
            String data = new Gson().toJson(mDetailResumeMessageBean);
            chatView.sendMessage(ChatMessageBuilder.buildCustomMessage(data, null, null), false);
        }
    }

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    @Override
    public ChatPresenter getPresenter() {
        return presenter;
    }
}
