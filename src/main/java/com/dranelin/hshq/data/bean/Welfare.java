package com.dranelin.hshq.data.bean;

/**
 * 企业福利（接口返回的列表项，带图标）
 */
public class Welfare {
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
