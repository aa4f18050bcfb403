/*
 * Contract between the link-admin screen and its presenter. Presenter lists the network requests
 * the screen can start, and View lists the callbacks that receive each typed response.
 */
package com.dranelin.hshq.ui.ent.my.Linkadmin;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.ApplyBindComHRResp;
import com.dranelin.hshq.data.bean.IsComNameResp;
import com.dranelin.hshq.data.bean.LicenseAccountResp;
import com.dranelin.hshq.data.bean.LinkComResp;
import com.dranelin.hshq.data.bean.MyComHRListResp;

public interface LinkAdminContract {
    /**
     * onApplyBindComHR, onBindMyComHR and onUnbindingComHRResult all take ApplyBindComHRResp, so
     * the method that is called is what tells the three outcomes apart.
     */
    interface View extends IBaseView {
        void onLicenseWithAccountResult(LicenseAccountResp result);
        void onApplyBindComHR(ApplyBindComHRResp mApplyBindComHRResp);
        void onBindMyComHR(ApplyBindComHRResp mApplyBindComHRResp);
        void onUnbindingComHRResult(ApplyBindComHRResp mApplyBindComHRResp);

        void onIsComNameRegResult(IsComNameResp mIsComNameResp);

        void onrequestMyComHRLisResult(MyComHRListResp mMyComHRListResp);

        void onGetComRegListResult(LinkComResp mLinkComResp);
    }

    interface Presenter extends IBasePresenter {
        void requestLicenseWithAccount();
        void requestApplyBindComHR(int com_id,String username,String jobname);
        void requestUnbindingComHR(int com_id);
        void requestIsComNameReg(String com_name);
        void requestMyComHRLis(String mobile, int uid);
        /**
         * LinkAdminActivity sends status 1 from its apply button and 0 from its reject and
         * unbinding buttons.
         */
        void requestBindMyComHR(String mobile,int status);
        void requestGetComRegList(String comName);
    }
}
