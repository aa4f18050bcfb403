/*
 * Response returned after exchanging for interview video time. Gson fills videotime, hour and
 * remark by their own names, and only videotime and remark have accessors here.
 */
package com.dranelin.hshq.data.bean;

/**
 * 兑换面试刷视频次数返回值
 */
public class RechargeTimeResp {

    private Integer videotime;
    private Float hour;
    private String remark;

    public Integer getVideotime() {
        return videotime;
    }

    public void setVideotime(Integer videotime) {
        this.videotime = videotime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
