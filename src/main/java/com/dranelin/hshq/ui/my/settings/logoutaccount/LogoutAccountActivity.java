/*
 * Account deregistration screen: the user must tick the agreement before the logout button is
 * enabled, then confirms with a verification code typed into CodeDialog. The presenter sends the
 * code request, and the countdown ticks come back through onTimeDown and onRetry, which the
 * activity passes to the dialog only while it is showing. A successful deregistration ends in
 * onLogoutResult, which clears the local login, signs out of the chat SDK and returns to
 * MainActivity.
 */
package com.dranelin.hshq.ui.my.settings.logoutaccount;

import android.content.Intent;
import android.os.Bundle;

import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.databinding.ActivityLogoutAccountBinding;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.WebActivity;
import com.dranelin.hshq.utils.TUIUtils;
import com.tencent.imsdk.v2.V2TIMCallback;

public class LogoutAccountActivity extends BaseMvpActivity<ActivityLogoutAccountBinding, LogoutAccountPresenter>
        implements LogoutAccountContract.View {

    private CodeDialog mCodeDialog;

    @Override
    protected ActivityLogoutAccountBinding getViewBinding() {
        return ActivityLogoutAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setOnLeftIconClickListener(view -> onBackPressed());
        mBinding.checkAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only presses by the user change the button, so checked-state changes made in code
            // leave the button as it is.
            if(buttonView.isPressed()) {
                mBinding.logoutBtn.setEnabled(isChecked);
            }
        });
        mBinding.agreementView.setOnClickListener(v -> {
            final Bundle bundle = new Bundle();
            bundle.putString("params_url", "https://site.example/about/2022zhuxiao.html");
            bundle.putBoolean("show_self_title", true);
            WebActivity.toActivity(this, bundle);
        });
        mBinding.logoutBtn.setOnClickListener(v -> showCodeDialog());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected LogoutAccountPresenter createPresenter() {
        return new LogoutAccountPresenter(this);
    }

    /**
     * 处理验证码弹窗
     */
    private void showCodeDialog() {
        // The dialog is built once and reused, so its countdown label and presenter link carry
        // over between openings.
        if(mCodeDialog == null) {
            mCodeDialog = new CodeDialog(this);
            mCodeDialog.setOnClickListener(new CodeDialog.OnClickListener() {
                @Override
                public void onSure(String code) {
                    mPresenter.requestLogoutAccount(code);
                }

                @Override
                public void onCancel() {

                }
            });
            mCodeDialog.setPresenter(mPresenter);
        }
        mCodeDialog.show();
    }

    @Override
    public void onRetry() {
        if(mCodeDialog != null && mCodeDialog.isShowing()) {
            mCodeDialog.onRetry();
        }
    }

    @Override
    public void onTimeDown(String time) {
        if(mCodeDialog != null && mCodeDialog.isShowing()) {
            mCodeDialog.setTime(time);
        }
    }

    @Override
    public void onLogoutResult(Object t) {
        // Local login state is cleared first. Both chat sign-out callbacks ignore the result, so
        // navigation does not wait for the sign-out.
        mPresenter.onLogout();
        TUIUtils.logout(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess() {

            }
        });

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
