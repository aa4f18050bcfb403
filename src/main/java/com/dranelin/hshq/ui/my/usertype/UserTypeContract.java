/*
 * Pairs the switch-identity screen with its presenter, which reads and toggles the user type and
 * reports success through onChangeResult.
 */
package com.dranelin.hshq.ui.my.usertype;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;

public interface UserTypeContract {
    interface View extends IBaseView {
        void onChangeResult();
    }

    interface Presenter extends IBasePresenter {
        void requestChangeUserType();

        Integer getUserType();
    }
}
