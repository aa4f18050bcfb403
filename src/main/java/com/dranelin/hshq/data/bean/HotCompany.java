/*
 * Flat record of one company row: logo, uid, name and shortname, the int codes pr, hy and mun with
 * their *_name strings, and job_nums. There is no logic; each getter returns its field and each
 * setter overwrites it.
 */
package com.dranelin.hshq.data.bean;

public class HotCompany {
    private String logo;
    /**
     * uid is a boxed Integer and may be null, while the int fields below read as 0 when unset, so
     * 0 there can mean either a real code or no value.
     */
    private Integer uid; //个人id
    private String name; //全称
    private String shortname; //简称
    private int pr; //性质id
    /**
     * hy and mun are stored only as int codes, and hy_name, mun_name and pr_name are separate
     * strings; nothing here keeps a code and its name in step.
     */
    private int hy;
    private int mun;
    private int job_nums;
    private String mun_name;
    private String pr_name;
    private String hy_name;

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public int getHy() {
        return hy;
    }

    public void setHy(int hy) {
        this.hy = hy;
    }

    public int getPr() {
        return pr;
    }

    public void setPr(int pr) {
        this.pr = pr;
    }


    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getMun() {
        return mun;
    }

    public void setMun(int mun) {
        this.mun = mun;
    }

    public String getMun_name() {
        return mun_name;
    }

    public void setMun_name(String mun_name) {
        this.mun_name = mun_name;
    }

    public String getPr_name() {
        return pr_name;
    }

    public void setPr_name(String pr_name) {
        this.pr_name = pr_name;
    }

    public String getHy_name() {
        return hy_name;
    }

    public void setHy_name(String hy_name) {
        this.hy_name = hy_name;
    }

    public int getJob_nums() {
        return job_nums;
    }

    public void setJob_nums(int job_nums) {
        this.job_nums = job_nums;
    }
}
