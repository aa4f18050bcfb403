package com.dranelin.hshq.ui.login.account;

import com.dranelin.common.presenter.BasePresenter;

/**
 * The login steps' own presenter; the login work itself goes through LoginPresenter.
 */
public class AccountPresenter extends BasePresenter<AccountContract.View> implements AccountContract.Presenter {

    public AccountPresenter(AccountContract.View view) {
        super(view);
    }
}
