/*
 * Shows the phone-binding step, which has a phone field, an agreement line with four clickable
 * document titles, and a next button. onResume asks the shared LoginPresenter for the last
 * account, fills the field with it and sets the checkbox from that account's stored consent. Each
 * edit is stored through setAccount and enables next only at 11 characters. Next needs a non-empty
 * number and a checked box, and then asks LoginActivity to swap in VerifyCodeFragment with the
 * number.
 */
package com.dranelin.hshq.ui.login.bind;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.FragmentBindBinding;
import com.dranelin.hshq.ui.WebActivity;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.ui.login.LoginContract;
import com.dranelin.hshq.ui.login.LoginPresenter;
import com.dranelin.hshq.ui.login.verify.VerifyCodeFragment;

/**
 * 绑定手机号
 */
public class BindFragment extends BaseMvpFragment<FragmentBindBinding, BindPresenter>
        implements BindContract.View {

    public static final String TAG = BindFragment.class.getSimpleName();

    /**
     * Registered in initView with a result callback that does nothing.
     */
    private ActivityResultLauncher<Intent> mLauncher;
    /**
     * Shared presenter supplied through setLoginPresenter. It must be set before onResume, which
     * uses it without a null check.
     */
    private LoginPresenter mLoginPresenter;

    public static BindFragment newInstance(){
        return new BindFragment();
    }

    public BindFragment setLoginPresenter(LoginPresenter presenter) {
        mLoginPresenter = presenter;
        return this;
    }

    @Override
    protected FragmentBindBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBindBinding.inflate(inflater, container, false);
    }

    @Override
    protected BindPresenter createPresenter() {
        return new BindPresenter(this);
    }

    @Override
    protected void initView(View view) {
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {});
        setAgreement();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Filling the field fires the watcher, which stores the account and updates next. The
        // consent lookup then sets the checkbox, and with no last account it runs for an empty
        // string.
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
     * Checks the box only when the presenter reports consent for this account; any error leaves it
     * unchecked.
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

    private void initListener() {
        mBinding.phoneView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                mLoginPresenter.setAccount(editable.toString());
                configButton();
            }
        });
        mBinding.nextView.setOnClickListener(this::onNextClick);
    }

    private void configButton() {
        // Only length counts here: next is enabled at exactly 11 characters, with no check on the
        // number's format.
        mBinding.nextView.setEnabled(mBinding.phoneView.length() == 11);
    }

    private void setAgreement() {
        // Builds the agreement line by appending four titles in book-title brackets. Each title is
        // a clickable span that opens its document through previewAgreement, and the titles appear
        // in the order they are appended.
        SpannableStringBuilder spannable = new SpannableStringBuilder(getString(R.string.login_read_agreement));
        String agreementUser = getString(R.string.agreement_user);
        SpannedUtils.appendClickableSpan(spannable, String.format("《%s》", agreementUser),
                () -> previewAgreement("https://agreements.example/about/2021protocol.html",
                        agreementUser));

        String privacy = getString(R.string.agreement_privacy_policy);
        SpannedUtils.appendClickableSpan(spannable, String.format("《%s》", privacy),
                () -> previewAgreement("https://agreements.example/about/2021privacy.html",
                        privacy));

        String legalDeclaration = getString(R.string.agreement_legal_declaration);
        SpannedUtils.appendClickableSpan(spannable, String.format("《%s》", legalDeclaration),
                () -> previewAgreement("https://agreements.example/about/2021statement.html",
                        legalDeclaration));

        String jobReleaseRules = getString(R.string.agreement_job_release_rules);
        SpannedUtils.appendClickableSpan(spannable, String.format("《%s》", jobReleaseRules),
                () -> previewAgreement("https://agreements.example/about/2021rule.html",
                        jobReleaseRules));

        mBinding.agreementText.setText(spannable);
        // LinkMovementMethod is what lets the clickable spans receive taps.
        mBinding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Packs the URL, the title and show_self_title set to false into a Bundle, and opens
     * WebActivity with it.
     */
    private void previewAgreement(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_self_title", false);
        bundle.putString("params_url", url);
        bundle.putString("params_title", title);
        WebActivity.toActivity(requireContext(), bundle);
    }

    private void onNextClick(View view) {
        String number = mBinding.phoneView.getText().toString();
        // An empty number is ignored and an unchecked agreement is pointed out. Otherwise
        // LoginActivity swaps in VerifyCodeFragment with this number.
        if (TextUtils.isEmpty(number)) return;
        if (!mBinding.agreementView.isChecked()) {
            error(getString(R.string.must_read_agreement_before));
            return;
        }
        // The swap happens only when the host is LoginActivity; under any other host the click
        // does nothing once the checks pass.
        if (getActivity() instanceof LoginActivity)
            ((LoginActivity) getActivity()).replaceFragment(VerifyCodeFragment.TAG, number);
    }
}
