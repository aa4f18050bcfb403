/*
 * Carries a name and an info string for both sender and receiver, plus an int type, all through
 * plain accessors. onProcessMessage stores one fixed label in the inherited extra, and
 * onGetDisplayString returns it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class ExchangeInfoMessageBean extends TUIMessageBean {
    private String senderName;
    private String senderInfo;
    private String receiverName;
    private String receiverInfo;
    /**
     * CustomMessageBean reads this type and labels 1 and 2 differently; any other value, including
     * the default 0, gets the fallback label there.
     */
    private int type;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderInfo() {
        return senderInfo;
    }

    public void setSenderInfo(String senderInfo) {
        this.senderInfo = senderInfo;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverInfo() {
        return receiverInfo;
    }

    public void setReceiverInfo(String receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Ignores both type and the message argument, so this path labels every instance the same
        // way, unlike the type-based choice in CustomMessageBean.
        setExtra("[微信号]");
    }
}
