/*
 * Holds a company detail view: profile and contact strings, three welfare forms, jobs, an HR list,
 * album pictures and a follow flag. Unlike Enterprise it is not Serializable.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 企业详情
 */
public class EnterpriseDetail {
    private Integer uid;
    private String name;
    private String logo;
    private String info;
    private String content;
    private String address;
    private String x;
    private String y;
    private String linkman;
    private String linkphone;
    private String linktel;
    private String secondlink;
    private String secondlinkphone;
    /**
     * welfare, welfareArray and welfare_list are three independent fields; none is filled from
     * another, so any may be null while the others hold data.
     */
    private String[] welfare;
    private String[] welfareArray;
    private List<Welfare> welfare_list;
    private String on_work;
    private String off_work;
    private String overtime;
    private String rest;
    /**
     * jobCounts is boxed and not computed from jobList, so it can differ from jobList.size().
     */
    private Integer jobCounts;
    private List<Job> jobList;
    private List<HR> hrlist;
    private AlbumPicListResponse com_pic;
    /**
     * Stored as a raw int and read back only as a boolean through isFollow().
     */
    private int isFollow;

    /**
     * True only for exactly 1; 0, 2 or any other value gives false.
     */
    public boolean isFollow() {
        return isFollow == 1;
    }

    public Integer getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getInfo() {
        return info;
    }

    public String getContent() {
        return content;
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

    public String getLinkman() {
        return linkman;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public String getLinktel() {
        return linktel;
    }

    public String getSecondlink() {
        return secondlink;
    }

    public String getSecondlinkphone() {
        return secondlinkphone;
    }

    public String[] getWelfare() {
        return welfare;
    }

    public String[] getWelfareArray() {
        return welfareArray;
    }

    public List<Welfare> getWelfare_list() {
        return welfare_list;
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

    public Integer getJobCounts() {
        return jobCounts;
    }

    public List<Job> getJobList() {
        return jobList;
    }

    public List<HR> getHrlist() {
        return hrlist;
    }

    public AlbumPicListResponse getCom_pic() {
        return com_pic;
    }

    /**
     * Stores the int as given, so setFollow(1) makes isFollow() true and setFollow(2) makes it
     * false.
     */
    public void setFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
