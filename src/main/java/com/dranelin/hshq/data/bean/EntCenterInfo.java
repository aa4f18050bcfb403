/*
 * Serializable aggregate of an enterprise, its member and HR records, an IM object, a list of
 * RatingUrl and several boxed Integer counts. isAuth is the only method with logic; everything
 * else is a direct getter or setter. Java serialization of an instance also walks into every
 * non-null referenced object, so Enterprise, Member, HR, IM and RatingUrl must themselves be
 * serializable for it to succeed.
 */
package com.dranelin.hshq.data.bean;

import java.io.Serializable;
import java.util.List;

public class EntCenterInfo implements Serializable {
    private Enterprise company; //企业
    private Member member; //企业会员
    private HR HR;      //HR信息
    /**
     * All counts are boxed, so each may be null, meaning unset rather than zero.
     */
    private Integer resume_nums;
    private Integer interested_nums;
    private Integer look_nums;
    private com.dranelin.hshq.data.bean.IM IM;   //IM
    private List<RatingUrl> rating_url;
    private Integer samecom_count;
    private Integer collect_nums;
    private Integer show_link;  //是否开通直聘卡
    private Integer interview_nums; //待面试




    public Integer getInterview_nums() {
        return interview_nums;
    }

    public void setInterview_nums(Integer interview_nums) {
        this.interview_nums = interview_nums;
    }

    public Integer getShow_link() {
        return show_link;
    }

    public void setShow_link(Integer show_link) {
        this.show_link = show_link;
    }

    public Integer getCollect_nums() {
        return collect_nums;
    }

    public void setCollect_nums(Integer collect_nums) {
        this.collect_nums = collect_nums;
    }

    /**
     * Returns true only when company is non-null and its yyzz_status equals 1. A null company
     * gives false without calling the getter, a status of 1 gives true, and 0 or 2 gives false.
     * The null test must come first, because && stops before getCompany().getYyzz_status() runs.
     */
    public boolean isAuth() {
        return getCompany() != null && getCompany().getYyzz_status() == 1;
    }

    public Enterprise getCompany() {
        return company;
    }

    public void setCompany(Enterprise company) {
        this.company = company;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public HR getHR() {
        return HR;
    }

    public void setHR(HR HR) {
        this.HR = HR;
    }

    public Integer getResume_nums() {
        return resume_nums;
    }

    public void setResume_nums(Integer resume_nums) {
        this.resume_nums = resume_nums;
    }

    public Integer getInterested_nums() {
        return interested_nums;
    }

    public void setInterested_nums(Integer interested_nums) {
        this.interested_nums = interested_nums;
    }

    public Integer getLook_nums() {
        return look_nums;
    }

    public void setLook_nums(Integer look_nums) {
        this.look_nums = look_nums;
    }

    public com.dranelin.hshq.data.bean.IM getIM() {
        return IM;
    }

    public void setIM(com.dranelin.hshq.data.bean.IM IM) {
        this.IM = IM;
    }

    public List<RatingUrl> getRating_url() {
        return rating_url;
    }

    public void setRating_url(List<RatingUrl> rating_url) {
        this.rating_url = rating_url;
    }

    public Integer getSamecom_count() {
        return samecom_count;
    }

    public void setSamecom_count(Integer samecom_count) {
        this.samecom_count = samecom_count;
    }

}
