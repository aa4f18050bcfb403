/*
 * Declares both sides of the verification screen: the presenter issues the status query and the
 * submission, and the view receives each response in its own callback.
 */
package com.dranelin.hshq.ui.my.auth;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.AuthIDCardResponse;
import com.dranelin.hshq.data.bean.AuthResponse;

public interface PerAuthContract {

    interface View extends IBaseView {

        void onIsAuthResult(AuthResponse result);
        void onAuthResultResult(AuthIDCardResponse result);
    }

    interface Presenter extends IBasePresenter {
        void requestAuth(String name, String obverse, String reverse,int isSendWechat,int isSendSMS);

        String getPhone();

        void requestIsAuth();
    }
}
