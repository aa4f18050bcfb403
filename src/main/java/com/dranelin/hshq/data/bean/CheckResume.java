/*
 * Mutable holder for values checked before quick résumé creation, with a getter and setter for
 * each field; nothing is validated or derived inside.
 */
package com.dranelin.hshq.data.bean;

/**
 * 快速创建简历前的校验参数
 */
public class CheckResume {
    /**
     * birthday is kept as a plain String, so its format is whatever the caller sets.
     */
    private String birthday;
    /**
     * Every numeric field is a boxed Integer, so a field never set reads null rather than 0, and
     * unboxing it then throws NullPointerException.
     */
    private Integer edu;
    private Integer exp;
    private Integer job_id;
    private Integer sex;
    private Integer marriage;
    /**
     * Nothing checks that minsalary is at most maxsalary; setMinsalary(8000) followed by
     * setMaxsalary(5000) is stored exactly as given.
     */
    private Integer minsalary;
    private Integer maxsalary;
    private Integer reg_usertype;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Integer getEdu() {
        return edu;
    }

    public void setEdu(Integer edu) {
        this.edu = edu;
    }

    public Integer getExp() {
        return exp;
    }

    public void setExp(Integer exp) {
        this.exp = exp;
    }

    public Integer getJob_id() {
        return job_id;
    }

    public void setJob_id(Integer job_id) {
        this.job_id = job_id;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getMarriage() {
        return marriage;
    }

    public void setMarriage(Integer marriage) {
        this.marriage = marriage;
    }

    public Integer getMinsalary() {
        return minsalary;
    }

    public void setMinsalary(Integer minsalary) {
        this.minsalary = minsalary;
    }

    public Integer getMaxsalary() {
        return maxsalary;
    }

    public void setMaxsalary(Integer maxsalary) {
        this.maxsalary = maxsalary;
    }

    public Integer getReg_usertype() {
        return reg_usertype;
    }

    public void setReg_usertype(Integer reg_usertype) {
        this.reg_usertype = reg_usertype;
    }
}
