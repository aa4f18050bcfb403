/*
 * Declares the two-way contract between the job fair detail screen and its presenter. The
 * presenter's request methods start asynchronous calls whose outcomes come back through the
 * matching View callbacks, or through IBaseView's loading and error methods. Several requests
 * share the CheckResumeSuclResponse result type. Presenter also extends ILogin, so the screen can
 * check login state through the same object.
 */
package com.dranelin.hshq.ui.home.jobfair.detail;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.SearchJobfairComListParams;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.Enterprise;
import com.dranelin.hshq.data.bean.InterviewEditResponse;
import com.dranelin.hshq.data.bean.JobfairInfoResult;
import com.dranelin.hshq.data.bean.MyInterviewResponese;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.ui.presenter.ILogin;

import java.util.List;

public interface JobfairDetailContract {
    interface View extends IBaseView {
        void onRequestJobfairInfoResult(JobfairInfoResult jobfairInfoResult);

        void onRequestRequestJobfairUserResult(CheckResumeSuclResponse checkResumeSuclResponse);

        /**
         * Receives the server's message and code when the user request fails; the presenter also
         * routes failures of requestJobfairAddJobView here.
         */
        void onRequestRequestJobfairUserResultHaveResult(String msg, int code);

        void onRequestRequestJobfairComResult(CheckResumeSuclResponse checkResumeSuclResponse);

        void onRequestRequestJobfairComHaveResult(String msg, int code);

        void onRequestJobfairAddJobViewResult(CheckResumeSuclResponse checkResumeSuclResponse);

        void onSearchCompResult(List<Enterprise> records);

        void onMyInterviewResult(MyInterviewResponese myInterviewResponese);

        void onrequestInterviewEditPerson(InterviewEditResponse inviteMsgResponse);

        void onCompanyprocessResult(ProcessResp processResp);

        void onChangeResult();

        void onRequestInterviewEdit(InterviewEditResponse interviewEditResponse);

    }

    interface Presenter extends IBasePresenter,ILogin {

        void requestJobfairInfo(int jobfairId);

        void requestJobfairUser(int jobfairId);

        void requestJobfairCom(int jobfairId);

        void requestJobfairAddJobView(int zid, int comId, int jobId);

        void requestSearchComp(SearchJobfairComListParams postParams);

        void requestMyInterview(int pagesize);

        String getAccountName();

        void requestCompanyprocess();

        /**
         * The implementation returns 1 when no login info is stored.
         */
        Integer getUserType();

        void requestChangeUserType();
    }
}
