/*
 * Holds one record of amount, balance, time, remarks and a state label.
 */
package com.dranelin.hshq.data.bean;

/**
 * 积分明细
 */
public class IntegralDetail {
    private int orderPrice;
    /**
     * balance is boxed and may be null, while orderPrice is a primitive that reads 0 when absent.
     */
    private Integer balance;
    private Long payTime;  // 秒
    private String remarks;
    private String stateCN;

    public int getOrderPrice() {
        return orderPrice;
    }

    public Integer getBalance() {
        return balance;
    }

    public Long getPayTime() {
        return payTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStateCN() {
        return stateCN;
    }
}
