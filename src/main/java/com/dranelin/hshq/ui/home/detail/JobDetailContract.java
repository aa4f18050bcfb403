/*
 * MVP contract for the job detail screen: the View receives the results of each request, and the
 * Presenter sends the requests and also provides login state through ILogin, plus the account name
 * used in share titles.
 */
package com.dranelin.hshq.ui.home.detail;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.CheckImAccount;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.JobDetail;
import com.dranelin.hshq.data.bean.presenter.ImportImAccountResp;
import com.dranelin.hshq.ui.presenter.ILogin;

public interface JobDetailContract {
    interface View extends IBaseView {
        void onDetailResult(JobDetail detail);
        void onCollectResult(Object result);
        void onApplyResult(Object result);


        void onCheckAccountResult(CheckImAccount accounts);

        void onImAccountImportResult(ImportImAccountResp resp);

        void onRequestCheckImAccount(String msg, int code);

        void onRequestJobfairAddChatResult(CheckResumeSuclResponse response);
    }

    interface Presenter extends IBasePresenter, ILogin {
        void requestJobDetail(Integer jobId);
        /**
         * The activity passes 1 when the job is currently collected and 0 otherwise.
         */
        void requestCollectJob(Integer jobId, int collectType);
        /**
         * The activity passes the job id here, with type 0.
         */
        void requestApply(Integer resumeId, int type);

        void requestImAccountImport(int id);

        void requestCheckImAccount(String accountId);

        void requestJobfairAddChat(int jobfairId, int resumeId, int id);

        String getAccountName();

        String getPosterPictureName();
    }
}
