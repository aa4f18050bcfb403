/*
 * Holds a picture url, a contact name and a mobile number, with getters only, so values come from
 * the parsed reply.
 */
package com.dranelin.hshq.data.bean;

/**
 * 企业服务协议
 */
public class AgreementInfo {
    private String picurl;
    private String linkman;
    private String mobile;

    public String getPicurl() {
        return picurl;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getMobile() {
        return mobile;
    }
}
