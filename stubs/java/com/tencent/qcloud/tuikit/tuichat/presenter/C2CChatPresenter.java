// Stand-in for TUIKit chat (not served): the presenter of a one-to-one chat.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.List;

public class C2CChatPresenter extends ChatPresenter {
    /**
     * Loads the whole history with chatInfo's user; a chat name given by the opening screen names
     * the conversation in the list.
     */
    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (!TextUtils.isEmpty(chatInfo.getChatName())) {
            V2TIMManager.getConversationManager().setConversationShowName("c2c_" + chatInfo.getId(), chatInfo.getChatName(), null);
        }
        // The whole history comes in one call with no limit, unlike TUIKit, which loads a chat's
        // messages a page at a time.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), Integer.MAX_VALUE, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        loadedMessageList.clear();
                        loadedMessageList.addAll(ChatMessageParser.parseMessageList(messages));
                        refresh();
                        if (isChatFragmentShow) {
                            markRead();
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    @Override
    protected boolean isMessageOfChat(V2TIMMessage msg) {
        return chatInfo != null && chatInfo.getId().equals(msg.getUserID());
    }

    @Override
    protected void markRead() {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
    }
}
