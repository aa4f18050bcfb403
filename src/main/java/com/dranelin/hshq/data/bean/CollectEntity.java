/*
 * Wraps a single list of CollectJob entries behind a getter and setter, with no other state.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

public class CollectEntity {
    private List<CollectJob> list;

    public List<CollectJob> getList() {
        return list;
    }

    public void setList(List<CollectJob> list) {
        this.list = list;
    }
}
