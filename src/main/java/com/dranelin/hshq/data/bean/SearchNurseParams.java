package com.dranelin.hshq.data.bean;

/**
 * 家政护理搜索参数
 */
public class SearchNurseParams extends PageConfig {
    private Integer cityId;
    private Integer regionId;
    private String edu;
    private String exp;
    private String minSalary;
    private String maxSalary;
    private String pr;
    private String mun;
    private Integer is_nearby;
    private Integer is_new;
    private Integer is_recommend;

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setMinSalary(String minSalary) {
        this.minSalary = minSalary;
    }

    public void setMaxSalary(String maxSalary) {
        this.maxSalary = maxSalary;
    }

    public void setPr(String pr) {
        this.pr = pr;
    }

    public void setMun(String mun) {
        this.mun = mun;
    }

    public void setIs_nearby(Integer is_nearby) {
        this.is_nearby = is_nearby;
    }

    public void setIs_new(Integer is_new) {
        this.is_new = is_new;
    }

    public void setIs_recommend(Integer is_recommend) {
        this.is_recommend = is_recommend;
    }
}
