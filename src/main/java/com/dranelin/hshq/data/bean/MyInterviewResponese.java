/*
 * Holds the detail of one interview: job and company, user name, photo and summary, salary, time
 * and status text, an is_browse code, contact details, an address with separate x and y strings, a
 * map link and an HR object. Every field is read-only here.
 */
package com.dranelin.hshq.data.bean;

/**
 * 面试详情
 */
public class MyInterviewResponese {
    private String jobName;
    private String entName;
    private String logo;
    private String uname;
    private String photo;
    private String edu_name;
    private String exp_name;
    private String city;
    private String salary_text;
    private String intertime;
    private String interview_status;
    /**
     * getIs_browse returns the raw value; no comparison happens in this class.
     */
    private int is_browse;  // 大于 2 = 已处理
    private String linkman;
    private String linktel;
    private String address;
    /**
     * x and y are strings, so using them as numbers needs parsing, which fails with
     * NumberFormatException on empty or non-numeric text.
     */
    private String x;
    private String y;
    private String map_url;
    private HR HR;

    public String getJobName() {
        return jobName;
    }

    public String getEntName() {
        return entName;
    }

    public String getLogo() {
        return logo;
    }

    public String getUname() {
        return uname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getEdu_name() {
        return edu_name;
    }

    public String getExp_name() {
        return exp_name;
    }

    public String getCity() {
        return city;
    }

    public String getSalary_text() {
        return salary_text;
    }

    public String getIntertime() {
        return intertime;
    }

    public String getInterview_status() {
        return interview_status;
    }

    public int getIs_browse() {
        return is_browse;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLinktel() {
        return linktel;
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

    public String getMap_url() {
        return map_url;
    }

    public HR getHR() {
        return HR;
    }
}
