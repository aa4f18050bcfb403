package com.dranelin.hshq.data.bean;

/**
 * 操作结果
 */
public class SuccessfulResponse {
    private int success;
    private String info;

    public int getSuccess() {
        return success;
    }

    public String getInfo() {
        return info;
    }
}
