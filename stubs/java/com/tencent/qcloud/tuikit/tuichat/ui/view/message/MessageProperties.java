// Stand-in for TUIKit chat (not served): the look of message bubbles, set on the list and read by
// its holders; 0 means "not set".
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

public class MessageProperties {
    private int avatarRadius;
    private int chatContextFontSize;
    private int rightChatContentFontColor;
    private int leftChatContentFontColor;

    public int getAvatarRadius() {
        return avatarRadius;
    }

    void setAvatarRadius(int avatarRadius) {
        this.avatarRadius = avatarRadius;
    }

    public int getChatContextFontSize() {
        return chatContextFontSize;
    }

    void setChatContextFontSize(int chatContextFontSize) {
        this.chatContextFontSize = chatContextFontSize;
    }

    public int getRightChatContentFontColor() {
        return rightChatContentFontColor;
    }

    void setRightChatContentFontColor(int rightChatContentFontColor) {
        this.rightChatContentFontColor = rightChatContentFontColor;
    }

    public int getLeftChatContentFontColor() {
        return leftChatContentFontColor;
    }

    void setLeftChatContentFontColor(int leftChatContentFontColor) {
        this.leftChatContentFontColor = leftChatContentFontColor;
    }
}
