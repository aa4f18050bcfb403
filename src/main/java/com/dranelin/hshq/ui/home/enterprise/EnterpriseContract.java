/*
 * Declares the view callbacks and presenter requests for an enterprise detail screen;
 * EnterprisePresenter implements Presenter and reports each request's result through the matching
 * View method.
 */
package com.dranelin.hshq.ui.home.enterprise;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.EnterpriseDetail;
import com.dranelin.hshq.ui.presenter.ILogin;

public interface EnterpriseContract {
    interface View extends IBaseView {
        void onDetailResult(EnterpriseDetail enterpriseDetail);

        void onFollowResult(Object o);

        void onRequestJobfairAddJobViewResult(CheckResumeSuclResponse result);
    }

    interface Presenter extends IBasePresenter, ILogin {
        void requestDetail(Integer uid);

        void requestFollow(Integer uid, int state);

        String getAccountName();

        /**
         * EnterprisePresenter passes zid, comId and jobId to the data manager unchanged.
         */
        void requestJobfairAddJobView(int zid, int comId, int jobId);

        String getPosterPictureName();
    }
}
