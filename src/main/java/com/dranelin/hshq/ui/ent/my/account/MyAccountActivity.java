/*
 * Account screen that shows the current user's mobile number and opens follow-up flows from three
 * rows. initView styles the title bar, reads the phone and weixin extras, fills the phone row,
 * wires the click listeners and recolours the status bar, in that order. The phone comes from the
 * resume for user type 1 and from the HR record otherwise. Tapping the phone row opens
 * HRPhoneChangeActivity with an HR, the delete row opens a logout confirmation that can lead to
 * LogoutAccountActivity, and the weixin row shows a confirmation tip. Both dialogs are built on
 * first use and reused.
 */
package com.dranelin.hshq.ui.ent.my.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.HR;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.databinding.ActivityMyAccountBinding;
import com.dranelin.hshq.ui.dialog.LogoutAccountDialog;
import com.dranelin.hshq.ui.dialog.PortraitSelectDialog;
import com.dranelin.hshq.ui.dialog.TipsShowDialog;
import com.dranelin.hshq.ui.ent.my.manager.hr.phone_change.HRPhoneChangeActivity;
import com.dranelin.hshq.ui.my.settings.logoutaccount.LogoutAccountActivity;

public class MyAccountActivity extends BaseMvpActivity<ActivityMyAccountBinding, MyAccountPresenter> implements MyAccountContract.View, View.OnClickListener {

    /**
     * Intent extra keys written by toActivity and read back in initView.
     */
    public static final String PARAMS_INFO_WEIXIN = "params_info_weixin";
    public static final String PARAMS_INFO_PHONE = "params_info_phone";
    private String weixin, phone;
    /**
     * Set only for user type 1 when a resume exists; onClick uses it as a fallback source for the
     * mobile.
     */
    ResumeInfo.BasicInfo      mResumeInfo;
    /**
     * The HR record loaded for users other than type 1, or a placeholder built in onClick when
     * none was loaded.
     */
    private HR mHR;
    private String                scale;
    private String                industry;
    /**
     * The dialogs below are created on first click and kept, so their listeners are attached only
     * once.
     */
    private TipsShowDialog mTipsShowDialog;
    private LogoutAccountDialog mLogoutDialog;
    private PortraitSelectDialog mPortraitDialog;


    /**
     * Starts this screen with phone and weixin as extras; a null value passed here reads back as
     * null in initView.
     */
    public static void toActivity(Context context, String phone, String weixin) {
        Intent intent = new Intent(context, MyAccountActivity.class);
        intent.putExtra(PARAMS_INFO_PHONE, phone);
        intent.putExtra(PARAMS_INFO_WEIXIN, weixin);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityMyAccountBinding getViewBinding() {
        return ActivityMyAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.titleBar.getTitleText().setText("我的账号");

        mBinding.titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        weixin = getIntent().getStringExtra(PARAMS_INFO_WEIXIN);
        phone = getIntent().getStringExtra(PARAMS_INFO_PHONE);

        initShowHrinfo();
        initListener();
        fillToStatusBar();
    }

    /**
     * Paints the status bar white. From API 23 the light-status-bar flag turns the bar's icons
     * dark so they stay visible on white, and LAYOUT_FULLSCREEN lets content lay out beneath the
     * bar; below API 23 only the colour changes.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor only takes effect with DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // translucent status cleared, so both flag changes must come before it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Fills the phone row from the profile that matches the user type. If that profile or its
     * mobile is null, the row is left as the layout defines it, and mHR or mResumeInfo may stay
     * null for onClick to handle.
     */
    private void initShowHrinfo() {

        // user type 1: job seeker, otherwise enterprise HR
        if (AppDataManager.getInstance().getUserType() == 1) {

            if (AppDataManager.getInstance().getPerCenterInfo() != null && AppDataManager.getInstance().getPerCenterInfo().getResume() != null) {

                mResumeInfo = AppDataManager.getInstance().getPerCenterInfo().getResume();

                if (mResumeInfo != null && mResumeInfo.getMobile() != null) {

                    mBinding.resumePhoneView.setValue(mResumeInfo.getMobile());
                }
            }

        } else {
            if (AppDataManager.getInstance().getEntCenterInfo() != null && AppDataManager.getInstance().getEntCenterInfo().getHR() != null) {
                mHR = AppDataManager.getInstance().getEntCenterInfo().getHR();

                if (mHR != null && mHR.getMobile() != null) {
                    mBinding.resumePhoneView.setValue(mHR.getMobile());
                }
            }
        }
    }

    private void initListener() {

        mBinding.weixinView.setOnClickListener(this);
        mBinding.deleteView.setOnClickListener(this);
        mBinding.resumePhoneView.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected MyAccountPresenter createPresenter() {
        return new MyAccountPresenter(this);
    }

    @Override
    public void onClick(View view) {
        // Views with other ids fall through the switch and do nothing.
        switch (view.getId()) {

            case R.id.weixin_view:
                onWechatLogoutClick("确认与该微信解除绑定？");
                break;

            case R.id.resumePhoneView:

                // When no HR record was loaded, a temporary HR is built from the resume mobile so
                // that HRPhoneChangeActivity always receives an HR. The mobile stays unset when
                // initShowHrinfo() found no resume.
                if (null == mHR) {
                    mHR = new HR();
                    if (mResumeInfo != null) {
                        mHR.setMobile(mResumeInfo.getMobile());
                    }
                }

                HRPhoneChangeActivity.toActivity(this, mHR, "");



                break;

            // The delete row opens the logout confirmation through showPortraitDialog.
            case R.id.delete_view:
                showPortraitDialog();
                break;

        }

    }

    /**
     * Delegates to onLogoutClick; passing null works because onLogoutClick never reads its view
     * parameter.
     */
    private void showPortraitDialog() {
        onLogoutClick(null);
    }

    /**
     * The dialog is built on the first call only. Confirming starts LogoutAccountActivity, and the
     * cancel handler takes no action here.
     */
    private void onLogoutClick(View view) {
        if (mLogoutDialog == null) {
            mLogoutDialog = new LogoutAccountDialog(this);
            mLogoutDialog.setOnClickListener(new LogoutAccountDialog.OnClickListener() {
                @Override
                public void onLogout() {
                    IntentUtils.startActivity(MyAccountActivity.this, LogoutAccountActivity.class);
                }

                @Override
                public void onCancel() {
                }
            });
        }
        mLogoutDialog.show();
    }

    /**
     * One TipsShowDialog is reused, but the text is passed on each call, so a later call with
     * different tips still shows its own text.
     */
    private void onWechatLogoutClick(String tips) {
        if (mTipsShowDialog == null) {
            mTipsShowDialog = new TipsShowDialog(this);
            mTipsShowDialog.setOnClickListener(new TipsShowDialog.OnClickListener() {

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }

                @Override
                public void onSureClick(DialogInterface dialog) {

                }
            });
        }
        mTipsShowDialog.show(tips);
    }

    @Override
    public void onUploadHrInfoResult(Object object) {
    }


}
