/*
 * Declares the view and presenter pair for the job release screen, with every answer delivered
 * asynchronously through View callbacks. Each get* lookup returns its list through the matching
 * on*Result, and getDefaultValue answers through the four handle* methods. requestJobDetail
 * answers through onDetailResult, requestDelJob through onDelJobResult, and requestJobfairCom
 * through either of the two jobfair callbacks.
 */
package com.dranelin.hshq.ui.ent.my.release;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.JobDetail;
import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.data.bean.db.AgeRegion;
import com.dranelin.hshq.data.bean.db.ArrivalTime;
import com.dranelin.hshq.data.bean.db.JobEducation;
import com.dranelin.hshq.data.bean.db.JobExperience;
import com.dranelin.hshq.data.bean.db.JobMarriage;
import com.dranelin.hshq.data.bean.db.RecruitsCount;
import com.dranelin.hshq.data.bean.db.Welfare;

import java.util.List;

public interface ReleaseJobContract {
    interface View extends IBaseView {
        void onReleaseResult(ReleaseJob result);
        void onDelJobResult(JobDetail result);
        void onWelfareResult(List<Welfare> data);
        void onRecruitResult(List<RecruitsCount> data);
        void onArrivalTimeResult(List<ArrivalTime> data);
        void onAgeRegionResult(List<AgeRegion> data);
        void onEduResult(List<JobEducation> data);
        void onMarriageResult(List<JobMarriage> data);
        void onExperienceResult(List<JobExperience> data);

        /**
         * These receive single preselected defaults rather than option lists; sex arrives as an
         * index plus a display title instead of a bean.
         */
        void handleRecruitsCount(RecruitsCount data);
        void handleArrivalTime(ArrivalTime data);
        void handleSex(int index, String title);
        void handleAge(AgeRegion data);

        void onDetailResult(JobDetail jobDetail);

        void onRequestRequestJobfairComResult(CheckResumeSuclResponse response);
        /**
         * Called on failure with the server message and code, in addition to the generic error
         * callback.
         */
        void onRequestRequestJobfairComHaveResult(String msg, int code);

    }
    interface Presenter extends IBasePresenter {
        void requestRelease(ReleaseJob job);
        void getWelfare();
        void getRecruit();
        void getArrivalTime();
        void getAgeRegion();
        void getEducation();
        void getMarriage();
        void getExperience();
        boolean isCertified();
        void getDefaultValue();

        void requestJobDetail(Integer id);
        void requestDelJob(Integer id);


        void requestJobfairCom(int jobfairId);
    }
}
