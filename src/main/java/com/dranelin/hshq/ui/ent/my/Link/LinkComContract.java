/*
 * MVP contract between the company-linking screen and its presenter. Each request method pairs by
 * name with a View callback that receives the parsed response. The unbind callback reuses the bind
 * response type.
 */
package com.dranelin.hshq.ui.ent.my.Link;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.ApplyBindComHRResp;
import com.dranelin.hshq.data.bean.IsComNameResp;
import com.dranelin.hshq.data.bean.LicenseAccountResp;
import com.dranelin.hshq.data.bean.LinkComResp;

public interface LinkComContract {

    interface View extends IBaseView {

        void onLicenseWithAccountResult(LicenseAccountResp result);

        void onGetComRegListResult(LinkComResp result);
        void onApplyBindComHR(ApplyBindComHRResp result);
        void onUnbindingComHRResult(ApplyBindComHRResp result);
        void onIsComNameRegResult(IsComNameResp result);
    }

    interface Presenter extends IBasePresenter {

        void requestLicenseWithAccount();

        void requestGetComRegList(String keyword);
        /**
         * The company id comes from the company-name reply, while username and jobname come from
         * the HR entry in the cached center info.
         */
        void requestApplyBindComHR(int company_id, String username, String jobname);

        void requestUnbindingComHR(int company_id);

        /**
         * The reply's license status and HR list decide whether the screen fills its account list.
         */
        void requestIsComNameReg(String name);
    }
}
