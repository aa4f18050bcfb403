/*
 * Wraps a single list of FollowEnterprise entries behind a getter and setter, with no other state.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

public class FollowEntity {
    private List<FollowEnterprise> list;

    public List<FollowEnterprise> getList() {
        return list;
    }

    public void setList(List<FollowEnterprise> list) {
        this.list = list;
    }
}
