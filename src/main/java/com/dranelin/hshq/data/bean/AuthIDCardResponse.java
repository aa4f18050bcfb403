/*
 * Carries the outcome of a personal verification submission as two int flags and a remark, exposed
 * read-only.
 */
package com.dranelin.hshq.data.bean;

/**
 * 个人实名认证提交结果
 */
public class AuthIDCardResponse {
    private int isApprove;  // 1 = 通过
    private int ishand;
    private String remark;

    public int getIsApprove() {
        return isApprove;
    }

    public int getIshand() {
        return ishand;
    }

    public String getRemark() {
        return remark;
    }
}
