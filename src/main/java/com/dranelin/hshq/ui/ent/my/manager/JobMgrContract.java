/*
 * Pairs the job-management presenter and view. The presenter loads posted jobs page by page,
 * optionally filtered by state, and deletes jobs by id. The view receives each page and the
 * deleted id.
 */
package com.dranelin.hshq.ui.ent.my.manager;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.JobsResponse;
import com.dranelin.hshq.data.bean.PageConfig;

public interface JobMgrContract {
    interface Presenter extends IBasePresenter {
        void requestReleaseJobs(PageConfig pageConfig);
        void requestDeleteJob(Integer id);
        void requestReleaseJobs(PageConfig pageConfig, Integer state);
    }

    interface View extends IBaseView {
        void onJobsResult(JobsResponse result);
        void onDeleteResult(Integer result);
    }
}
