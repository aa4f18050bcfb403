/*
 * Carries a phone number, a hint text and an integer allow flag for the resume-delivery form.
 */
package com.dranelin.hshq.data.bean;

/**
 * @ Description 投递简历时电话是否选中
 */
public class PhoneInfo {

    private int allow;
    private String telphone;
    private String hint;

    public int getAllow() {
        return allow;
    }

    public void setAllow(int allow) {
        this.allow = allow;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Only allow == 1 counts as allowed; 0 or any other value gives false, including the default 0
     * when the key is absent.
     */
    public boolean isAllow() {
        return allow == 1;
    }
}
