/*
 * Holds the job seeker's red-packet page data. It carries names and counts for the
 * resume-completion, registration, referral and second-level referral rewards, one RedEnv per
 * reward, withdrawal and detail lists of Detail records, and the balance and cash totals. Gson
 * fills each field from its @SerializedName key or, where none is given, from the field's own
 * name. The class and both of its inner types implement Serializable, so a whole response can
 * travel as one object. getHgCount derives a head count from three of these fields.
 */
package com.dranelin.hshq.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @ Description 求职者 - 我的红包返回值
 */
public class RedEnvResponse implements Serializable {
    @SerializedName("fulfil_name")
    private String fulfilName; // 完成简历人昵称
    @SerializedName("reg_name")
    private String regName; // 注册人昵称
    @SerializedName("recom_name")
    private String recName; // 推荐人昵称
    @SerializedName("recom_num")
    private int recNum; // 推荐人数
    @SerializedName("L2_recom_name")
    private String l2Name; // 二级推荐人昵称
    private int l2Num; // 二级推荐人数
    // 提现流渠
    @SerializedName("tixian_list")
    private List<Detail> takeCashes;
    // 红包明细流水
    @SerializedName("detail_list")
    private List<Detail> details;
    /**
     * balance, money_total and cash are boxed Integers, so an absent key leaves null instead of 0.
     */
    private Integer balance;
    @SerializedName("tixian_money")
    private Integer cash;
    private Integer money_total;
    @SerializedName("is_fulfil_resume")
    private int isFulfilResume; // 是否完成简历， 1 表示完成，0 表示未完成
    @SerializedName("resume_hb")
    private RedEnv regRedEnv; // 新人注册红包
    @SerializedName("recom_hb")
    private RedEnv recRedEnv; // 推荐人红包
    @SerializedName("L2_recom_hb")
    private RedEnv l2RedEnv; // 二级推荐人红包


    /**
     * Returns L2_recom_num, not l2Num; the two are filled from different JSON keys, and getHgCount
     * uses only l2Num.
     */
    public int getL2_recom_num() {
        return L2_recom_num;
    }

    public void setL2_recom_num(int l2_recom_num) {
        L2_recom_num = l2_recom_num;
    }

    private int L2_recom_num;
    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public Integer getCash() {
        return cash;
    }

    public void setCash(Integer cash) {
        this.cash = cash;
    }

    public int getIsFulfilResume() {
        return isFulfilResume;
    }

    public void setIsFulfilResume(int isFulfilResume) {
        this.isFulfilResume = isFulfilResume;
    }

    public String getFulfilName() {
        return fulfilName;
    }

    public void setFulfilName(String fulfilName) {
        this.fulfilName = fulfilName;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public RedEnv getRegRedEnv() {
        return regRedEnv;
    }

    public void setRegRedEnv(RedEnv regRedEnv) {
        this.regRedEnv = regRedEnv;
    }

    public String getRecName() {
        return recName;
    }

    public void setRecName(String recName) {
        this.recName = recName;
    }

    public int getRecNum() {
        return recNum;
    }

    public void setRecNum(int recNum) {
        this.recNum = recNum;
    }

    public RedEnv getRecRedEnv() {
        return recRedEnv;
    }

    public void setRecRedEnv(RedEnv recRedEnv) {
        this.recRedEnv = recRedEnv;
    }

    public String getL2Name() {
        return l2Name;
    }

    public void setL2Name(String l2Name) {
        this.l2Name = l2Name;
    }

    public int getL2Num() {
        return l2Num;
    }

    public void setL2Num(int l2Num) {
        this.l2Num = l2Num;
    }

    public RedEnv getL2RedEnv() {
        return l2RedEnv;
    }

    public void setL2RedEnv(RedEnv l2RedEnv) {
        this.l2RedEnv = l2RedEnv;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    public List<Detail> getTakeCashes() {
        return takeCashes;
    }

    public void setTakeCashes(List<Detail> takeCashes) {
        this.takeCashes = takeCashes;
    }

    public Integer getMoney_total() {
        return money_total;
    }

    public void setMoney_total(Integer money_total) {
        this.money_total = money_total;
    }

    // 获取获得红包的总人数
    public int getHgCount() {
        // Adds the referral count and the second-level count, then one more if the resume is
        // complete. For example, recNum 3, l2Num 2 and isFulfilResume 1 give 6, while
        // isFulfilResume 0 gives 5.
        int count = recNum + l2Num;
        count += isFulfilResume == 1 ? 1 : 0;
        return count;
    }

    /**
     * Reward record that extends Hongbao with a settime value and a userType, both read from JSON
     * keys of the same names.
     */
    public class RedEnv extends Hongbao implements Serializable {
        private Integer settime;
        private int userType;

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public Integer getSettime() {
            return settime;
        }

        public void setSettime(Integer settime) {
            this.settime = settime;
        }
    }

    /**
     * One line of the withdrawal or red-packet flow; the same type backs both tixian_list and
     * detail_list.
     */
    public class Detail implements Serializable {
        @SerializedName("money_num")
        private Integer money;
        /**
         * remarks and settime come from JSON keys of the same names.
         */
        private String remarks;
        private Integer settime;
        private int sign;  // 1:+  2:-
        /**
         * order_status arrives as a number and order_status_ps as its display text; they are held
         * in state and stateDes.
         */
        @SerializedName("order_status")
        private int state;
        @SerializedName("order_status_ps")
        private String stateDes;
        private int istixian; // 1.可提现 2.不可提现
        @SerializedName("to_pay_time")
        private Integer estimateTime; // 预计发放时间，即提现订单预计支付时间，付款成功后不显示

        public Integer getMoney() {
            return money;
        }

        public void setMoney(Integer money) {
            this.money = money;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public Integer getSettime() {
            return settime;
        }

        public void setSettime(Integer settime) {
            this.settime = settime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStateDes() {
            return stateDes;
        }

        public void setStateDes(String stateDes) {
            this.stateDes = stateDes;
        }

        public int getSign() {
            return this.sign;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

        public int getIstixian() {
            return istixian;
        }

        public void setIstixian(int istixian) {
            this.istixian = istixian;
        }

        public Integer getEstimateTime() {
            return estimateTime;
        }

        public void setEstimateTime(Integer estimateTime) {
            this.estimateTime = estimateTime;
        }
    }
}
