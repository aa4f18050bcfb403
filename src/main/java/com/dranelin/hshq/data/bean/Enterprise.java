/*
 * Holds a company's profile, contacts, work hours, welfare tags, job list and status codes; it is
 * serializable and read-only except for isOpenPhone, which has a setter.
 */
package com.dranelin.hshq.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业
 */
public class Enterprise implements Serializable {
    private Integer uid;
    /**
     * uid and com_id are separate boxed ids; neither is derived from the other.
     */
    private Integer com_id;
    private String name;
    private String shortname;
    /**
     * shortname_status is a String, not a number, so any check on it compares text.
     */
    private String shortname_status;
    private String logo;
    private String info;
    private Integer hy;
    private String hyName;
    private Integer pr;
    private String prName;
    private Integer mun;
    private String munName;
    /**
     * money is kept as text and never parsed here.
     */
    private String money;
    private Integer provinceid;
    private Integer cityid;
    private Integer districtId;
    /**
     * region is a String alongside the numeric province, city and district ids; this class does
     * not derive it from them.
     */
    private String region;
    private String address;
    private String x;
    private String y;
    private String content;
    private String linkman;
    private String linktel;
    private String linkphone;
    private String linkmail;
    private String secondlink;
    private String secondlinkphone;
    private String website;
    /**
     * The getter returns this same array, so element edits by a caller alter this object.
     */
    private String[] welfare;
    /**
     * jobtime and jobCount are separate fields, one boxed and one primitive; nothing keeps them in
     * step, and jobCount reads 0 when never set.
     */
    private Integer jobtime;  // 在招职位数
    private String on_work;
    private String off_work;
    private String overtime;
    private String rest;
    private Integer com_pic_count;
    /**
     * Comparing getYyzz_status() with an int, as in == 1, unboxes it and throws
     * NullPointerException when the value is null.
     */
    private Integer yyzz_status;  // 1 = 执照已认证
    /**
     * The only field with a setter, so it can be changed locally after the object is filled.
     */
    private Integer isOpenPhone;
    private int jobCount;
    /**
     * Java serialization writes this list too, so it succeeds only if the list and every Job in it
     * are serializable.
     */
    private List<Job> jobList;
    private Integer lastupdate;

    public Integer getUid() {
        return uid;
    }

    public Integer getCom_id() {
        return com_id;
    }

    public String getName() {
        return name;
    }

    public String getShortname() {
        return shortname;
    }

    public String getShortname_status() {
        return shortname_status;
    }

    public String getLogo() {
        return logo;
    }

    public String getInfo() {
        return info;
    }

    public Integer getHy() {
        return hy;
    }

    public String getHyName() {
        return hyName;
    }

    public Integer getPr() {
        return pr;
    }

    public String getPrName() {
        return prName;
    }

    public Integer getMun() {
        return mun;
    }

    public String getMunName() {
        return munName;
    }

    public String getMoney() {
        return money;
    }

    public Integer getProvinceid() {
        return provinceid;
    }

    public Integer getCityid() {
        return cityid;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public String getRegion() {
        return region;
    }

    public String getAddress() {
        return address;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public String getContent() {
        return content;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLinktel() {
        return linktel;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public String getLinkmail() {
        return linkmail;
    }

    public String getSecondlink() {
        return secondlink;
    }

    public String getSecondlinkphone() {
        return secondlinkphone;
    }

    public String getWebsite() {
        return website;
    }

    public String[] getWelfare() {
        return welfare;
    }

    public Integer getJobtime() {
        return jobtime;
    }

    public String getOn_work() {
        return on_work;
    }

    public String getOff_work() {
        return off_work;
    }

    public String getOvertime() {
        return overtime;
    }

    public String getRest() {
        return rest;
    }

    public Integer getCom_pic_count() {
        return com_pic_count;
    }

    public Integer getYyzz_status() {
        return yyzz_status;
    }

    public Integer getIsOpenPhone() {
        return isOpenPhone;
    }

    public void setIsOpenPhone(Integer isOpenPhone) {
        this.isOpenPhone = isOpenPhone;
    }

    public int getJobCount() {
        return jobCount;
    }

    public List<Job> getJobList() {
        return jobList;
    }

    public Integer getLastupdate() {
        return lastupdate;
    }
}
