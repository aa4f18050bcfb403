package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 职位卡片：从职位详情进入聊天时带上的职位信息，对方可直接投递简历
 */
public class SubmitResumeMessageBean extends TUIMessageBean {
    private Integer mSubmitResumeId; //职位ID
    private String name; //职位名称
    private String comName; //企业名称
    private String education; //学历要求
    private String experience; //经验要求
    private String salary_text; //薪资
    private String[] welfare; //福利
    private int post; //消息标记
    private int scene = 0; //场景

    public Integer getmSubmitResumeId() {
        return mSubmitResumeId;
    }

    public void setmSubmitResumeId(Integer mSubmitResumeId) {
        this.mSubmitResumeId = mSubmitResumeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getSalary_text() {
        return salary_text;
    }

    public void setSalary_text(String salary_text) {
        this.salary_text = salary_text;
    }

    public String[] getWelfare() {
        return welfare;
    }

    public void setWelfare(String[] welfare) {
        this.welfare = welfare;
    }

    public void setPost(int post) {
        this.post = post;
    }

    public int getScene() {
        return scene;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra("[职位]");
    }
}
