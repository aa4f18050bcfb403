/*
 * A result flag, success, plus an info text; success reads 0 when unset.
 */
package com.dranelin.hshq.data.bean;

/**
 * 申请/审核/解除关联企业结果
 */
public class ApplyBindComHRResp {
    private int success;  // 1 = 成功
    private String info;

    public int getSuccess() {
        return success;
    }

    public String getInfo() {
        return info;
    }
}
