/*
 * Pairs the link-person screen's view callbacks with the presenter requests that feed them;
 * LinkPersonActivity implements View.
 */
package com.dranelin.hshq.ui.ent.my.LinkPerson;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.ApplyBindComHRResp;
import com.dranelin.hshq.data.bean.IsComNameResp;
import com.dranelin.hshq.data.bean.LicenseAccountResp;
import com.dranelin.hshq.data.bean.LinkComResp;
import com.dranelin.hshq.data.bean.MyComHRListResp;

public interface LinkPersonContract {

    /**
     * Each callback receives the typed response of its matching request.
     */
    interface View extends IBaseView {
        void onLicenseWithAccountResult(LicenseAccountResp response);
        void onGetComRegListResult(LinkComResp mLinkComResp);
        void onApplyBindComHR(ApplyBindComHRResp mApplyBindComHRResp);
        void onUnbindingComHRResult(ApplyBindComHRResp mApplyBindComHRResp);
        void onIsComNameRegResult(IsComNameResp mIsComNameResp);
        void onrequestMyComHRLisResult(MyComHRListResp mMyComHRListResp);
        void onBindMyComHR(ApplyBindComHRResp mApplyBindComHRResp);
    }

    interface Presenter extends IBasePresenter {
        void requestLicenseWithAccount();
        void requestGetComRegList(String com_name);
        void requestApplyBindComHR(int com_id, String username, String jobname);
        void requestUnbindingComHR(int com_id);
        void requestIsComNameReg(String com_name);
        void requestMyComHRLis(String mobile,int uid);
        /**
         * Overload that also takes a company id; the activity calls this form with an empty name.
         */
        void requestGetComRegList(String comName, int com_id);
        /**
         * status is 1 when sent from the apply button and 0 when sent from the reject button.
         */
        void requestBindMyComHR(String mobile,int status);
    }
}
