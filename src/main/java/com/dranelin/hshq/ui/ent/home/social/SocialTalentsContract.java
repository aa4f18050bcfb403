/*
 * Declares the calls the social talents screen and its presenter make to each other: the presenter
 * asks for filter options, released jobs and resumes, and hands each result back through the
 * matching View method.
 */
package com.dranelin.hshq.ui.ent.home.social;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.JobsResponse;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.ResumeEntity;
import com.dranelin.hshq.data.bean.SearchResumeParam;
import com.dranelin.hshq.ui.presenter.ILogin;

import java.util.List;

public interface SocialTalentsContract {
    interface View extends IBaseView {
        void onFilterResult(List<MultiItemEntity> result);

        void onJobsResult(JobsResponse result);

        void onResumeResult(ResumeEntity result);
    }

    /**
     * Login checks come from ILogin, which the activity uses before showing tabs or opening job
     * management.
     */
    interface Presenter extends IBasePresenter,ILogin {
        void requestFilter();

        void requestReleaseJobs(PageConfig config);

        void requestResume(SearchResumeParam param);
    }
}
