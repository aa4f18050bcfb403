// Stand-in for TUIKit core (not served): IM login through the in-process IM stand-in, plus the
// account statics the app writes and its chat screens read (name, expected jobs, phone, WeChat,
// token, user type, video room id).
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

/**
 * Login wraps V2TIMManager.login. After a success it sends a non-empty TUIConfig nickname to the
 * IM profile, then calls back without waiting for setSelfInfo. The logged-in user is read from
 * V2TIMManager. The account fields are plain statics that last only as long as the process and
 * change only through their setters.
 */
public class TUILogin {
    private static String accountName;
    private static String expectJobs;
    private static String phone;
    private static String wechat;
    private static String token;
    private static String roomId;
    private static int userType;

    /** Logs userId in to IM; on success the own nickname in TUIConfig becomes the IM profile's. */
    public static void login(Context context, String userId, String userSig, V2TIMCallback callback) {
        TUIConfig.setAppContext(context);
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (!TextUtils.isEmpty(TUIConfig.getSelfNickName())) {
                    V2TIMUserFullInfo info = new V2TIMUserFullInfo();
                    info.setNickname(TUIConfig.getSelfNickName());
                    V2TIMManager.getInstance().setSelfInfo(info, null);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public static void logout(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static String getUserId() {
        return getLoginUser();
    }

    public static boolean isUserLogined() {
        return getLoginUser() != null;
    }

    public static String getAccountName() {
        return accountName;
    }

    public static void setAccountName(String accountName) {
        TUILogin.accountName = accountName;
    }

    public static String getExpectJobs() {
        return expectJobs;
    }

    public static void setExpectJobs(String expectJobs) {
        TUILogin.expectJobs = expectJobs;
    }

    public static String getPhone() {
        return phone;
    }

    public static void setPhone(String phone) {
        TUILogin.phone = phone;
    }

    public static String getWechat() {
        return wechat;
    }

    public static void setWechat(String wechat) {
        TUILogin.wechat = wechat;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        TUILogin.token = token;
    }

    public static String getRoomId() {
        return roomId;
    }

    public static void setRoomId(String roomId) {
        TUILogin.roomId = roomId;
    }

    public static int getUserType() {
        return userType;
    }

    public static void setUserType(int userType) {
        TUILogin.userType = userType;
    }
}
