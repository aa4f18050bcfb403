/*
 * Carries a user name, a target user id, a custom type and a scene flag. onProcessMessage ignores
 * its argument and stores one fixed label in the inherited extra, which onGetDisplayString
 * returns.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class SendResumesMessageBean extends TUIMessageBean {
    private String userName; //用户name
    private Integer customType; //类型
    private Integer toUserId; //用户ID
    /**
     * Defaults to 0 as a primitive, whereas toUserId and customType are null until set.
     */
    private int scene = 0;  //消息标记

    public Integer getToUserId() {
        return toUserId;
    }

    public void setToUserId(Integer toUserId) {
        this.toUserId = toUserId;
    }

    public Integer getCustomType() {
        return customType;
    }

    public void setCustomType(Integer customType) {
        this.customType = customType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra("[发送简历]");
    }
}
