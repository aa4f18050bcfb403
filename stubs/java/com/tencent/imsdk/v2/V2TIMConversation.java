// Stand-in for the Tencent IM SDK (not served): a snapshot of one of the logged-in user's
// one-to-one conversations.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    static final String C2C_PREFIX = "c2c_";

    private final String userID;
    private final String showName;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;
    private final String draftText;

    V2TIMConversation(String userID, String showName, int unreadCount, V2TIMMessage lastMessage, String draftText) {
        this.userID = userID;
        this.showName = showName;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
        this.draftText = draftText;
    }

    public String getConversationID() {
        return C2C_PREFIX + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    /** The name given to the chat, else the peer's nickname, else the peer's user id. */
    public String getShowName() {
        return showName;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public String getDraftText() {
        return draftText;
    }
}
