/*
 * Wraps a single list of HotCompany entries behind a getter and setter, with no other state.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

public class HotCompanyResp {
    private List<HotCompany> list;

    public List<HotCompany> getList() {
        return list;
    }

    public void setList(List<HotCompany> list) {
        this.list = list;
    }
}
