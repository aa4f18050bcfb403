/*
 * Pairs the logout-licence screen with its presenter: the presenter takes the target uid, image
 * path and contacts, and the view receives the server result.
 */
package com.dranelin.hshq.ui.my.settings.logoutlicense;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;

public interface LogoutLicenseContract {
    interface  View extends IBaseView{
        void onLogoutResult(Object o);
    }
    interface  Presenter extends IBasePresenter{
        void requestLogoutLicenseAccount(String targetUid, String filePath, String linkman, String linkPhone);
    }
}
