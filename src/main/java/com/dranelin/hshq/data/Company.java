/*
 * Serializable holder of a company's name, logo, info, address and the fields x, y, hy_name,
 * pr_name and mun_name, read through getters only; being Serializable, it can go into a Bundle or
 * ACache.
 */
package com.dranelin.hshq.data;

import java.io.Serializable;

/**
 * 职位详情、HR 主页中的企业信息
 */
public class Company implements Serializable {
    private String name;
    private String logo;
    private String info;
    private String address;
    /**
     * x and y are kept as strings, exactly as received.
     */
    private String x;
    private String y;
    private String hy_name;
    private String pr_name;
    private String mun_name;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getInfo() {
        return info;
    }

    public String getAddress() {
        return address;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public String getHy_name() {
        return hy_name;
    }

    public String getPr_name() {
        return pr_name;
    }

    public String getMun_name() {
        return mun_name;
    }
}
