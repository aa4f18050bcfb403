/*
 * Wraps a list of ReleaseJob entries; the list starts null.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 企业发布的职位
 */
public class JobsResponse {
    private List<ReleaseJob> list;

    public List<ReleaseJob> getList() {
        return list;
    }
}
