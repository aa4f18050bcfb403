// Stand-in for TUIKit chat (not served): base of the chat's message beans. Its own fields are
// transient, so Gson writes only a subclass's payload and Java serialization skips the IM message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    private transient V2TIMMessage v2TIMMessage;
    private transient String extra;

    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getMsgID();
    }

    public String getSender() {
        return v2TIMMessage == null ? null : v2TIMMessage.getSender();
    }

    /** The other user of the chat this message belongs to. */
    public String getUserId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getUserID();
    }

    /** A message not sent yet is the user's own. */
    public boolean isSelf() {
        return v2TIMMessage == null || v2TIMMessage.getSender() == null || v2TIMMessage.isSelf();
    }

    /** The sender's nickname, else the sender's user id. */
    public String getNickName() {
        if (v2TIMMessage == null) {
            return null;
        }
        return v2TIMMessage.getNickName() != null ? v2TIMMessage.getNickName() : v2TIMMessage.getSender();
    }

    /** The IM element type: V2TIMMessage.V2TIM_ELEM_TYPE_TEXT (1), _CUSTOM or _IMAGE. */
    public int getMsgType() {
        return v2TIMMessage == null ? 0 : v2TIMMessage.getElemType();
    }

    /** Seconds since the epoch. */
    public long getMessageTime() {
        return v2TIMMessage == null ? 0 : v2TIMMessage.getTimestamp();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The one-line text shown for this message in the conversation list. */
    public abstract String onGetDisplayString();

    /** Reads what the bean shows from the IM message; runs once when the bean is made. */
    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);
}
