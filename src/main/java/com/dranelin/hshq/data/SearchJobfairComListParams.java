/*
 * Carries the filters for a jobfair company-list query and is the argument type of
 * RemoteData.requestJobfairComList; paging comes from the PageConfig it extends. Every filter is a
 * boxed Integer or a String with a plain getter and setter, so each can stay null and a caller
 * sets only the filters it needs.
 */
package com.dranelin.hshq.data;

import com.google.gson.annotations.SerializedName;
import com.dranelin.hshq.data.bean.PageConfig;

/**
 * 查询招聘会企业参数
 */
public class SearchJobfairComListParams extends PageConfig {
    private Integer zid;// 分区
    private Integer region_id;// 区
    private Integer city_id;// 城市
    private String keyword;// 关键词
    private String comuids;// 企业id
    private String pr;// 薪资
    private String mun;// 人数
    @SerializedName("is_factory")
    private Integer isFactory;// 是否工厂
    @SerializedName("is_rec")
    private Integer isRec;// 是否推荐
    /**
     * The key is is_xiaozhao, not a name taken from isSchool. Renaming the Java field leaves the
     * JSON key unchanged, but editing the annotation changes it.
     */
    @SerializedName("is_xiaozhao")
    private Integer isSchool;// 是否校招
    /**
     * Sent as is_vetercorp. Gson skips null fields by default, so leaving this filter unset leaves
     * the key out of the JSON.
     */
    @SerializedName("is_vetercorp")
    private Integer isVeteran;// 是否优抚
    private String title;// 标题
    private Integer typeid;// 分类



    public Integer getZid() {
        return zid;
    }

    public void setZid(Integer zid) {
        this.zid = zid;
    }

    public Integer getRegion_id() {
        return region_id;
    }

    public void setRegion_id(Integer region_id) {
        this.region_id = region_id;
    }

    public Integer getCity_id() {
        return city_id;
    }

    public void setCity_id(Integer city_id) {
        this.city_id = city_id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getComuids() {
        return comuids;
    }

    public void setComuids(String comuids) {
        this.comuids = comuids;
    }

    public String getPr() {
        return pr;
    }

    public void setPr(String pr) {
        this.pr = pr;
    }

    public String getMun() {
        return mun;
    }

    public void setMun(String mun) {
        this.mun = mun;
    }

    public Integer getIsFactory() {
        return isFactory;
    }

    public void setIsFactory(Integer isFactory) {
        this.isFactory = isFactory;
    }

    public Integer getIsRec() {
        return isRec;
    }

    public void setIsRec(Integer isRec) {
        this.isRec = isRec;
    }

    public Integer getIsSchool() {
        return isSchool;
    }

    public void setIsSchool(Integer isSchool) {
        this.isSchool = isSchool;
    }

    public Integer getIsVeteran() {
        return isVeteran;
    }

    public void setIsVeteran(Integer isVeteran) {
        this.isVeteran = isVeteran;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getTypeid() {
        return typeid;
    }

    public void setTypeid(Integer typeid) {
        this.typeid = typeid;
    }
}
