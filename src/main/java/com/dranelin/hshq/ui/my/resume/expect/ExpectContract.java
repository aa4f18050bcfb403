/*
 * Declares both sides of the job-expectation screen. The View side receives lists for the pickers,
 * default picks, and the outcomes of upload, delete and job fair sign-up; the Presenter side holds
 * the requests the screen can make. In ExpectActivity, each list callback opens its matching
 * picker dialog.
 */
package com.dranelin.hshq.ui.my.resume.expect;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.address.Province;
import com.dranelin.hshq.data.bean.db.ArrivalTime;
import com.dranelin.hshq.data.bean.db.JobNature;
import com.dranelin.hshq.data.bean.db.JobState;

import java.util.List;

public interface ExpectContract {
    interface View extends IBaseView {
        void onUploadResumeExpectResult(Object msg);
        void onDeleteResult(Object msg);
        void onJobNatureResult(List<JobNature> jobNatures);
        void onArrivalTimeResult(List<ArrivalTime> arrivalTimes);
        void onJobStateResult(List<JobState> jobStates);
        void onAddressResult(List<Province> provinces);
        /**
         * ExpectActivity also calls these three from its own picker dialogs, so they handle user
         * choices as well as defaults.
         */
        void onDefaultJobNature(JobNature jobNature);
        void onDefaultArrivalTime(ArrivalTime arrivalTime);
        void onDefaultJobState(JobState jobState);
        void onRequestRequestJobfairUserResult(CheckResumeSuclResponse msg);
        void onRequestRequestJobfairUserResultHaveResult(String msg,int code);
    }

    interface Presenter extends IBasePresenter {
        void requestEduSalary();
        void uploadResumeExpect(ResumeInfo.ExpectInfo expectInfo);
        void delete(Integer id);
        void deleteInfo(Integer id);
        void getJobNature();
        void getArrivalTime();
        void getJobState();
        void getAddress(String cityClassId);
        void getDefaultValue();
        /**
         * ExpectActivity calls this only when stored error code and job fair id are both nonzero,
         * answered by onRequestRequestJobfairUserResult.
         */
        void requestJobfairUser(int id);
    }
}
