/*
 * Holds three values mapped by Gson: an int success code, a message string and a name string, each
 * with a plain getter and setter.
 */
package com.dranelin.hshq.data.bean;

import com.google.gson.annotations.SerializedName;

public class AuthResult {

    private int success;
    /**
     * Gson fills msg from the JSON key success_info, so renaming the Java field leaves the key
     * unchanged.
     */
    @SerializedName("success_info")
    private String msg;
    /**
     * Read from in_com_name; an absent key leaves it null, while an absent success reads as 0.
     */
    @SerializedName("in_com_name")
    private String entName;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }


    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
