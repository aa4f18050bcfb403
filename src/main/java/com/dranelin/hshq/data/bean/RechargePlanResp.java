/*
 * Response for the membership recharge screen. It carries an open flag with its reason text,
 * conversion ratios between RMB, red-packet units, withdrawable cash and points, the list of
 * recharge plans, the user's current Summary, and the time earned per interview resume. Gson maps
 * each field from its @SerializedName key, or from its own name where none is given. The ratio
 * fields are plain ints, so a ratio the server omits reads back as 0, not null.
 */
package com.dranelin.hshq.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @ Description 会员中心会员充值列表
 */
public class RechargePlanResp {

    // 是否在审核中
    private int open;
    // 开放原因描述
    @SerializedName("open_info")
    private String openInfo;
    // 人民币兑换红包比例，人民币: 红包 = 1 : rmdRatio
    @SerializedName("rmb_bean")
    private int rmdRatio;
    // 红包兑换提现现金比例，红包 : 提现现金 = 1 : hbRatio
    @SerializedName("bean_hb")
    private int hbRatio;
    // 充值方案
    @SerializedName("money_type")
    private List<RechargePlan> plans;
    // 积分兑换RMB比例，积分  ： RMB =  1 ： integralRatio
    @SerializedName("jifen_ratio")
    private int integralRatio;
    // 用户价值
    private Summary member;
    // 面试收到一份简历可以获得时间
    @SerializedName("bean_interview")
    private int timeRatio;

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public String getOpenInfo() {
        return openInfo;
    }

    public void setOpenInfo(String openInfo) {
        this.openInfo = openInfo;
    }

    /**
     * Per the field note, 1 RMB converts to rmdRatio red-packet units, so with a value of 10 a 5
     * RMB recharge corresponds to 50 units.
     */
    public int getRmdRatio() {
        return rmdRatio;
    }

    public void setRmdRatio(int rmdRatio) {
        this.rmdRatio = rmdRatio;
    }

    public int getHbRatio() {
        return hbRatio;
    }

    public void setHbRatio(int hbRatio) {
        this.hbRatio = hbRatio;
    }

    public List<RechargePlan> getPlans() {
        return plans;
    }

    public void setPlans(List<RechargePlan> plans) {
        this.plans = plans;
    }

    public int getIntegralRatio() {
        return integralRatio;
    }

    public void setIntegralRatio(int integralRatio) {
        this.integralRatio = integralRatio;
    }

    public Summary getMember() {
        return member;
    }

    public void setMember(Summary member) {
        this.member = member;
    }

    public int getTimeRatio() {
        return timeRatio;
    }

    public void setTimeRatio(int timeRatio) {
        this.timeRatio = timeRatio;
    }
    /**
     * Snapshot of the user's balances, nested under the member key. All its fields are boxed, so a
     * value missing from the JSON stays null and callers must check for null before unboxing.
     */
    public static class Summary {
        // 面试时间，单位秒
        @SerializedName("interview_time")
        private Integer time;
        // 当前积分
        private Integer integral;
        private Integer bean;
        @SerializedName("tixian_money")
        private Float cash;

        public Integer getBean() {
            return bean;
        }

        public void setBean(Integer bean) {
            this.bean = bean;
        }

        public Float getCash() {
            return cash;
        }

        public void setCash(Float cash) {
            this.cash = cash;
        }

        public Integer getIntegral() {
            return integral;
        }

        public void setIntegral(Integer integral) {
            this.integral = integral;
        }

        public Integer getTime() {
            return time;
        }

        public void setTime(Integer time) {
            this.time = time;
        }
    }
}
