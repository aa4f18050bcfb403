/*
 * Holds an HR user's profile, company link, role and status codes; it is serializable, and only
 * username, job name, photo and mobile can be changed after it is filled.
 */
package com.dranelin.hshq.data.bean;

import java.io.Serializable;

/**
 * HR 信息
 */
public class HR implements Serializable {
    private Integer uid;
    private String username;
    private String jobname;
    private Integer sex;
    private String photo;
    private String mobile;
    private Integer com_id;
    private String com_name;
    /**
     * role_id and idcard_status are boxed, so comparing either with an int such as 1 throws
     * NullPointerException when it is null.
     */
    private Integer role_id;  // 1 = 企业管理员
    private Integer idcard_status;  // 1 = 已实名
    /**
     * integrity is a String, so it cannot be used as a number without parsing.
     */
    private String integrity;
    /**
     * online is a primitive int that defaults to 0, and online_name is a separate label not
     * derived from it.
     */
    private int online;
    private String online_name;

    public Integer getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getJobname() {
        return jobname;
    }

    public void setJobname(String jobname) {
        this.jobname = jobname;
    }

    public Integer getSex() {
        return sex;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getCom_id() {
        return com_id;
    }

    public String getCom_name() {
        return com_name;
    }

    public Integer getRole_id() {
        return role_id;
    }

    public Integer getIdcard_status() {
        return idcard_status;
    }

    public String getIntegrity() {
        return integrity;
    }

    public int getOnline() {
        return online;
    }

    public String getOnline_name() {
        return online_name;
    }
}
