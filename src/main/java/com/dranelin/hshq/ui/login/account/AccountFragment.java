/*
 * Shows the account login screen, which has a phone field, an agreement checkbox, a login button,
 * a WeChat button and a tourist-mode entry in the title bar. onResume asks the shared
 * LoginPresenter for the last account, fills the field with it and then sets the checkbox from
 * that account's stored consent. Each phone edit is pushed to LoginPresenter.setAccount and
 * re-runs configButton, which enables login at 11 characters. Login and WeChat both depend on the
 * checkbox. Login either hands off to LoginActivity.onConsentedAgreement at once or first shows an
 * agreement dialog, and confirming that dialog does the same.
 */
package com.dranelin.hshq.ui.login.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.FragmentLoginBinding;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.WebActivity;
import com.dranelin.hshq.ui.dialog.TipsShowAgreementDialog;
import com.dranelin.hshq.ui.dialog.TipsSuccessDialog;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.ui.login.LoginContract;
import com.dranelin.hshq.ui.login.LoginPresenter;
import com.dranelin.hshq.utils.WXManager;
import com.dranelin.hshq.widget.NotUnderLineSpan;
import com.dranelin.hshq.widget.WebLinkMethod;

import java.util.regex.Pattern;

/**
 * 快捷登陆（账号登陆）
 */
