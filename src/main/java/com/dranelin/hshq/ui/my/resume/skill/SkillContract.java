/*
 * Contract between the skill editing screen and its presenter. The view asks to save an entry,
 * with an optional local picture path, or to delete one by id, and is called back with the raw
 * result of each.
 */
package com.dranelin.hshq.ui.my.resume.skill;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.ResumeInfo;

public interface SkillContract {

    interface View extends IBaseView {
        void onUploadResult(Object result);

        void onDeleteResult(Object result);
    }

    interface Presenter extends IBasePresenter {
        void uploadSkillInfo(ResumeInfo.SkillInfo info, String filePath);

        void deleteInfo(Integer id);
    }
}
