/*
 * Pairs the education screen's view callbacks with the presenter's upload, delete and load
 * requests; each request reports back through a matching view method.
 */
package com.dranelin.hshq.ui.my.resume.education;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.db.Education;

import java.util.List;

public interface EducationContract {

    interface View extends IBaseView {
        /**
         * Overloads: the List form carries loaded entries, and the Object form carries the upload
         * response.
         */
        void onEducationResult(List<Education> result);
        void onEducationResult(Object result);
        void onDeleteResult(Object result);
    }

    interface Presenter extends IBasePresenter {
        void uploadEducation(ResumeInfo.EducationInfo educationInfo);
        void deleteInfo(Integer id);
        void getEducation();
    }
}
