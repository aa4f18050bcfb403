/*
 * Holds an interview invitation's ids, company name, logo and invite time, along with a custom
 * type and a scene flag. onProcessMessage stores one fixed label in the inherited extra, and
 * onGetDisplayString returns it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 邀请面试
 */
public class InterviewMessageBean extends TUIMessageBean {

    /**
     * interviewDetailId and mInterviewId are separate fields; only mInterviewId has two accessor
     * pairs.
     */
    private Integer interviewDetailId; //邀请面试信息ID
    private String com_name; //企业名称
    private String logo; //logo
    private Integer mInterviewId; //面试邀请ID
    private Integer inviteTime; //邀请面试时间戳
    private Integer customType; //类型
    /**
     * scene is a primitive, so it reads 0 until set, while the Integer fields read null.
     */
    private int scene = 0;  //消息标记

    public Integer getCustomType() {
        return customType;
    }

    public void setCustomType(Integer customType) {
        this.customType = customType;
    }

    /**
     * Both getmInterviewId/setmInterviewId and getInterviewId/setInterviewId read and write
     * mInterviewId, so a value set through one pair is seen through the other.
     */
    public Integer getmInterviewId() {
        return mInterviewId;
    }

    public void setmInterviewId(Integer mInterviewId) {
        this.mInterviewId = mInterviewId;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Integer getInviteTime() {
        return inviteTime;
    }

    public void setInviteTime(Integer inviteTime) {
        this.inviteTime = inviteTime;
    }

    public Integer getInterviewDetailId() {
        return interviewDetailId;
    }

    public void setInterviewDetailId(Integer interviewDetailId) {
        this.interviewDetailId = interviewDetailId;
    }

    public Integer getInterviewId() {
        return mInterviewId;
    }

    public void setInterviewId(Integer interviewId) {
        this.mInterviewId = interviewId;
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
        // The label is the same for every instance, whatever the field values or the passed
        // message.
        setExtra("[面试邀请]");
    }
}
