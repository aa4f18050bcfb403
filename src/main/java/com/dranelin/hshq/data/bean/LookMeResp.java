/*
 * Returns a single uid, which may be null when absent.
 */
package com.dranelin.hshq.data.bean;

/**
 * 标记已读结果
 */
public class LookMeResp {
    private Integer uid;

    public Integer getUid() {
        return uid;
    }
}
