// Stand-in for the Tencent IM SDK (not served): creates, sends, lists and marks one-to-one messages
// in the in-process store of V2TIMManager.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public V2TIMMessage createTextMessage(String text) {
        V2TIMTextElem elem = new V2TIMTextElem();
        elem.setText(text);
        return new V2TIMMessage(elem, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        elem.setDescription(description);
        elem.setExtension(extension);
        return new V2TIMMessage(null, elem, null);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMImageElem elem = new V2TIMImageElem();
        elem.setPath(imagePath);
        return new V2TIMMessage(null, null, elem);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /**
     * Sends a new message from the logged-in user to receiver. The receiver hears it at once when
     * it is the logged-in user (a chat with oneself); otherwise it finds it in its history at its
     * next login.
     */
    public void sendMessage(V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String self = manager.getLoginUser();
        if (self == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(receiver) || message.msgID != null) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no receiver, or the message was sent before");
            return;
        }
        V2TIMUserFullInfo profile = manager.profile(self);
        message.msgID = UUID.randomUUID().toString();
        message.sender = self;
        message.receiver = receiver;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.nickName = profile == null ? null : profile.getNickName();
        message.faceUrl = profile == null ? null : profile.getFaceUrl();
        manager.store(message);
        callback.onSuccess(message);
        if (receiver.equals(self)) {
            for (V2TIMAdvancedMsgListener listener : listeners) {
                listener.onRecvNewMessage(message);
            }
        }
        V2TIMManager.getConversationManager().notifyChanged();
    }

    /**
     * Up to count messages of the logged-in user's chat with userID that came before lastMsg (all
     * of them when lastMsg is null), oldest first.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> all;
        synchronized (V2TIMManager.getInstance()) {
            all = new ArrayList<>(V2TIMManager.getInstance().conversation(self, userID).messages);
        }
        int end = lastMsg == null ? all.size() : Math.max(all.indexOf(lastMsg), 0);
        callback.onSuccess(new ArrayList<>(all.subList(Math.max(0, end - count), end)));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            if (callback != null) {
                callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            }
            return;
        }
        V2TIMManager.getInstance().conversation(self, userID).unread = 0;
        if (callback != null) {
            callback.onSuccess();
        }
        V2TIMManager.getConversationManager().notifyChanged();
    }

    /**
     * Publishes a change made to a sent message's elements. The store holds that same message, so
     * both users see the change; the listeners of the logged-in user hear it.
     */
    public void modifyMessage(V2TIMMessage message, V2TIMValueCallback<V2TIMMessage> callback) {
        if (message.msgID == null) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "the message was never sent");
            return;
        }
        callback.onSuccess(message);
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvMessageModified(message);
        }
        V2TIMManager.getConversationManager().notifyChanged();
    }
}
