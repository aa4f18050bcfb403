/*
 * Holds one int usertype; an unset value reads as 0, never null.
 */
package com.dranelin.hshq.data.bean;

public class CurUserType {
    private int usertype;

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }
}
