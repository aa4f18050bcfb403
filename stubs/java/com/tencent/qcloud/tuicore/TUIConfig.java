// Stand-in for TUIKit core (not served): the application context and the logged-in user's own
// nickname, shared by the TUIKit stand-ins.
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class TUIConfig {
    private static Context appContext;
    private static String selfNickName;

    /**
     * The context handed to the last TUIKit entry point (login, startActivity, a TUIKit screen);
     * before any of them, the running application.
     */
    public static Context getAppContext() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException ignored) {
                // no running application: the callers get null
            }
        }
        return appContext;
    }

    public static void setAppContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static String getSelfNickName() {
        return selfNickName;
    }

    public static void setSelfNickName(String nickName) {
        selfNickName = nickName;
    }
}
