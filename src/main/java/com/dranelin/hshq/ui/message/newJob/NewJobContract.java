/*
 * Pairs the job search and filter view with its presenter. requestSearch answers through
 * onSearchResult, and requestFilter answers through onFilterResult.
 */
package com.dranelin.hshq.ui.message.newJob;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.data.bean.SearchJobParams;

import java.util.List;

public interface NewJobContract {

    interface View extends IBaseView {
        /**
         * The presenter fills exactly one argument: (data, null) on success or (null, message) on
         * failure.
         */
        void onSearchResult(List<Job> data, String errorMsg);
        void onFilterResult(List<MultiItemEntity> data);
    }

    interface Presenter extends IBasePresenter {
        void requestSearch(SearchJobParams params);
        void requestFilter();
    }

}
