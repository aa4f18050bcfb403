/*
 * Collects the filters for an enterprise search on top of the paging settings inherited from
 * PageConfig. The filters are location IDs, keyword, salary and experience ranges, education,
 * company type and size, yes/no flags and coordinates. Screens set fields one by one, or let
 * setAction turn an action string into a single flag. Flags are boxed Integers, so an unset filter
 * stays null and is distinct from 0. @SerializedName gives the key where it differs from the field
 * name; the other fields use their own names.
 */
package com.dranelin.hshq.data.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * @ Description 企业搜索参数
 */
public class SearchEntParams extends PageConfig {

    /**
     * 城市ID
     */
    private Integer city_id;
    /**
     * 区域ID
     */
    private Integer region_id;
    /**
     * 关键字
     */
    private String keyword;
    /**
     * 是否护理
     */
    @SerializedName("is_nurse")
    private Object isNurse;
    /**
     * 最小薪资
     */
    @SerializedName("minsalary")
    private Object minSalary;
    /**
     * 最大薪资
     */
    @SerializedName("maxsalary")
    private Object maxSalary;
    /**
     * 学历
     */
    private String edu;
    /**
     * 工作年限
     */
    private Object exp;
    /**
     * 是否校招
     */
    @SerializedName("is_xiaozhao")
    private Integer isSchool;
    /**
     * 公司性质
     */
    private String pr;
    /**
     * 公司规模
     */
    private String mun;
    /**
     * 是否工厂直招
     */
    @SerializedName("is_factory")
    private Integer isFactory;
    /**
     * 是否猎头推荐
     */
    @SerializedName("is_rec")
    private Integer isRec;
    /**
     * 是否是最新添加的 0.不是 1.是
     */
    @SerializedName("is_new")
    private Integer is_new;
    /**
     * 是否是推荐 0.不是 1.是
     */
    @SerializedName("is_recommend")
    private Integer is_recommend;
    /**
     * 是否退伍军人
     */
    @SerializedName("is_vetercorp")
    private Integer isVeteran;
    /**
     * 是否急聘
     */
    @SerializedName("is_xjy")
    private Integer isChosen;
    /**
     * 经度
     */
    private Double x;
    /**
     * 纬度
     */
    private Double y;

    public Integer getCity_id() {
        return city_id;
    }

    public void setCity_id(Integer city_id) {
        this.city_id = city_id;
    }

    public Integer getRegion_id() {
        return region_id;
    }

    public void setRegion_id(Integer region_id) {
        this.region_id = region_id;
    }

    public Integer getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(Integer is_recommend) {
        this.is_recommend = is_recommend;
    }

    public Integer getIs_new() {
        return is_new;
    }

    public void setIs_new(Integer is_new) {
        this.is_new = is_new;
    }

    public Object getIsNurse() {
        return isNurse;
    }

    public void setIsNurse(Object isNurse) {
        this.isNurse = isNurse;
    }

    /**
     * minSalary, maxSalary, isNurse and exp are typed Object, so a caller may pass either a number
     * or a string; Gson writes an Object field by its runtime type, so the JSON carries whichever
     * form was set.
     */
    public Object getMinSalary() {
        return minSalary;
    }

    public void setMinSalary(Object minSalary) {
        this.minSalary = minSalary;
    }

    public Object getMaxSalary() {
        return maxSalary;
    }

    public void setMaxSalary(Object maxSalary) {
        this.maxSalary = maxSalary;
    }

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public Object getExp() {
        return exp;
    }

    public void setExp(Object exp) {
        this.exp = exp;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Integer getIsSchool() {
        return isSchool;
    }

    /**
     * The no-argument form always sets isSchool to 1; the Integer overload further down can set
     * any value, including null to clear the filter.
     */
    public void setIsSchool() {
        this.isSchool = 1;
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

    public void setIsSchool(Integer isSchool) {
        this.isSchool = isSchool;
    }

    public Integer getIsVeteran() {
        return isVeteran;
    }

    public void setIsVeteran(Integer isVeteran) {
        this.isVeteran = isVeteran;
    }

    public Integer getIsChosen() {
        return isChosen;
    }

    public void setIsChosen(Integer isChosen) {
        this.isChosen = isChosen;
    }

    public Double getX() {
        return x;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public Double getY() {
        return y;
    }

    public void setY(Double y) {
        this.y = y;
    }

    /**
     * Reads one filter from an action string by plain substring search. It tests is_factory=1,
     * is_rec=1, is_xiaozhao=1, is_vetercorp=1 and is_xjy=1 in that order and sets only the first
     * match to 1, so "is_rec=1&is_xiaozhao=1" sets isRec alone. A null or empty action, or one
     * with none of these, changes nothing, and this method never clears a flag set earlier.
     */
    public void setAction(String action) {
        if (!TextUtils.isEmpty(action)) {
            // Because contains is a substring test, a value such as is_factory=12 also matches and
            // sets isFactory to 1.
            if (action.contains("is_factory=1")) {
                this.isFactory = 1;
            } else if (action.contains("is_rec=1")) {
                this.isRec = 1;
            } else if (action.contains("is_xiaozhao=1")) {
                this.isSchool = 1;
            } else if (action.contains("is_vetercorp=1")) {
                this.isVeteran = 1;
            } else if (action.contains("is_xjy=1")) {
                this.isChosen = 1;
            }
        }
    }
}
