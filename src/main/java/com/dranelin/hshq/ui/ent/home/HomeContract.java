/*
 * Declares the pair of interfaces that link the enterprise home screen to its presenter: each
 * Presenter request method starts a fetch, and its result comes back through the matching View
 * callback, for example requestFilter to onFilterResult and requestRecommend to onRecommendResult.
 */
package com.dranelin.hshq.ui.ent.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.HomePageInfo;
import com.dranelin.hshq.data.bean.JobsResponse;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.ResumeEntity;
import com.dranelin.hshq.data.bean.SearchResumeParam;
import com.dranelin.hshq.ui.presenter.ILogin;

import java.util.List;

public interface HomeContract {

    interface View extends IBaseView {

        void onInfoResult(HomePageInfo homePageInfo);

        void onResumeResult(ResumeEntity resumeEntity);

        void onJobsResult(JobsResponse response);

        void onFilterResult(List<MultiItemEntity> response);

        void onCompanyprocessResult(ProcessResp resp);

        void onRecommendResult(ResumeEntity resumeEntity);

        /**
         * Receives the message and numeric code of a release-jobs failure that the presenter sends
         * here instead of to the generic error callback.
         */
        void onRequestReleaseJobsError(String msg, int code);
    }

    interface Presenter extends IBasePresenter, ILogin {

        void requestHomeInfo();

        void requestResume(SearchResumeParam param);

        void requestReleaseJobs(PageConfig config);

        void requestFilter();

        void requestCompanyprocess();

        void requestRecommend();
    }

}
