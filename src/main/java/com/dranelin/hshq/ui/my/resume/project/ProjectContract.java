/*
 * Pairs the project editor screen with its presenter. The presenter uploads or deletes one project
 * entry, and the screen receives each outcome through a matching callback.
 */
package com.dranelin.hshq.ui.my.resume.project;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.ResumeInfo;

public interface ProjectContract {

    interface View extends IBaseView {

        void onUploadResult(Object result);

        void onDeleteResult(Object result);
    }

    interface Presenter extends IBasePresenter {

        void uploadProjectInfo(ResumeInfo.ProjectInfo info);

        void deleteInfo(Integer id);
    }
}
