/*
 * Contract for the splash screen: the presenter checks the login, and the view receives true when
 * that succeeds and false otherwise.
 */
package com.dranelin.hshq.ui.splash;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;

public interface SplashContract {

    interface Presenter extends IBasePresenter {
        void checkLogin();
    }

    interface View extends IBaseView {
        /**
         * 检查登录结果
         *
         * @param result true: 已登录, false: 未登录
         */
        void onResult(boolean result);
    }


}
