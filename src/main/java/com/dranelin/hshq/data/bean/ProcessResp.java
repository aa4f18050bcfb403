/*
 * Response for one step of the enterprise-membership application flow, giving the current and next
 * step IDs, their info texts and a yyzz_status value. No field carries @SerializedName, so Gson
 * needs JSON keys spelled exactly like the field names, underscores included. Every field is
 * boxed, so a missing key stays null rather than 0.
 */
package com.dranelin.hshq.data.bean;

/**
 * @ Description 申请开通企业会员流程，下一步ID
 */
public class ProcessResp {

    private Integer next_id;
    private Integer current_id;
    private Integer yyzz_status;
    private String current_info;
    private String next_info;

    public Integer getNext_id() {
        return next_id;
    }

    public void setNext_id(Integer next_id) {
        this.next_id = next_id;
    }

    public Integer getYyzz_status() {
        return yyzz_status;
    }

    public void setYyzz_status(Integer yyzz_status) {
        this.yyzz_status = yyzz_status;
    }

    public Integer getCurrent_id() {
        return current_id;
    }

    public void setCurrent_id(Integer current_id) {
        this.current_id = current_id;
    }

    public String getCurrent_info() {
        return current_info;
    }

    public void setCurrent_info(String current_info) {
        this.current_info = current_info;
    }

    public String getNext_info() {
        return next_info;
    }

    public void setNext_info(String next_info) {
        this.next_info = next_info;
    }
}
