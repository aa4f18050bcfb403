/*
 * Holds one login's user id, phone, salt, token, user type and new-account flag, each readable and
 * writable through its accessors.
 */
package com.dranelin.hshq.data.bean;

/**
 * 登录信息
 */
public class Login {
    private Integer uid;
    private String mobile;
    private String salt;
    private String token;
    /**
     * Boxed, so an unset type is null, and a comparison such as usertype == 1 unboxes it and
     * throws NullPointerException.
     */
    private Integer usertype;  // 1 = 求职者，2 = 企业
    private int isNew;  // 1 = 新注册

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getUsertype() {
        return usertype;
    }

    public void setUsertype(Integer usertype) {
        this.usertype = usertype;
    }

    public int getIsNew() {
        return isNew;
    }

    /**
     * Stores any int; only the value 1 carries the meaning noted on the field, and the default is
     * 0.
     */
    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }
}
