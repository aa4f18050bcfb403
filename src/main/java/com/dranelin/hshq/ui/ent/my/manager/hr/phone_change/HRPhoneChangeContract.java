/*
 * Pairs the phone-change screen with its presenter: the presenter's three requests (send code,
 * change number, re-login) report back through these View callbacks.
 */
package com.dranelin.hshq.ui.ent.my.manager.hr.phone_change;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.SuccessfulResponse;

public interface HRPhoneChangeContract {

    interface View extends IBaseView {

        void onResult(boolean isLogin);

        void onCountDown(Long time);

        void onPhoneCodeError(String msg);

        /**
         * Receives failures of the change request that carry an error code, with ret holding that
         * code.
         */
        void onThePhoneCodeError( String msg,int ret);

        void onRequestChangePhoneResult(SuccessfulResponse response);

    }

    interface Presenter extends IBasePresenter {


        void checkLogin(String mobile);

        void requestPhoneCode(String phone);

        void requestChangePhone(String oldPhone, String newPhone, String phoneCode);
    }
}
