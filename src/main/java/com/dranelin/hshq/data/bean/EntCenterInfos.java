/*
 * Serializable holder with the same first nine fields and accessors as EntCenterInfo: company,
 * member, HR, the resume, interest and look counts, IM, rating_url and samecom_count. It lacks
 * collect_nums, show_link, interview_nums and the isAuth check, so those values are lost when data
 * moves from EntCenterInfo into this type.
 */
package com.dranelin.hshq.data.bean;

import java.io.Serializable;
import java.util.List;

public class EntCenterInfos implements Serializable {
    private Enterprise company; //企业
    private Member member; //企业会员
    /**
     * The field HR shares its name with its type. In setHR the parameter HR shadows the field, so
     * the this. prefix is what makes the assignment reach the field.
     */
    private HR HR;      //HR信息
    private Integer resume_nums;
    private Integer interested_nums;
    private Integer look_nums;
    private com.dranelin.hshq.data.bean.IM IM;   //IM
    private List<RatingUrl> rating_url;
    private Integer samecom_count;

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
