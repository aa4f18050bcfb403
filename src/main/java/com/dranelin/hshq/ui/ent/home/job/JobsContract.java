/*
 * Contract between the enterprise resume-search fragment and its presenter: the presenter runs a
 * SearchResumeParam query and answers with a resume list plus a message.
 */
package com.dranelin.hshq.ui.ent.home.job;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.Resume;
import com.dranelin.hshq.data.bean.SearchResumeParam;

import java.util.List;

public interface JobsContract {

    interface View extends IBaseView {
        void onJobResult(List<Resume> result, String message);

    }

    interface Presenter extends IBasePresenter {
        void requestJob(SearchResumeParam searchParam);
    }
}
