/*
 * Empty MVP contract whose phone-binding view and presenter only extend the shared base
 * interfaces.
 */
package com.dranelin.hshq.ui.login.bind;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;

public interface BindContract {

    interface View extends IBaseView{
    }

    interface Presenter extends IBasePresenter {
    }
}