public class AccountFragment extends BaseMvpFragment<FragmentLoginBinding, AccountPresenter>
        implements AccountContract.View {

    public static final String TAG = AccountFragment.class.getSimpleName();

    /**
     * Registered in initView with a result callback that does nothing.
     */
    private ActivityResultLauncher<Intent> mCallback;
    /**
     * Shared presenter passed in through setLoginPresenter. It must be set before the fragment
     * resumes, because onResume and the listeners call it without a null check.
     */
    private LoginPresenter mLoginPresenter;
    /**
     * Mirrors the agreement checkbox. The checkbox listener writes it, and confirming the
     * agreement dialog sets it to true; setAgreement uses it to seed the box.
     */
    private boolean isRead = false;

    private TipsSuccessDialog mTipsSuccessDialog;
    private TipsShowAgreementDialog mTipsShowDialog;

    public static AccountFragment newInstance(){
        return new AccountFragment();
    }

    public AccountFragment setLoginPresenter(LoginPresenter presenter) {
        mLoginPresenter = presenter;
        return this;
    }

    @Override
    protected FragmentLoginBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLoginBinding.inflate(inflater, container, false);
    }

    @Override
    protected AccountPresenter createPresenter() {
        return new AccountPresenter(this);
    }

    @Override
    protected void initView(View view) {
        mCallback = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {});
        // The title is hidden and the right text is turned into the tourist-mode entry, drawn in
        // the light text color.
        mBinding.titleBar.getTitleText().setVisibility(View.GONE);
        mBinding.titleBar.setRightTextVisibility(View.VISIBLE);
        mBinding.titleBar.setRightText(R.string.mode_tourist);
        mBinding.titleBar.getRightText().setTextColor(getResources().getColor(R.color.text_color_light));
        // Login starts disabled; configButton enables it once the phone field holds 11 characters.
        mBinding.loginView.setEnabled(false);
        initListener();
        setAgreement();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. Setting the text fires the watcher, which stores the account and
        // updates the button. onAccountChanged then sets the checkbox, and with no last account
        // the consent check runs for an empty string.
        mLoginPresenter.getLastAccount(new LoginContract.OnCallBackListener() {

            @Override
            public void success(String account) {
                mBinding.phoneView.setText(account);
                onAccountChanged(account);
            }

            @Override
            public void error(String msg) {
                onAccountChanged("");
            }
        });
    }

    /**
     * Opens MainActivity without logging in and finishes the host activity, so back does not
     * return to login.
     */
    private void onTouristMode(View view) {
        IntentUtils.startActivity(requireContext(), MainActivity.class);
        if (getActivity() != null) getActivity().finish();
    }

    private void initListener() {
        mBinding.titleBar.setOnLeftIconClickListener(view ->
                requireActivity().onBackPressed());
        mBinding.loginView.setOnClickListener(view -> verifyPhone());
        mBinding.titleBar.setOnRightTextClickListener(this::onTouristMode);
        mBinding.wechatView.setOnClickListener(this::onWechatClick);
        mBinding.phoneView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mLoginPresenter.setAccount(editable.toString());
                configButton();
            }
        });
        // The lambda parameter shadows the field, so the field is written through
        // AccountFragment.this.
        mBinding.agreementView.setOnCheckedChangeListener((button, isRead) -> {
            AccountFragment.this.isRead = isRead;
            configButton();
            // isPressed is true only while the user is touching the box, so the setChecked calls
            // from onAccountChanged or the dialog send no consent request, and neither does
            // unchecking. Both callbacks are empty, so the result is ignored.
            if (button.isPressed() && isRead)
                mLoginPresenter.requestConsentAgreement(null, new LoginContract.OnCallBackListener() {

                    @Override
                    public void success(String code) {
                    }

                    @Override
                    public void error(String msg) {
                    }
                });
        });
    }

    /**
     * Mirrors the presenter's answer in the checkbox, and any error unchecks it. A state change
     * fires the box's listener, which updates isRead and the button.
     */
    private void onAccountChanged(String account) {
        mLoginPresenter.isConsentedAgreement(account, new LoginContract.OnCallBackListener() {
            @Override
            public void success(String code) {
                mBinding.agreementView.setChecked(true);
            }

            @Override
            public void error(String msg) {
                mBinding.agreementView.setChecked(false);
            }
        });
    }

    private void onWechatClick(View view) {
        if (!mBinding.agreementView.isChecked()) {
            error(getString(R.string.must_read_agreement_before));
            return;
        }
        // Auth starts only when the WeChat client is installed; otherwise an error message is
        // shown.
        if (WXManager.getInstance(requireContext()).isWxInstalled()) {
            WXManager.getInstance(requireContext()).auth();
        } else {
            error(getString(R.string.un_instance_wechat));
        }
    }

    private void configButton() {
        // The button follows length alone, so 11 characters enable login whether or not the dialog
        // appears. For example, 12012345678 shows the dialog and still enables login.
        if (mBinding.phoneView.length() == 11 && !isMobile(mBinding.phoneView.getText().toString())) {
            showTipsDialog("电话号码输入错误", "请输入正确的电话号码！");
        }
        mBinding.loginView.setEnabled(mBinding.phoneView.length() == 11);
    }

    /**
     * Matches the whole string: a three-digit prefix from the listed set followed by eight digits,
     * which is 11 digits in all. 13812345678 matches. 12012345678 fails because 12 begins no
     * listed prefix, and the 10-digit 1381234567 fails on length.
     */
    public static boolean isMobile(String mobile) {
        return Pattern.compile("^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}")
                .matcher(mobile).matches();
    }

    private void verifyPhone() {
        if (TextUtils.isEmpty(mBinding.phoneView.getText().toString())) return;
        // Without consent, the agreement dialog is shown with agree_content and its confirm
        // continues the login. With consent, LoginActivity continues at once.
        if (!mBinding.agreementView.isChecked()) {
            Spannable spanned = (Spannable) Html.fromHtml(getString(R.string.agreement_all));
            URLSpan[] spans = spanned.getSpans(0, spanned.length(), URLSpan.class);
            for (URLSpan span : spans) {
                int start = spanned.getSpanStart(span);
                int end = spanned.getSpanEnd(span);
                spanned.removeSpan(span);
                spanned.setSpan(new NotUnderLineSpan(span.getURL()), start, end, 0);
            }
            onLoginAgreementClick(getString(R.string.agree_content));
        } else {
            if (getActivity() instanceof LoginActivity)
            ((LoginActivity) getActivity()).onConsentedAgreement();
        }
    }

    /**
     * Swaps each URLSpan parsed from the HTML string for a NotUnderLineSpan with the same URL and
     * range, and lets WebLinkMethod handle taps on those spans.
     */
    private void setAgreement() {
        Spannable spanned = (Spannable) Html.fromHtml(getString(R.string.agreement_all));
        URLSpan[] spans = spanned.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = spanned.getSpanStart(span);
            int end = spanned.getSpanEnd(span);
            spanned.removeSpan(span);
            spanned.setSpan(new NotUnderLineSpan(span.getURL()), start, end, 0);
        }
        mBinding.agreementText.setText(spanned);
        mBinding.agreementText.setMovementMethod(WebLinkMethod.getInstance());
        // Seeds the box from isRead and sets the initial button state. onResume later overwrites
        // the box from the stored consent.
        mBinding.agreementView.setChecked(isRead);
        configButton();
    }

    private void previewAgreement(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_self_title", false);
        bundle.putString("params_url", url);
        bundle.putString("params_title", title);
        WebActivity.toActivity(requireContext(), bundle);
    }

    private void showTipsDialog(String tips, String content) {
        // Any open tips dialog is cancelled and dropped first, so each call builds a fresh dialog
        // and only one is tracked. Its button callbacks are empty.
        if (this.mTipsSuccessDialog != null) {
            this.mTipsSuccessDialog.cancel();
            this.mTipsSuccessDialog = null;
        }
        if (this.mTipsSuccessDialog == null)
            this.mTipsSuccessDialog = new TipsSuccessDialog(getActivity(), tips,
                    content, new TipsSuccessDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialogInterface) {}

                @Override
                public void onCancelClick(DialogInterface dialogInterface) {}
            });
        this.mTipsSuccessDialog.show();
    }

    private void onLoginAgreementClick(String msg) {
        // The dialog and its listener are created once; later calls only show it again with the
        // new message.
        if (mTipsShowDialog == null) {
            mTipsShowDialog = new TipsShowAgreementDialog(getActivity());
            mTipsShowDialog.setOnClickListener(new TipsShowAgreementDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialogInterface) {
                    // Confirming records consent locally, ticks the box and hands off to
                    // LoginActivity. This is the same continuation verifyPhone uses when the box
                    // is already checked.
                    isRead = true;
                    mBinding.agreementView.setChecked(true);
                    if (getActivity() instanceof LoginActivity)
                    ((LoginActivity) getActivity()).onConsentedAgreement();
                }

                @Override
                public void onCancelClick(DialogInterface dialogInterface) {
                }
            });
        }
        mTipsShowDialog.show(msg);
    }
}
