/*
 * Defines the two sides of the license-authentication screen: View receives each server result as
 * a typed callback, and Presenter exposes the requests that produce them. Each request reports
 * back through its matching View method.
 */
package com.dranelin.hshq.ui.ent.my.auth;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.AuthLicenseInfo;
import com.dranelin.hshq.data.bean.AuthResult;
import com.dranelin.hshq.data.bean.ComAuthResponse;
import com.dranelin.hshq.data.bean.ComNameSerchResponse;
import com.dranelin.hshq.data.bean.ProcessResp;

public interface AuthContract {

    interface View extends IBaseView {
        void onUploadResult(AuthResult result);

        void onLicenseInfoResult(AuthLicenseInfo info);

        void onSaveLicenseResult(ComAuthResponse response);

        /**
         * Called instead of the generic error when a save-license failure carries a positive code,
         * so the screen can react to that code.
         */
        void onSaveLicenseResultErr(String result, int code);

        void onUploadLicenseResult(ComAuthResponse response);

        void onGetDropdownComInfo(ComNameSerchResponse result);
        void onCompanyprocessResult(ProcessResp response);
    }

    interface Presenter extends IBasePresenter {

        void requestLicenseInfo();

        void uploadLicense(int is_again, int is_hand, String name, String filePath, String remotePath);

        void requestSaveLicense(int is_again, int is_hand, String com_name, String shortname, String log_id);

        void requestGetDropdownComInfo(String com_name, Integer is_pro);

        /**
         * Answers from cached enterprise info rather than from a request.
         */
        boolean isComplete();

        void requestCompanyprocess();

    }
}
