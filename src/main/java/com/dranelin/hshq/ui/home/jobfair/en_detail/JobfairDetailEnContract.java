/*
 * Defines the pair of interfaces through which the job-fair detail screen and its presenter talk
 * to each other. The view calls the Presenter's request methods, and each request answers through
 * a matching View callback. The company and user check requests each have two callbacks: one for a
 * successful response, and one that carries the failure message and code. The Presenter also
 * extends ILogin, so the screen can ask about login state through it.
 */
package com.dranelin.hshq.ui.home.jobfair.en_detail;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.SearchJobfairResumeParam;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.JobfairInfoResult;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.Resume;
import com.dranelin.hshq.ui.presenter.ILogin;

import java.util.List;

public interface JobfairDetailEnContract {
    interface Presenter extends IBasePresenter, ILogin {
        /**
         * Pages through job-fair resumes; the param also tells the implementation whether this is
         * the first page.
         */
        void requestJob(SearchJobfairResumeParam param);
        void requestJobfairInfo(int jobfair_id);
        void requestJobfairCom(int com_af_id);
        void requestJobfairUser(int user_af_id);
        void requestCompanyprocess();
        String getAccountName();
        void requestChangeUserType();
        Integer getUserType();
    }

    interface View extends IBaseView {
        void onJobResult(List<Resume> list,String msg);
        void onrequestJobfairInfoResult(JobfairInfoResult result);
        void onRequestRequestJobfairComResult(CheckResumeSuclResponse result);
        void onRequestRequestJobfairUserResult(CheckResumeSuclResponse result);
        /**
         * Failure callback for requestJobfairCom, giving the server message and numeric code
         * instead of a generic error.
         */
        void onRequestRequestJobfairComHaveResult(String msg,int code);
        void onRequestRequestJobfairUserResultHaveResult(String msg,int code);
        void onCompanyprocessResult(ProcessResp result);
        void onChangeResult();

    }
}
