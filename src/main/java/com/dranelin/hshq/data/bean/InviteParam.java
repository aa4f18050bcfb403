/*
 * Carries one interview invitation, used both as request input and as returned data. Callers fill
 * it through setters for the target user, job, type, time, message, contact and company details.
 * id has only a getter and uid only a setter, so id comes from outside these methods and uid
 * cannot be read back through this class.
 */
package com.dranelin.hshq.data.bean;

/**
 * 面试邀请（请求与返回）
 */
public class InviteParam {
    private Integer id;
    private Integer uid;
    private Integer jobid;
    private int type;  // 0 = 普通，其它为视频/招聘会场景
    /**
     * Primitive int of seconds: an unset time reads as 0, and values above Integer.MAX_VALUE
     * cannot be stored.
     */
    private int intertime;  // 秒
    private String content;
    private String linkman;
    private String linktel;
    private String entName;
    private String entAddress;

    public Integer getId() {
        return id;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Integer getJobid() {
        return jobid;
    }

    public void setJobid(Integer jobid) {
        this.jobid = jobid;
    }

    public int getType() {
        return type;
    }

    /**
     * Stores any int; the class does not check it against the type values noted on the field.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getIntertime() {
        return intertime;
    }

    public void setIntertime(int intertime) {
        this.intertime = intertime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getEntAddress() {
        return entAddress;
    }

    public void setEntAddress(String entAddress) {
        this.entAddress = entAddress;
    }
}
