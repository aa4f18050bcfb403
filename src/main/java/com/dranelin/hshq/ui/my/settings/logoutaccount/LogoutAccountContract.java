/*
 * Contract between the deregistration screen and its presenter: the presenter sends codes and
 * submits the logout, and the view shows countdown ticks, the retry state and the result.
 */
package com.dranelin.hshq.ui.my.settings.logoutaccount;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;

public interface LogoutAccountContract {

    interface Presenter extends IBasePresenter {

        void requestPhoneCode();

        void requestLogoutAccount(String code);
    }

    interface View extends IBaseView {

        void onRetry();

        void onTimeDown(String time);

        void onLogoutResult(Object t);
    }
}
