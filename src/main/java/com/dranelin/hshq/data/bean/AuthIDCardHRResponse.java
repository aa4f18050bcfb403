/*
 * Holds the result of an HR identity-card check as a status code and four strings, all read-only
 * through getters.
 */
package com.dranelin.hshq.data.bean;

/**
 * HR 身份证认证
 */
public class AuthIDCardHRResponse {
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int status;  // 1 = 已认证
    private String cert_info;
    private String id_card;
    private String idcard_zm;
    private String idcard_fm;

    public int getStatus() {
        return status;
    }

    public String getCert_info() {
        return cert_info;
    }

    public String getId_card() {
        return id_card;
    }

    public String getIdcard_zm() {
        return idcard_zm;
    }

    public String getIdcard_fm() {
        return idcard_fm;
    }
}
