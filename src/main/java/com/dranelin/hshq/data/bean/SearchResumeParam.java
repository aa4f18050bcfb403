package com.dranelin.hshq.data.bean;

/**
 * 人才搜索参数
 */
public class SearchResumeParam extends PageConfig {
    public String keyword;
    public String cityIds;
    public String districtIds;
    public String officeIds;  // 职位类型
    public String edu;
    public String exp;
    public Integer sex;
    public Integer age1;
    public Integer age2;
    public Integer minsalary;
    public Integer maxsalary;
    public int isNearby;
    public int is_new;
    public int is_recommend;
    private int is_active;

    public SearchResumeParam() {
    }

    public SearchResumeParam(PageConfig config) {
        setPage(config.getPage());
        setPageSize(config.getPageSize());
    }

    public boolean isNearby() {
        return isNearby == 1;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCityIds() {
        return cityIds;
    }

    public void setCityIds(String cityIds) {
        this.cityIds = cityIds;
    }

    public String getDistrictIds() {
        return districtIds;
    }

    public void setDistrictIds(String districtIds) {
        this.districtIds = districtIds;
    }

    public void setOfficeIds(String officeIds) {
        this.officeIds = officeIds;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setAge1(Integer age1) {
        this.age1 = age1;
    }

    public void setAge2(Integer age2) {
        this.age2 = age2;
    }

    public void setMinsalary(Integer minsalary) {
        this.minsalary = minsalary;
    }

    public void setMaxsalary(Integer maxsalary) {
        this.maxsalary = maxsalary;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }
}
