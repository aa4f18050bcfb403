/*
 * Pairs the license-accounts screen with its presenter: the view asks requestLicenseWithAccount
 * for data and receives it back in onLicenseWithAccountResult.
 */
package com.dranelin.hshq.ui.my.settings.license;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.LicenseAccountResp;

public interface LicenseWithAccountContract {

    interface Presenter extends IBasePresenter {

        void requestLicenseWithAccount();
    }

    interface View extends IBaseView {

        void onLicenseWithAccountResult(LicenseAccountResp t);
    }
}
