/*
 * Empty MVP contract whose view and presenter only extend the shared base view and presenter
 * interfaces.
 */
package com.dranelin.hshq.ui.login.account;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;

public interface AccountContract {

    interface View extends IBaseView{
    }

    interface Presenter extends IBasePresenter {
    }
}
