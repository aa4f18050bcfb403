/*
 * Carries the filters of a job search on top of PageConfig's paging state. A caller starts from an
 * empty object, from a PageConfig whose page and page size are copied, or from handleAction with
 * only the action set. It then fills the filters it needs through the setters. The class exposes
 * no getters of its own.
 */
package com.dranelin.hshq.data.bean;

/**
 * 职位搜索参数
 */
public class SearchJobParams extends PageConfig {
    private String keyword;
    /**
     * These filters are boxed Integer, so null stays distinct from 0 and can mean the filter was
     * never set.
     */
    private Integer cityId;
    private Integer regionId;
    private Integer jobId;
    private String edu;
    private String exp;
    private String minSalary;
    private String maxSalary;
    private String pr;
    private String mun;
    private Double x;  // 经度
    private Double y;  // 纬度
    /**
     * These flags are boxed, so each can stay null rather than default to 0.
     */
    private Integer is_nearby;
    private Integer is_new;
    private Integer is_recommend;
    private Integer is_xiaozhao;

    public SearchJobParams() {
    }

    /**
     * Only the page number and page size are copied from config, and nothing else it holds carries
     * over. A null config throws NullPointerException here.
     */
    public SearchJobParams(PageConfig config) {
        setPage(config.getPage());
        setPageSize(config.getPageSize());
    }

    /**
     * Returns a new object with only the action set, so the page state and every filter stay at
     * their defaults.
     */
    public static SearchJobParams handleAction(String action) {
        SearchJobParams params = new SearchJobParams();
        params.setAction(action);
        return params;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public void setJobId(Integer jobId) {
        this.jobId = jobId;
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

    public void setX(Double x) {
        this.x = x;
    }

    public void setY(Double y) {
        this.y = y;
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

    public void setIs_xiaozhao(Integer is_xiaozhao) {
        this.is_xiaozhao = is_xiaozhao;
    }
}
