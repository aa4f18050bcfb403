/*
 * Entry screen that decides where the app goes first. After privacy consent, a first run opens the
 * welcome screen. Later runs ask the presenter to check the stored login, and onResult opens the
 * main or login screen and finishes the splash.
 */
package com.dranelin.hshq.ui.splash;

import android.content.Intent;

import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.App;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.databinding.ActivitySplashBinding;
import com.dranelin.hshq.service.CacheIntentService;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.dialog.PrivacyDialog;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.ui.welcome.WelcomeActivity;

public class SplashActivity extends BaseMvpActivity<ActivitySplashBinding, SplashPresenter> implements SplashContract.View {
    private PrivacyDialog mPrivacyDialog;

    @Override
    protected ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // 应用在后台时，点击桌面图标的处理方案
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // The cache work is queued on every root launch, before and apart from the privacy
        // decision.
        Intent intent = new Intent(this, CacheIntentService.class);
        CacheIntentService.enqueueWork(getApplicationContext(), intent);
        //同意再请求
        if (!mPresenter.isAgreePrivacy()) {
            // Refusing stores the refusal and closes this screen; agreeing stores consent and
            // initialises the third-party SDKs before routing continues.
            mPrivacyDialog = new PrivacyDialog.Builder(this).setOnClickListener(new PrivacyDialog.OnViewClickListener() {
                @Override
                public void onRefuseClick() {
                    mPresenter.putAgreePrivacy(false);
                    finish();
                }

                @Override
                public void onAgreeClick() {
                    mPresenter.putAgreePrivacy(true);

                    App.getInstance().initThirdSdk();
                    init();
                }
            }).create();
            mPrivacyDialog.show();
        } else {
            init();
        }

    }

    private void init() {
        if (AppDataManager.getInstance().isFirst()) {
            //欢迎界面
            IntentUtils.startActivity(this, WelcomeActivity.class);
            // finish removes the splash from the back stack, so pressing back on the welcome
            // screen does not return here.
            finish();
        } else {
            //启动界面
            mPresenter.checkLogin();
        }
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void onResult(boolean isLogin) {
        if (isLogin) {
            //主界面
            IntentUtils.startActivity(this, MainActivity.class);
        } else {
            //登录界面
            IntentUtils.startActivity(this, LoginActivity.class);
        }
        // Whatever the result, the splash finishes so it is not left behind the next screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed is dismissed so its window does
        // not outlive the activity.
        if (mPrivacyDialog != null && mPrivacyDialog.isShowing()) {
            mPrivacyDialog.dismiss();
            mPrivacyDialog = null;
        }
    }
}
