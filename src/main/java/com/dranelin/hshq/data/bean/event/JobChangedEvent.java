/*
 * Event with one public flag, which is true unless the one-argument constructor passes false.
 */
package com.dranelin.hshq.data.bean.event;

public class JobChangedEvent {
    public boolean cancelableForSelf = true;

    public JobChangedEvent() {
    }

    public JobChangedEvent(boolean cancelableForSelf) {
        this.cancelableForSelf = cancelableForSelf;
    }
}
