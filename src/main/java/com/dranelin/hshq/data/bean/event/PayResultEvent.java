/*
 * Event carrying one public int result code, which the constructor sets.
 */
package com.dranelin.hshq.data.bean.event;

public class PayResultEvent {

    public int code;

    public PayResultEvent(int code) {
        this.code = code;
    }
}
