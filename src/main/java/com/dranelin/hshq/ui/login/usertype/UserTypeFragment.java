/*
 * First login step: a personal or enterprise card passes the user type, 1 or 2, to the shared
 * LoginPresenter. setLoginPresenter must be called before either card is clicked, because the
 * clicks call it directly. The fragment's own AccountPresenter takes no part in login. Back is
 * handed to the host activity.
 */
package com.dranelin.hshq.ui.login.usertype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.FragmentUserTypeBinding;
import com.dranelin.hshq.ui.login.LoginPresenter;
import com.dranelin.hshq.ui.login.account.AccountContract;
import com.dranelin.hshq.ui.login.account.AccountPresenter;

/**
 * First login step: job seeker (1) or enterprise (2).
 */
public class UserTypeFragment extends BaseMvpFragment<FragmentUserTypeBinding, AccountPresenter>
        implements AccountContract.View {

    /**
     * The class's simple name, available as a fragment tag.
     */
    public static final String TAG = UserTypeFragment.class.getSimpleName();

    private LoginPresenter mLoginPresenter;

    public static UserTypeFragment newInstance() {
        return new UserTypeFragment();
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public UserTypeFragment setLoginPresenter(LoginPresenter presenter) {
        mLoginPresenter = presenter;
        return this;
    }

    @Override
    protected FragmentUserTypeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentUserTypeBinding.inflate(inflater, container, false);
    }

    @Override
    protected AccountPresenter createPresenter() {
        return new AccountPresenter(this);
    }

    @Override
    protected void initView(@NonNull View view) {
        mBinding.titleBar.setTitle(R.string.select_identity);
        // The host activity decides what back does between login steps.
        mBinding.titleBar.setOnLeftIconClickListener(v -> requireActivity().onBackPressed());
        mBinding.perTypeView.setText(R.string.user_type_personal);
        mBinding.entTypeView.setText(R.string.user_type_enterprise);
        // LoginPresenter stores the type and moves on to the phone step.
        mBinding.personalType.setOnClickListener(v -> mLoginPresenter.setUserType(1));
        // 1 and 2 are the only values this screen sends.
        mBinding.enterpriseType.setOnClickListener(v -> mLoginPresenter.setUserType(2));
    }
}
