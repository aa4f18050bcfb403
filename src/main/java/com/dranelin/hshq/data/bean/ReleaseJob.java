/*
 * Carries one job posting in two roles. As input, the caller sets category ids, location ids,
 * headcount, requirement codes, welfare, salary range, description, address and an action. As a
 * list entry, it also carries display-name strings. Numeric code fields and name strings are set
 * independently; nothing here derives one from the other. It is Serializable, so Java
 * serialization writes all its fields, including both welfare forms.
 */
package com.dranelin.hshq.data.bean;

import java.io.Serializable;

/**
 * 企业发布的职位（发布参数与列表项）
 */
public class ReleaseJob implements Serializable {
    /**
     * id has no setter, so a posting built through setters keeps a null id.
     */
    private Integer id;
    private String name;
    private String job_name;
    /**
     * job1 to job3 are three separate boxed ids, and each can be null independently.
     */
    private Integer job1;
    private Integer job2;
    private Integer job3;
    /**
     * provinceid, cityid and districtId are independent boxed ids; setting one does not clear or
     * change the others.
     */
    private Integer provinceid;
    private Integer cityid;
    private Integer districtId;
    /**
     * Getter only, so three_city stays as supplied from outside these methods and does not follow
     * the three ids above.
     */
    private String three_city;
    /**
     * number, exp, edu, report, age and marriage are boxed codes that may be null; sex below is a
     * primitive int, so an unset sex reads as 0 instead.
     */
    private Integer number;
    private Integer exp;
    private Integer edu;
    private Integer report;
    private int sex;
    private Integer age;
    private Integer marriage;
    /**
     * welfare and welfares are two independent forms, an array and a single string; setting one
     * leaves the other unchanged, so the two can differ after only one is set.
     */
    private String[] welfare;
    private String welfares;
    /**
     * Salary bounds are boxed and unchecked: setMinsalary(8000) with setMaxsalary(5000) is stored
     * as given.
     */
    private Integer minsalary;
    private Integer maxsalary;
    /**
     * Getter only; it is not recomputed when minsalary or maxsalary change.
     */
    private String salary_text;
    private String description;
    private String address;
    /**
     * Free string with a getter and setter; no format is enforced here.
     */
    private String action;
    /**
     * posTypeName through marName are display strings with plain accessors; none is derived from
     * the numeric fields above.
     */
    private String posTypeName;
    private String cityName;
    private String districtName;
    private String numName;
    private String timeName;
    private String ageName;
    private String sexName;
    private String expName;
    private String eduName;
    private String marName;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJob_name() {
        return job_name;
    }

    public Integer getJob1() {
        return job1;
    }

    public void setJob1(Integer job1) {
        this.job1 = job1;
    }

    public Integer getJob2() {
        return job2;
    }

    public void setJob2(Integer job2) {
        this.job2 = job2;
    }

    public Integer getJob3() {
        return job3;
    }

    public void setJob3(Integer job3) {
        this.job3 = job3;
    }

    public Integer getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(Integer provinceid) {
        this.provinceid = provinceid;
    }

    public Integer getCityid() {
        return cityid;
    }

    public void setCityid(Integer cityid) {
        this.cityid = cityid;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public String getThree_city() {
        return three_city;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public Integer getExp() {
        return exp;
    }

    public void setExp(Integer exp) {
        this.exp = exp;
    }

    public Integer getEdu() {
        return edu;
    }

    public void setEdu(Integer edu) {
        this.edu = edu;
    }

    public Integer getReport() {
        return report;
    }

    public void setReport(Integer report) {
        this.report = report;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getMarriage() {
        return marriage;
    }

    public void setMarriage(Integer marriage) {
        this.marriage = marriage;
    }

    public String[] getWelfare() {
        return welfare;
    }

    /**
     * Keeps the array passed in rather than a copy, and getWelfare returns that same array, so
     * later element changes by either side show through this object.
     */
    public void setWelfare(String[] welfare) {
        this.welfare = welfare;
    }

    public String getWelfares() {
        return welfares;
    }

    public void setWelfares(String welfares) {
        this.welfares = welfares;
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

    public String getSalary_text() {
        return salary_text;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPosTypeName() {
        return posTypeName;
    }

    public void setPosTypeName(String posTypeName) {
        this.posTypeName = posTypeName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getNumName() {
        return numName;
    }

    public void setNumName(String numName) {
        this.numName = numName;
    }

    public String getTimeName() {
        return timeName;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }

    public String getAgeName() {
        return ageName;
    }

    public void setAgeName(String ageName) {
        this.ageName = ageName;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getExpName() {
        return expName;
    }

    public void setExpName(String expName) {
        this.expName = expName;
    }

    public String getEduName() {
        return eduName;
    }

    public void setEduName(String eduName) {
        this.eduName = eduName;
    }

    public String getMarName() {
        return marName;
    }

    public void setMarName(String marName) {
        this.marName = marName;
    }
}
