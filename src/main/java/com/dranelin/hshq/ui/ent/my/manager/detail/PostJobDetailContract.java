/*
 * Defines the two sides of the job detail screen. View receives the results of the detail, apply,
 * collect, IM-account and open-job requests. Presenter issues those requests, and adds the login
 * check from ILogin and the account name used in share titles.
 */
package com.dranelin.hshq.ui.ent.my.manager.detail;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.CheckImAccount;
import com.dranelin.hshq.data.bean.JobDetail;
import com.dranelin.hshq.ui.presenter.ILogin;

public interface PostJobDetailContract {

    interface View extends IBaseView {

        void onDetailResult(JobDetail result);

        void onApplyResult(Object result);

        void onCollectResult(Object result);

        void onCheckAccountResult(CheckImAccount result);

        void onOpenJobResult(Object result);
    }

    interface Presenter extends IBasePresenter, ILogin {

        void requestJobDetail(Integer jobId);

        void requestApply(Integer jobId, int apply);

        void requestCollectJob(Integer jobId, int collect);

        void requestCheckImAccount(Integer uid);

        /**
         * The activity sends status 1 from closeView and 0 from postAgainView.
         */
        void requestOpenJob(Integer jobId, int status);

        String getAccountName();
    }
}
