/*
 * Contract for a push channel: setup, teardown, and binding or unbinding a user ID.
 */
package com.dranelin.hshq.component.push.thirdpush;

public interface PushSettingInterface {
    void init();

    void unInit();

    void bindUserID(String uid);

    void unBindUserID(String uid);
}
