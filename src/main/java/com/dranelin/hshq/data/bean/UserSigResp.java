package com.dranelin.hshq.data.bean;

/**
 * IM 签名
 */
public class UserSigResp {
    public String usersig;
}
