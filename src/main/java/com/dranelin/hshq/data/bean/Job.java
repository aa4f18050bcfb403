/*
 * Describes one job listing: salary range and text, requirements, location, distance, two welfare
 * tag arrays, company info and an HR object. Every field has only a getter.
 */
package com.dranelin.hshq.data.bean;

import java.io.Serializable;

/**
 * 职位列表项
 */
public class Job implements Serializable {
    private Integer id;
    private String name;
    /**
     * minsalary and maxsalary are boxed and may be null; unboxing either for arithmetic throws
     * NullPointerException when it is missing.
     */
    private Integer minsalary;
    private Integer maxsalary;
    private String salary_text;
    private String education;
    private String experience;
    private String place;
    private String city_name;
    private String distance;
    /**
     * getWelfare and getWelfare2 return the stored arrays themselves, so changing an element
     * through a returned array changes this job.
     */
    private String[] welfare;
    private String[] welfare2;
    private String enterpriseInfo;
    private String comName;
    private Integer is_new;
    private String lastupdate_name;
    /**
     * Java serialization of a Job includes this field, so writing a job whose HR object's class is
     * not Serializable fails.
     */
    private HR HR;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getMinsalary() {
        return minsalary;
    }

    public Integer getMaxsalary() {
        return maxsalary;
    }

    public String getSalary_text() {
        return salary_text;
    }

    public String getEducation() {
        return education;
    }

    public String getExperience() {
        return experience;
    }

    public String getPlace() {
        return place;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistance() {
        return distance;
    }

    public String[] getWelfare() {
        return welfare;
    }

    public String[] getWelfare2() {
        return welfare2;
    }

    public String getEnterpriseInfo() {
        return enterpriseInfo;
    }

    public String getComName() {
        return comName;
    }

    public Integer getIs_new() {
        return is_new;
    }

    public String getLastupdate_name() {
        return lastupdate_name;
    }

    public HR getHR() {
        return HR;
    }
}
