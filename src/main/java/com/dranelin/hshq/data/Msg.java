/*
 * Serializable holder for one boxed read flag, is_read, with a plain getter and setter.
 */
package com.dranelin.hshq.data;

import java.io.Serializable;

public class Msg implements Serializable {

    Integer is_read;

    public Integer getIs_read() {
        return is_read;
    }

    public void setIs_read(Integer is_read) {
        this.is_read = is_read;
    }

}
