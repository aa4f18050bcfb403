/*
 * Contract for a job-recommendation screen. The presenter searches jobs, builds filter groups,
 * reports the current location and the saved expectations, and answers login state through ILogin;
 * the view gets each result through its callbacks.
 */
package com.dranelin.hshq.ui.home.school;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.CurrentLocation;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.SearchJobParams;
import com.dranelin.hshq.ui.presenter.ILogin;

import java.util.List;

public interface SchoolRecommendContract {

    interface View extends IBaseView {
        /**
         * Either the job list or the message is set, and the presenter passes null for the other.
         */
        void onSearchResult(List<Job> jobs, String msg);
        void onFilterResult(List<MultiItemEntity> list);
        void onCurLocation(CurrentLocation cur);
    }

    interface Presenter extends IBasePresenter, ILogin {
        void requestSearch(SearchJobParams params);
        void requestFilter();
        void getCurLocation();
        List<ResumeInfo.ExpectInfo> getExpect();
    }
}
