/*
 * Pairs the recommend screen's view with its presenter: the presenter runs job searches and loads
 * filter options, and the view receives the results through two callbacks.
 */
package com.dranelin.hshq.ui.home.recommend;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.data.bean.SearchJobParams;

import java.util.List;

public interface RecommendContract{
    interface View extends IBaseView {

        void onSearchResult(List<Job> result,String error);
        void onFilterResult(List<MultiItemEntity> result);

    }

    interface Presenter extends IBasePresenter {

        void requestSearch(SearchJobParams params);
        void requestFilter();

    }
}
