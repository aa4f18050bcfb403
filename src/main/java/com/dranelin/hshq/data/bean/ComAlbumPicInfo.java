/*
 * Holds one album picture's id, URL and review status; only the URL and the status code can be
 * changed.
 */
package com.dranelin.hshq.data.bean;

/**
 * 企业相册图片
 */
public class ComAlbumPicInfo {
    private Integer id;
    private String picurl;
    private int status;  // 审核状态
    private String status_name;

    public Integer getId() {
        return id;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Does not update status_name, so after this call the code and its label can disagree.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }
}
