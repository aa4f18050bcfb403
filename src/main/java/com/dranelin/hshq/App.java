package com.dranelin.hshq;

import android.app.Application;

import com.dranelin.hshq.component.push.thirdpush.PushSetting;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.utils.WXManager;
import com.tencent.qcloud.tuicore.TUIConfig;

/**
 * The application. The outside SDKs (IM, WeChat, push) start only once the user has agreed to the
 * privacy policy: here at start when that is stored, else from the splash screen's dialog.
 */
public class App extends Application {
    private static App sInstance;
    private final PushSetting mPushSetting = new PushSetting();

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        AppDataManager.init(this);
        if (AppDataManager.getInstance().isAgreePrivacy()) {
            initThirdSdk();
        }
    }

    /**
     * IM and the WeChat API.
     */
    public void initThirdSdk() {
        TUIConfig.setAppContext(this);
        WXManager.getInstance(this);
    }

    /**
     * Registers this device with the push service (the token arrives at TPNSMessageReceiver) and
     * binds the logged-in user as its push account.
     */
    public void initPush() {
        mPushSetting.init();
        if (AppDataManager.getInstance().isLogin()) {
            mPushSetting.bindUserID(String.valueOf(AppDataManager.getInstance().getLoginInfo().getUid()));
        }
    }
}
