package com.dranelin.hshq.component.push.thirdpush;

import com.dranelin.hshq.App;
import com.tencent.android.tpush.XGPushManager;

/**
 * Push through TPNS: init registers this device (the token arrives at TPNSMessageReceiver), the
 * user id is bound as the push account.
 */
public class PushSetting implements PushSettingInterface {
    /**
     * True while TPNS is the registered channel; the receiver ignores TPNS results otherwise.
     */
    public static boolean isTPNSChannel = false;

    @Override
    public void init() {
        isTPNSChannel = true;
        XGPushManager.registerPush(App.getInstance());
    }

    @Override
    public void unInit() {
        XGPushManager.unregisterPush(App.getInstance());
        isTPNSChannel = false;
    }

    @Override
    public void bindUserID(String uid) {
        XGPushManager.bindAccount(App.getInstance(), uid);
    }

    @Override
    public void unBindUserID(String uid) {
        XGPushManager.delAccount(App.getInstance(), uid);
    }
}
