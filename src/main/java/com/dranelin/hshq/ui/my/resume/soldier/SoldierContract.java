/*
 * Pairs the soldier-resume screen with its presenter: the presenter uploads or deletes a
 * ResumeInfo.Soldier, and the view receives each outcome through the matching callback.
 */
package com.dranelin.hshq.ui.my.resume.soldier;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.db.Education;

import java.util.List;

public interface SoldierContract {
    interface View extends IBaseView {
        void onEducationResult(Object success);

        void onDeleteResult(Object success);

        /**
         * Overloads the upload callback by argument type; a List<Education> argument selects this
         * one.
         */
        void onEducationResult(List<Education> educations);
    }

    interface Presenter extends IBasePresenter {
        void uploadEducation(ResumeInfo.Soldier educationInfo);

        void deleteInfo(Integer id);

        void getEducation();
    }
}
