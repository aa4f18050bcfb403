/*
 * Holds a status code with a name, an ID number and two image strings, exposed read-only.
 */
package com.dranelin.hshq.data.bean;

/**
 * 实名认证状态
 */
public class AuthResponse {
    /**
     * A primitive int, so it is 0 when never set.
     */
    private int status;  // 1 = 已认证，2 = 审核中/未通过
    private String name;
    private String idCard;
    private String idcard_zm;
    private String idcard_fm;

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdcard_zm() {
        return idcard_zm;
    }

    public String getIdcard_fm() {
        return idcard_fm;
    }
}
