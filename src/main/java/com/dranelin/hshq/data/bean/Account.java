/*
 * Account fields read through getters; appopenid is the only field with a setter, so it is the one
 * value that can change after construction.
 */
package com.dranelin.hshq.data.bean;

/**
 * 账号基础信息
 */
public class Account {
    /**
     * Boxed, so it may be null; String.valueOf on a null uid gives the text "null".
     */
    private Integer uid;
    private String name;
    private String mobile;
    private String photo;
    private String age;
    private Integer sex;
    private String weixin;
    private String appopenid;
    private String wxopenid;
    /**
     * A primitive int, so it reads 0 whenever no value was set.
     */
    private int idCartState;  // 1 = 已实名

    public Integer getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhoto() {
        return photo;
    }

    public String getAge() {
        return age;
    }

    public Integer getSex() {
        return sex;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getAppopenid() {
        return appopenid;
    }

    public void setAppopenid(String appopenid) {
        this.appopenid = appopenid;
    }

    public int getIdCartState() {
        return idCartState;
    }
}
