/*
 * Holds the full detail of one job: identity, salary, requirements, address parts, welfare tags,
 * description, status, a map link, a Company and an HR object. Apart from two flags, every field
 * is read-only here. The apply and collect flags are stored as ints and read back as booleans.
 * They can be updated in place through setApply and setCollect, so a loaded object can change
 * without being replaced.
 */
package com.dranelin.hshq.data.bean;

import com.dranelin.hshq.data.Company;

/**
 * 职位详情
 */
public class JobDetail {
    private Integer id;
    private Integer uid;  // 企业 uid
    private String name;
    private String job_name;
    private String comName;
    private Integer minsalary;
    private Integer maxsalary;
    private String salary_text;
    private String education;
    private String experience;
    private String place;
    private String places;
    private String address;
    private String province;
    private String city;
    private String district;
    private String[] welfare;
    private String description;
    private String number_name;
    private String report_name;
    /**
     * Raw int with no check; getSex returns it unchanged, while sex_name holds separate text, and
     * nothing here keeps the two in step.
     */
    private int sex;
    private String sex_name;
    private String ageName;
    private String marriage;
    private int status;  // 1 = 已下线
    private String status_name;
    private String lastupdate_name;
    private String map_url;
    /**
     * The field and the method share the name isApply, which Java allows because fields and
     * methods live in separate namespaces.
     */
    private int isApply;
    private int isCollect;
    private Company company;
    private HR HR;

    /**
     * True only when the stored int is exactly 1; the default 0 reads as not applied.
     */
    public boolean isApply() {
        return isApply == 1;
    }

    public boolean isCollect() {
        return isCollect == 1;
    }

    public Integer getId() {
        return id;
    }

    public Integer getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getJob_name() {
        return job_name;
    }

    public String getComName() {
        return comName;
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

    public String getPlaces() {
        return places;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String[] getWelfare() {
        return welfare;
    }

    public String getDescription() {
        return description;
    }

    public String getNumber_name() {
        return number_name;
    }

    public String getReport_name() {
        return report_name;
    }

    public int getSex() {
        return sex;
    }

    public String getSex_name() {
        return sex_name;
    }

    public String getAgeName() {
        return ageName;
    }

    public String getMarriage() {
        return marriage;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getLastupdate_name() {
        return lastupdate_name;
    }

    public String getMap_url() {
        return map_url;
    }

    /**
     * Takes the raw int rather than a boolean: setApply(1) makes isApply() true, while setApply(0)
     * or setApply(2) makes it false.
     */
    public void setApply(int isApply) {
        this.isApply = isApply;
    }

    /**
     * Same mapping as setApply: only setCollect(1) makes isCollect() true.
     */
    public void setCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public Company getCompany() {
        return company;
    }

    public HR getHR() {
        return HR;
    }
}
