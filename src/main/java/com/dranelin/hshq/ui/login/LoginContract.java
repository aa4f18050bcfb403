/*
 * Declares the calls between the login screen and its presenter: the view receives step changes,
 * countdown ticks and results, and the presenter exposes each login step.
 */
package com.dranelin.hshq.ui.login;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.Login;
import com.dranelin.hshq.data.bean.WechatResp;

public interface LoginContract {

    interface View extends IBaseView {

        void onWxAccountResult(WechatResp result);

        void onSelectedUserType();

        void onConsentedAgreement();

        /**
         * Receives the seconds left, counting down to 0.
         */
        void onCountDown(Long time);

        void onLoginResult(Login login);

        void onPhoneCodeError(String msg);

        void onWechatLoginResult(Login login);
    }

    interface Presenter extends IBasePresenter {

        void setUserType(int userType);

        void getLastAccount(OnCallBackListener listener);

        void setAccount(String account);

        void isConsentedAgreement(String account, OnCallBackListener listener);

        void requestConsentAgreement(String account, OnCallBackListener listener);

        void requestPhoneCode();

        void requestLogin(String code);

        boolean isLogin();

        void requestWxAccount(String code);

        void requestBindWeChat(String openid, String phone);
    }

    /**
     * Reports the results of presenter checks and requests. The presenter passes an empty message
     * for plain success or failure and the error text otherwise.
     */
    interface OnCallBackListener {

        void success(String msg);

        void error(String msg);
    }
}
