/*
 * Holds the personal-centre profile for the signed-in user, on top of the fields it inherits from
 * Account. It carries resume and expectation flags, the basic resume block, the list of job
 * expectations, activity counters and a message configuration object. Gson fills it from JSON:
 * @SerializedName maps server keys to the Java names, and every other field is matched by its own
 * name. Three derived reads turn raw values into what screens use: hasResume and isAuth compare
 * integer flags to 1, and getExpectJobs joins the expectation names into one string.
 */
package com.dranelin.hshq.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @ Description 个人中心个人信息（包括基础、简历）
 */
public class PerCenterInfo extends Account {

    private Integer chatted_count;
    private String integrity;

    @SerializedName("is_resume")
    private Integer isResume;
    //基础信息
    private ResumeInfo.BasicInfo resume;
    @SerializedName("is_expect")
    private Integer isExpect;
    //意向
    private List<ResumeInfo.ExpectInfo> expect;

    // 面试数
    @SerializedName("invite_nums")
    private int interviewCount;
    // 浏览数
    @SerializedName("com_look")
    private int lookCount;
    // 投递数
    @SerializedName("apply_nums")
    private int deliveryCount;
    // 关注数
    @SerializedName("com_atn")
    private int followCount;
    //收藏数
    @SerializedName("com_fav")
    private int collectCount;
    // 消息配置
    @SerializedName("IM")
    private IM im;

    public Integer getChatted_count() {
        return chatted_count;
    }

    public void setChatted_count(Integer chatted_count) {
        this.chatted_count = chatted_count;
    }

    public String getIntegrity() {
        return integrity;
    }

    public void setIntegrity(String integrity) {
        this.integrity = integrity;
    }

    public Integer getIsResume() {
        return isResume;
    }

    /**
     * Checks for null before comparing, because isResume is a boxed Integer and comparing a null
     * one to 1 would throw on unboxing; a missing flag or a 0 gives false.
     */
    public boolean hasResume() {
        return isResume != null && isResume == 1;
    }

    public void setIsResume(Integer isResume) {
        this.isResume = isResume;
    }

    public ResumeInfo.BasicInfo getResume() {
        return resume;
    }

    public void setResume(ResumeInfo.BasicInfo resume) {
        this.resume = resume;
    }

    public Integer getIsExpect() {
        return isExpect;
    }

    public void setIsExpect(Integer isExpect) {
        this.isExpect = isExpect;
    }

    public List<ResumeInfo.ExpectInfo> getExpect() {
        return expect;
    }

    public void setExpect(List<ResumeInfo.ExpectInfo> expect) {
        this.expect = expect;
    }

    public int getInterviewCount() {
        return interviewCount;
    }

    public void setInterviewCount(int interviewCount) {
        this.interviewCount = interviewCount;
    }

    public int getLookCount() {
        return lookCount;
    }

    public void setLookCount(int lookCount) {
        this.lookCount = lookCount;
    }

    public int getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(int deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public IM getIm() {
        return im;
    }

    public void setIm(IM im) {
        this.im = im;
    }

    /**
     * Only the value 1 of the inherited ID-card state counts as authenticated; any other value
     * gives false.
     */
    public boolean isAuth() {
        return getIdCartState() == 1;
    }

    /**
     * Joins each expectation name in list order with commas and no spaces, so names Nurse and
     * Caregiver give "Nurse,Caregiver"; a null or empty list gives an empty string.
     */
    public String getExpectJobs() {
        if (expect == null || expect.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (ResumeInfo.ExpectInfo expectInfo : expect) {
            // Adding the comma only once the builder already holds text keeps a separator from
            // leading the result.
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(expectInfo.getName());
        }
        return builder.toString();
    }
    
}
