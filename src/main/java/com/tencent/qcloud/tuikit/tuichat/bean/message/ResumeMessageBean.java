package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 简历消息：求职者发出的简历卡片（姓名、期望职位）
 */
public class ResumeMessageBean extends TUIMessageBean {
    private String name; //姓名
    private String expectJobs; //期望职位

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpectJobs() {
        return expectJobs;
    }

    public void setExpectJobs(String expectJobs) {
        this.expectJobs = expectJobs;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra("[简历]");
    }
}
