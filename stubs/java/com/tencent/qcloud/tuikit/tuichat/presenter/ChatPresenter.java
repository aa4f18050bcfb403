// Stand-in for TUIKit chat (not served): keeps a chat's messages in step with the IM stand-in and
// sends for the chat screen, including the app's answers to exchange and resume requests.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ExchangeInfoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ExchangeReqMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatPresenter {
    protected static final String MODULE = "TUIChat";

    protected final List<TUIMessageBean> loadedMessageList = new ArrayList<>();
    protected ChatInfo chatInfo;
    protected boolean isChatFragmentShow;
    private MessageRecyclerView messageListView;
    private final Gson gson = new Gson();

    /**
     * Only new and modified messages are followed here; TUIKit's presenter also updates the list
     * on recalls and read receipts.
     */
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (isMessageOfChat(msg) && indexOf(msg) < 0) {
                loadedMessageList.add(ChatMessageParser.parseMessage(msg));
                refresh();
                if (isChatFragmentShow) {
                    markRead();
                }
            }
        }

        @Override
        public void onRecvMessageModified(V2TIMMessage msg) {
            int index = indexOf(msg);
            if (index >= 0) {
                loadedMessageList.set(index, ChatMessageParser.parseMessage(msg));
                refresh();
            }
        }
    };

    /** Loads the chat's messages and starts following it. */
    public abstract void setChatInfo(ChatInfo chatInfo);

    protected abstract boolean isMessageOfChat(V2TIMMessage msg);

    protected abstract void markRead();

    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void exitChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    public void setMessageRecyclerView(MessageRecyclerView messageListView) {
        this.messageListView = messageListView;
        refresh();
    }

    /** While the chat is in front, what arrives counts as read. */
    public void setChatFragmentShow(boolean show) {
        isChatFragmentShow = show;
        if (show && chatInfo != null) {
            markRead();
        }
    }

    protected void refresh() {
        if (messageListView != null) {
            messageListView.setMessages(loadedMessageList);
        }
    }

    private int indexOf(V2TIMMessage msg) {
        for (int i = 0; i < loadedMessageList.size(); i++) {
            if (msg.getMsgID().equals(loadedMessageList.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    public void sendMessage(TUIMessageBean message, boolean retry, IUIKitCallback<TUIMessageBean> callback) {
        if (chatInfo == null) {
            callback.onError(MODULE, V2TIMManager.ERR_INVALID_PARAMETERS, "no chat");
            return;
        }
        // The retry flag is ignored and the receiver is always taken as a user, while TUIKit uses
        // retry to resend a failed message and also sends to groups.
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), chatInfo.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
                if (indexOf(sent) < 0) {
                    loadedMessageList.add(message);
                    refresh();
                }
                callback.onSuccess(message);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    /**
     * Sends a copy of each message, one by one, to the one-to-one chat with id; a copy sent into
     * this chat (selfConversation) joins its list. Groups are not offered.
     */
    public void forwardMessage(List<TUIMessageBean> messages, boolean isGroup, String id, String offlineTitle,
                               int forwardMode, boolean selfConversation, IUIKitCallback<TUIMessageBean> callback) {
        // Groups are refused, and forwardMode and offlineTitle are ignored, so each message always
        // goes singly; TUIKit also forwards to groups and can merge the messages into one.
        if (isGroup) {
            callback.onError(MODULE, V2TIMManager.ERR_INVALID_PARAMETERS, "group chats are not offered");
            return;
        }
        for (TUIMessageBean message : messages) {
            V2TIMMessage copy = copyOf(message.getV2TIMMessage());
            V2TIMManager.getMessageManager().sendMessage(copy, id, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage sent) {
                    TUIMessageBean bean = ChatMessageParser.parseMessage(sent);
                    if (selfConversation) {
                        loadedMessageList.add(bean);
                        refresh();
                    }
                    callback.onSuccess(bean);
                }

                @Override
                public void onError(int code, String desc) {
                    callback.onError(MODULE, code, desc);
                }
            });
        }
    }

    private static V2TIMMessage copyOf(V2TIMMessage msg) {
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            return V2TIMManager.getMessageManager().createTextMessage(msg.getTextElem().getText());
        } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            return V2TIMManager.getMessageManager().createImageMessage(msg.getImageElem().getPath());
        }
        return V2TIMManager.getMessageManager().createCustomMessage(msg.getCustomElem().getData(),
                msg.getCustomElem().getDescription(), msg.getCustomElem().getExtension());
    }

    /**
     * Agrees to an exchange request whose payload the caller has already marked agreed: publishes
     * that change and answers with both users' details, the agreeing user's being info.
     */
    public void agreeExchange(String info, TUIMessageBean message) {
        ExchangeReqMessageBean request = (ExchangeReqMessageBean) message;
        modify(message);
        ExchangeInfoMessageBean reply = new ExchangeInfoMessageBean();
        reply.setSenderName(request.getName());
        reply.setSenderInfo(info);
        reply.setReceiverName(chatInfo.getChatName());
        reply.setReceiverInfo(request.getExchangeInfo());
        reply.setType(request.getType());
        send(gson.toJson(reply));
    }

    /** Agrees to a resume request whose payload the caller has already marked agreed: answers with the resume card. */
    public void agreeSendResume(TUIMessageBean message) {
        modify(message);
        ResumeMessageBean resume = new ResumeMessageBean();
        resume.setName(TUILogin.getAccountName());
        resume.setExpectJobs(TUILogin.getExpectJobs());
        send(gson.toJson(resume));
    }

    private void modify(TUIMessageBean message) {
        V2TIMManager.getMessageManager().modifyMessage(message.getV2TIMMessage(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    private void send(String json) {
        sendMessage(ChatMessageBuilder.buildCustomMessage(json, null, null), false, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }
}
