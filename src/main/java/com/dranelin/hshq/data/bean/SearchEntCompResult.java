/*
 * Wraps the enterprise search response, taking the list of EnterpriseSelect results from the JSON
 * key company_data.
 */
package com.dranelin.hshq.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchEntCompResult {

    //企业返回结果
    @SerializedName("company_data")
    private List<EnterpriseSelect> list;

    public List<EnterpriseSelect> getList() {
        return list;
    }

    public void setList(List<EnterpriseSelect> list) {
        this.list = list;
    }
}
