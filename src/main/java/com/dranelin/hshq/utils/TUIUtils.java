package com.dranelin.hshq.utils;

import com.dranelin.hshq.App;
import com.dranelin.hshq.data.AppDataManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUILogin;

/**
 * 即时通讯登录、登出
 */
public class TUIUtils {

    /**
     * Logs the user in to IM; the account's name becomes the nickname the other side sees.
     */
    public static void login(String userId, String userSig, V2TIMCallback callback) {
        TUIConfig.setSelfNickName(AppDataManager.getInstance().getAccountName());
        TUILogin.login(App.getInstance(), userId, userSig, callback);
    }

    public static void logout(V2TIMCallback callback) {
        TUILogin.logout(callback);
    }
}
