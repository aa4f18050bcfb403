package com.dranelin.hshq.data.bean;

/**
 * 微信账号
 */
public class WechatResp {
    private String openid;
    private boolean bound;
    private Login member;

    public boolean isBound() {
        return bound;
    }

    public String getOpenid() {
        return openid;
    }

    public Login getMember() {
        return member;
    }
}
