/*
 * Collects request values through setters only; the class has no getters and never reads its own
 * fields.
 */
package com.dranelin.hshq.data.bean;

/**
 * 实名认证参数
 */
public class AuthParam {
    /**
     * uid is boxed, so an unset uid stays null, while the int flags below fall back to 0 when
     * their setters are never called.
     */
    private Integer uid;
    private String phone;  // 姓名
    private String obverse;
    private String reverse;
    private int isSendWechat;
    private int isSendSms;
    private int is_again;
    private int is_hand;

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setObverse(String obverse) {
        this.obverse = obverse;
    }

    public void setReverse(String reverse) {
        this.reverse = reverse;
    }

    public void setIsSendWechat(int isSendWechat) {
        this.isSendWechat = isSendWechat;
    }

    public void setIsSendSms(int isSendSms) {
        this.isSendSms = isSendSms;
    }

    public void setIs_again(int is_again) {
        this.is_again = is_again;
    }

    public void setIs_hand(int is_hand) {
        this.is_hand = is_hand;
    }
}
