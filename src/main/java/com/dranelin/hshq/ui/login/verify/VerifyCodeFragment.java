/*
 * Login code step. It shows the target number, requests an SMS code through the shared
 * LoginPresenter as the view is built, and keeps the login button enabled only while the code view
 * reports a complete code. Login sends the entered code through the same presenter. Countdown
 * ticks arrive as Long EventBus events and switch between the countdown text and the resend link.
 * EventBus registration spans initView to onDestroyView. setLoginPresenter must be called before
 * the view is created, because initView uses the presenter at once.
 */
package com.dranelin.hshq.ui.login.verify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dranelin.base.widget.verifycode.VerifyCodeView;
import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.FragmentVerifyCodeBinding;
import com.dranelin.hshq.ui.login.LoginPresenter;
import com.dranelin.hshq.ui.login.account.AccountContract;
import com.dranelin.hshq.ui.login.account.AccountPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login step after the phone: the SMS code is sent on opening, then the entered code logs in.
 */
public class VerifyCodeFragment extends BaseMvpFragment<FragmentVerifyCodeBinding, AccountPresenter>
        implements AccountContract.View {

    public static final String TAG = VerifyCodeFragment.class.getSimpleName();
    /**
     * Argument key for the phone number.
     */
    private static final String PARAMS_ACCOUNT = "params_account";

    private LoginPresenter mLoginPresenter;

    /**
     * account is the phone number the code goes to; it may be null when the presenter already
     * holds it.
     */
    public static VerifyCodeFragment newInstance(String account) {
        // The account is kept in the arguments rather than a field, so it survives the fragment
        // being recreated.
        VerifyCodeFragment fragment = new VerifyCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_ACCOUNT, account);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must run before initView, which calls requestPhoneCode directly.
     */
    public VerifyCodeFragment setLoginPresenter(LoginPresenter presenter) {
        mLoginPresenter = presenter;
        return this;
    }

    @Override
    protected FragmentVerifyCodeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVerifyCodeBinding.inflate(inflater, container, false);
    }

    @Override
    protected AccountPresenter createPresenter() {
        return new AccountPresenter(this);
    }

    @Override
    protected void initView(@NonNull View view) {
        // With no arguments, or a null or empty account, the holder keeps its layout text.
        String account = getArguments() != null ? getArguments().getString(PARAMS_ACCOUNT) : null;
        if (!TextUtils.isEmpty(account)) {
            mBinding.holderView.setText(getString(R.string.shell_code_sent, account));
        }
        // Starts disabled until the code view fires onComplete.
        mBinding.loginView.setEnabled(false);
        mBinding.verifyCode.setOnCompleteListener(new VerifyCodeView.OnCompleteListener() {
            @Override
            public void onComplete(String code) {
                // onComplete enables the button and onChanged disables it, so it is enabled only
                // while the code is complete.
                mBinding.loginView.setEnabled(true);
            }

            @Override
            public void onChanged() {
                mBinding.loginView.setEnabled(false);
            }
        });
        // The code is read at click time, not taken from onComplete.
        mBinding.loginView.setOnClickListener(v -> mLoginPresenter.requestLogin(mBinding.verifyCode.getCode()));
        // Sends the code again; hidden while the countdown runs.
        mBinding.loginSentVerifyCode.setOnClickListener(v -> mLoginPresenter.requestPhoneCode());
        // The countdown ticks come as Long events from LoginActivity.
        EventBus.getDefault().register(this);
        // Runs each time the view is built, so a rebuilt view requests a new code.
        mLoginPresenter.requestPhoneCode();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountDownEvent(Long time) {
        // Ticks that arrive with no binding are dropped.
        if (mBinding == null) return;
        // The Long is unboxed here. With ticks 60 down to 1, the countdown shows and the resend
        // link hides; at 0 they swap back.
        if (time == 0) {
            mBinding.loginCountdownTime.setVisibility(View.GONE);
            mBinding.loginSentVerifyCode.setText(R.string.resend_code);
            mBinding.loginSentVerifyCode.setVisibility(View.VISIBLE);
        } else {
            mBinding.loginSentVerifyCode.setVisibility(View.GONE);
            // The remaining count fills the string, for example 42.
            mBinding.loginCountdownTime.setText(getString(R.string.resend_code_count_down, time));
            mBinding.loginCountdownTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Matches the register in initView, and runs before the base class tears the view down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
