/*
 * Holds a success flag as a primitive int, 0 when never set, and a remarks string.
 */
package com.dranelin.hshq.data.bean;

/**
 * 校验/报名结果
 */
public class CheckResumeSuclResponse {
    private int success;
    private String remarks;

    public int getSuccess() {
        return success;
    }

    public String getRemarks() {
        return remarks;
    }
}
