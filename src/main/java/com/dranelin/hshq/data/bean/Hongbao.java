/*
 * Holds a serializable record made of a boxed id, null when absent, and remarks text.
 */
package com.dranelin.hshq.data.bean;

import java.io.Serializable;

/**
 * 红包
 */
public class Hongbao implements Serializable {
    private Integer id;
    private String remarks;

    public Integer getId() {
        return id;
    }

    public String getRemarks() {
        return remarks;
    }
}
