/*
 * Holds a licence check result as an int state code plus licence and name strings, read-only
 * through getters.
 */
package com.dranelin.hshq.data.bean;

/**
 * 营业执照认证
 */
public class AuthLicenseInfo {
    private int state;  // 1 = 已认证，2 = 审核中/未通过
    private String license;
    private String name;

    public int getState() {
        return state;
    }

    public String getLicense() {
        return license;
    }

    public String getName() {
        return name;
    }
}
