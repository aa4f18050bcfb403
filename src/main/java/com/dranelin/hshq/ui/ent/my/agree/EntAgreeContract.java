/*
 * Contract between the agreement screen and its presenter: the view receives download completion,
 * loaded info and update results, while the presenter exposes download, upload and info requests.
 */
package com.dranelin.hshq.ui.ent.my.agree;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.AgreementInfo;

public interface EntAgreeContract {
    interface View extends IBaseView{
        void onDownComplete();
        void onAgreementInfResult(AgreementInfo result);
        void onUpdateResult(AgreementInfo result);
    }

    interface Presenter extends IBasePresenter {
        void requestDownloadAgreement(String filePath);
        void requestUpload(String contacts,String phone,String filePath);
        void requestAgreementInfo();
    }
}
