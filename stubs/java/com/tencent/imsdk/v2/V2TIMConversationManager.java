// Stand-in for the Tencent IM SDK (not served): lists the logged-in user's conversations with
// their unread counts, keeps drafts and names, and tells listeners when any of them changes.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Conversations come back all at once, unlike the IM SDK, whose getConversationList takes a
 * nextSeq and a count and returns one page per call.
 */
public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** Conversations that hold a message or a draft, the latest message first. */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        callback.onSuccess(list(self));
    }

    /** The conversation, empty when nothing was said or drafted in it yet. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null || conversationID == null || !conversationID.startsWith(V2TIMConversation.C2C_PREFIX)) {
            callback.onError(self == null ? V2TIMManager.ERR_NOT_LOGGED_IN : V2TIMManager.ERR_INVALID_PARAMETERS,
                    "not logged in, or not a one-to-one conversation");
            return;
        }
        String peer = conversationID.substring(V2TIMConversation.C2C_PREFIX.length());
        for (V2TIMConversation conversation : list(self)) {
            if (conversation.getUserID().equals(peer)) {
                callback.onSuccess(conversation);
                return;
            }
        }
        callback.onSuccess(new V2TIMConversation(peer, peer, 0, null, null));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        callback.onSuccess(totalUnread(self));
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        update(conversationID, callback, conversation -> conversation.draft = TextUtils.isEmpty(draftText) ? null : draftText);
    }

    /** Names the chat for the logged-in user; the name comes before the peer's nickname. */
    public void setConversationShowName(String conversationID, String showName, V2TIMCallback callback) {
        update(conversationID, callback, conversation -> conversation.showName = showName);
    }

    private interface Change {
        void apply(V2TIMManager.Conversation conversation);
    }

    private void update(String conversationID, V2TIMCallback callback, Change change) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null || conversationID == null || !conversationID.startsWith(V2TIMConversation.C2C_PREFIX)) {
            if (callback != null) {
                callback.onError(self == null ? V2TIMManager.ERR_NOT_LOGGED_IN : V2TIMManager.ERR_INVALID_PARAMETERS,
                        "not logged in, or not a one-to-one conversation");
            }
            return;
        }
        String peer = conversationID.substring(V2TIMConversation.C2C_PREFIX.length());
        synchronized (V2TIMManager.getInstance()) {
            change.apply(V2TIMManager.getInstance().conversation(self, peer));
        }
        if (callback != null) {
            callback.onSuccess();
        }
        notifyChanged();
    }

    void notifyChanged() {
        String self = V2TIMManager.getInstance().getLoginUser();
        List<V2TIMConversation> list = self == null ? new ArrayList<>() : list(self);
        long total = self == null ? 0 : totalUnread(self);
        for (V2TIMConversationListener listener : listeners) {
            // Every listener gets the whole current list here, unlike the IM SDK, whose
            // onConversationChanged carries only the conversations that changed and reports new
            // ones through onNewConversation.
            listener.onConversationChanged(list);
            listener.onTotalUnreadMessageCountChanged(total);
        }
    }

    private List<V2TIMConversation> list(String self) {
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMConversation> list = new ArrayList<>();
        synchronized (manager) {
            for (Map.Entry<String, V2TIMManager.Conversation> entry : manager.conversationsOf(self).entrySet()) {
                V2TIMManager.Conversation conversation = entry.getValue();
                if (conversation.messages.isEmpty() && conversation.draft == null) {
                    continue;
                }
                String peer = entry.getKey();
                V2TIMUserFullInfo profile = manager.profile(peer);
                String name = conversation.showName;
                if (TextUtils.isEmpty(name)) {
                    name = profile != null && !TextUtils.isEmpty(profile.getNickName()) ? profile.getNickName() : peer;
                }
                V2TIMMessage last = conversation.messages.isEmpty() ? null
                        : conversation.messages.get(conversation.messages.size() - 1);
                list.add(new V2TIMConversation(peer, name, conversation.unread, last, conversation.draft));
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(time(b), time(a)));
        return list;
    }

    private static long time(V2TIMConversation conversation) {
        return conversation.getLastMessage() == null ? Long.MAX_VALUE : conversation.getLastMessage().getTimestamp();
    }

    private long totalUnread(String self) {
        long total = 0;
        synchronized (V2TIMManager.getInstance()) {
            for (V2TIMManager.Conversation conversation : V2TIMManager.getInstance().conversationsOf(self).values()) {
                total += conversation.unread;
            }
        }
        return total;
    }
}
