package com.dranelin.hshq.component.push.thirdpush;

import android.text.TextUtils;

import com.dranelin.hshq.component.push.utils.DemoLog;
import com.dranelin.hshq.data.AppDataManager;

/**
 * Keeps the push token the push service registered this device with, and hands it on.
 */
public class ThirdPushTokenMgr {
    private static final String TAG = "ThirdPushTokenMgr";
    private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();

    private String mThirdPushToken;

    private ThirdPushTokenMgr() {
    }

    public static ThirdPushTokenMgr getInstance() {
        return INSTANCE;
    }

    public void setThirdPushToken(String token) {
        mThirdPushToken = token;
    }

    /**
     * Binds the token to the signed-in user at the backend (tpush/batchoperate), which sends the
     * pushes to that user's devices. Without a token or a signed-in user nothing is sent.
     */
    public void setPushTokenToTIM() {
        AppDataManager manager = AppDataManager.getInstance();
        if (TextUtils.isEmpty(mThirdPushToken) || !manager.isLogin()) {
            return;
        }
        manager.requestUserBindPush(manager.getLoginInfo().getUid(), mThirdPushToken)
                .subscribe(response -> DemoLog.d(TAG, "bind push token, code " + response.getCode()),
                        e -> DemoLog.d(TAG, "bind push token failed: " + e.getMessage()));
    }
}
