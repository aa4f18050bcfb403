/*
 * Pairs an id with its Enterprise record; Gson reads entId from the JSON key sc_uid.
 */
package com.dranelin.hshq.data.bean;

import com.google.gson.annotations.SerializedName;

public class FollowEnterprise {
    /**
     * Boxed, so it stays null when sc_uid is absent.
     */
    @SerializedName("sc_uid")
    private Integer entId;
    private Enterprise company;

    public Integer getEntId() {
        return entId;
    }

    public void setEntId(Integer entId) {
        this.entId = entId;
    }

    public Enterprise getCompany() {
        return company;
    }

    public void setCompany(Enterprise company) {
        this.company = company;
    }
}
