/*
 * Gson result wrapper whose single field is filled from the company_data JSON key.
 */
package com.dranelin.hshq.data.bean.presenter;

import com.google.gson.annotations.SerializedName;
import com.dranelin.hshq.data.bean.JobfairJoinComInfo;

import java.util.List;

public class JobfairComListResult {

    /**
     * The annotation binds company_data to list, so renaming the field keeps the mapping.
     */
    @SerializedName("company_data")
    private List<JobfairJoinComInfo> list;

    public List<JobfairJoinComInfo> getList() {
        return list;
    }

    public void setList(List<JobfairJoinComInfo> list) {
        this.list = list;
    }
}
