/*
 * Bundles the details of an interview invitation: job, company, contact, work place, description,
 * the invitee's name, city, experience, education and photo, monthly pay, two coordinates and an
 * invite time. Every field is a String except inviteTime, which is an Integer. Each field has a
 * plain getter and setter with no checks or conversions, so callers must handle null and format
 * the values themselves.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing a field changes it and blocks reading instances written before the change.
 */
public class InterviewInfo implements Serializable {
    private String job_name; //职位
    private String com_name; //公司名称
    private String logo; //logo
    private String linkman; //联系人名字
    /**
     * Held as a String, so a leading zero or plus sign in the number survives.
     */
    private String linktel;//联系人手机号
    private String com_address;//上班地点
    private String content; //详情
    private String invited_name;//面试者名字
    private String invited_city;//现居住地
    private String invited_exp_name ; //工作经验
    private String invited_edu_name  ;//学历
    private String invited_photo; //面试者头像
    private String salary_text;//面试月薪
    /**
     * x and y are stored as Strings and never parsed here, so any numeric use needs a conversion
     * that copes with null or non-numeric text.
     */
    private String x; //x坐标
    private String y;//y坐标
    /**
     * inviteTime is a boxed Integer that stays null until set, and this class fixes no unit for
     * it.
     */
    private Integer inviteTime;//邀请面试时间戳

    /**
     * Accessors follow their own order rather than the field order, but each one maps to exactly
     * one field of the same name.
     */
    public String getSalary_text() {
        return salary_text;
    }

    public void setSalary_text(String salary_text) {
        this.salary_text = salary_text;
    }

    public Integer getInviteTime() {
        return inviteTime;
    }

    public void setInviteTime(Integer inviteTime) {
        this.inviteTime = inviteTime;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    public String getCom_address() {
        return com_address;
    }

    public void setCom_address(String com_address) {
        this.com_address = com_address;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public String getInvited_name() {
        return invited_name;
    }

    public void setInvited_name(String invited_name) {
        this.invited_name = invited_name;
    }

    public String getInvited_city() {
        return invited_city;
    }

    public void setInvited_city(String invited_city) {
        this.invited_city = invited_city;
    }

    public String getInvited_exp_name() {
        return invited_exp_name;
    }

    public void setInvited_exp_name(String invited_exp_name) {
        this.invited_exp_name = invited_exp_name;
    }

    public String getInvited_edu_name() {
        return invited_edu_name;
    }

    public void setInvited_edu_name(String invited_edu_name) {
        this.invited_edu_name = invited_edu_name;
    }

    public String getInvited_photo() {
        return invited_photo;
    }

    public void setInvited_photo(String invited_photo) {
        this.invited_photo = invited_photo;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }
}
