/*
 * Declares both sides of the resume basic-info screen. View lists the callbacks that return upload
 * outcomes, option lists and check results, and Presenter lists the requests the screen can make.
 * The activity relies on each request answering through its matching callback, for example
 * getEducation through onEducationResult, and requestUploadBasicInfo through onUploadResult.
 */
package com.dranelin.hshq.ui.my.resume.basicinfo;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.CheckResume;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.EduSalaryResp;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.address.Province;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.bean.db.Experience;
import com.dranelin.hshq.data.bean.db.Marriage;
import com.dranelin.hshq.data.bean.db.Politic;
import com.dranelin.hshq.data.bean.db.RegUsertype;
import com.dranelin.hshq.data.bean.db.StudentGrade;
import com.dranelin.hshq.ui.login.LoginContract;

import java.util.List;

public interface BasicInfoContract {

    interface View extends IBaseView {
        /**
         * Called after requestUploadBasicInfo succeeds; the activity sets RESULT_OK and closes.
         */
        void onUploadResult(Object result);

        void onUploadResumeExpectResult(Object result);

        void onEducationResult(List<Education> results);

        void onExperienceResult(List<Experience> results);

        void onMarriageResult(List<Marriage> results);

        void onPoliticResult(List<Politic> results);

        void onRequestRequestJobfairUserResult(CheckResumeSuclResponse mCheckResumeSuclResponse);

        void onRequestRequestJobfairUserResultHaveResult(String massage,int code);

        void onEducationGradeResult(List<StudentGrade> results);

        void onEduSalaryResult(EduSalaryResp mSalaryResp);

        void onRegUsertypeResult(List<RegUsertype> results);

        void onAddressResult(List<Province> mAddressBeans);

        void onCheckResumeResult(CheckResumeSuclResponse mCheckResumeSuclResponse);
    }

    interface Presenter extends IBasePresenter {
        /**
         * path is the local portrait image picked in the activity, or null when no new portrait
         * was chosen.
         */
        void requestUploadBasicInfo(ResumeInfo.BasicInfo basicInfo, String path);
        void uploadResumeExpect(ResumeInfo.ExpectInfo mExpectInfo);

        void requestJobfairUser(int status);

        void requestEduSalary();

        void getEducation();

        void getExperience();

        void getMarriage();

        void getPolitic();

        void getEducationGrade(int edu);

        /**
         * Returns the phone number the activity puts into every edited BasicInfo as its mobile.
         */
        String getPhone();

        void checkResume(CheckResume mCheckResume);
        void getRegUsertype();

        void getAddress(String code);

        void getLastAccount(LoginContract.OnCallBackListener callBackListener);
    }

}
