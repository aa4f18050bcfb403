/*
 * The settings screen. It opens other screens from its rows and handles logout. toActivity stores
 * the phone and weixin values as intent extras, and initView reads them back so the account row
 * can pass them on to MyAccountActivity. Logout first clears local login data through the
 * presenter and then signs out of the IM service. Both IM callbacks open MainActivity and finish
 * this screen. After the listeners are wired, the status bar is painted white with dark icons.
 */
package com.dranelin.hshq.ui.my.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.ActivitySettingsBinding;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.WebActivity;
import com.dranelin.hshq.ui.ent.my.account.MyAccountActivity;
import com.dranelin.hshq.ui.my.auth.PerAuthActivity;
import com.dranelin.hshq.ui.my.feedback.FeedBackActivity;
import com.dranelin.hshq.ui.my.settings.about.AboutUsActivity;
import com.dranelin.hshq.utils.TUIUtils;
import com.tencent.imsdk.v2.V2TIMCallback;

public class SettingsActivity extends BaseMvpActivity<ActivitySettingsBinding, SettingsPresenter> implements SettingsContract.View, View.OnClickListener{

    /**
     * Keys for the extras that toActivity writes and initView reads. Any caller that builds the
     * intent itself must use these same keys.
     */
    public static final String PARAMS_INFO_PHONE = "params_info_phone";
    public static final String PARAMS_INFO_WEIXIN = "params_info_weixin";

    /**
     * Copied from the launching intent in initView. A field is null when its extra was absent, and
     * it is passed unchanged to MyAccountActivity.
     */
    private String phone, weixin;

    @Override
    protected ActivitySettingsBinding getViewBinding() {
        return ActivitySettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SettingsPresenter createPresenter() {
        return new SettingsPresenter(this);
    }

    /**
     * Puts only phone and weixin into the intent, under the PARAMS_INFO keys that initView reads.
     */
    public static void toActivity(Context context, String phone, String weixin, String licenseUrl) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra(PARAMS_INFO_PHONE, phone);
        intent.putExtra(PARAMS_INFO_WEIXIN, weixin);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.titleBar.getTitleText().setText(R.string.my_settings);

        // Every clickable row, whether found by id or through the binding, shares this one
        // listener. onClick dispatches on the view id, so a new row needs both a listener here and
        // a matching case in onClick.
        findViewById(R.id.about_us_view).setOnClickListener(this);
        findViewById(R.id.my_tv_logout).setOnClickListener(this);
        findViewById(R.id.instructions_view).setOnClickListener(this);
        findViewById(R.id.feedback_view).setOnClickListener(this);
        mBinding.myAccountView.setOnClickListener(this);
        mBinding.authView.setOnClickListener(this);

        // getStringExtra returns null for a missing extra, and that null is forwarded as is when
        // the account row is tapped.
        weixin = getIntent().getStringExtra(PARAMS_INFO_WEIXIN);
        phone = getIntent().getStringExtra(PARAMS_INFO_PHONE);

        mBinding.titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        fillToStatusBar();
    }

    /**
     * set status bar color
     */
    private void fillToStatusBar() {
        // The translucent-status flag must be cleared and system bar backgrounds enabled;
        // otherwise setStatusBarColor has no visible effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // The light-status-bar flag exists only from API 23. It darkens the status icons so they
        // stay readable on white. LAYOUT_FULLSCREEN lets the content draw under the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onClick(View view) {
        // A view id with no matching case falls through and does nothing.
        int id = view.getId();
        switch (id) {
            case R.id.about_us_view:
                IntentUtils.startActivity(this, AboutUsActivity.class);
                break;
            case R.id.auth_view:
                IntentUtils.startActivity(this, PerAuthActivity.class);
                break;
            case R.id.feedback_view:
                IntentUtils.startActivity(this, FeedBackActivity.class);
                break;
            case R.id.instructions_view:
                toInstructionActivity();
                break;
            case R.id.my_account_view:
                MyAccountActivity.toActivity(this, phone, weixin);
                break;
            // Local login data is cleared before the IM logout starts, so it stays cleared
            // whatever the IM callback reports.
            case R.id.my_tv_logout:
                mPresenter.onLogout();

                TUIUtils.logout(new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        // The screen leaves for MainActivity whether the IM logout succeeds or
                        // fails, since local login data is already cleared.
                        Intent intent = new Intent(SettingsActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Same navigation as onSuccess, so a failed IM logout still leaves the
                        // screen.
                        Intent intent = new Intent(SettingsActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
        }
    }


    @Override
    protected void initData() {

    }

    /**
     * Opens a fixed instructions page in WebActivity, with the my_instructions string as the page
     * title.
     */
    private void toInstructionActivity() {
        String url = "https://app.example/special/h5/app_use/list.html";

        WebActivity.toActivity(this, url, getString(R.string.my_instructions));
    }
}
