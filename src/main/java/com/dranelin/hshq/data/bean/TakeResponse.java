package com.dranelin.hshq.data.bean;

/**
 * 提现结果
 */
public class TakeResponse {
    private String tx;

    public String getTx() {
        return tx;
    }
}
