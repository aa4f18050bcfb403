/*
 * Contract between the work-entry screen and its presenter: the presenter uploads or deletes an
 * entry, and the view receives the matching success callback.
 */
package com.dranelin.hshq.ui.my.resume.work;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.ResumeInfo;

public interface WorkContract {
    interface Presenter extends IBasePresenter {
        void uploadWorkInfo(ResumeInfo.WorkInfo workInfo);

        void deleteInfo(Integer id);

    }
    interface View extends IBaseView {
        void onUploadResult(Object o);

        void onDeleteResult(Object o);
    }
}
