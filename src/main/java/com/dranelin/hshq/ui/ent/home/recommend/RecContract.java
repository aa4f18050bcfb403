/*
 * Defines the contract between the recommended-talents screen and its presenter: the presenter
 * loads a resume search page or the filter options, and reports each result back through the
 * matching view callback.
 */
package com.dranelin.hshq.ui.ent.home.recommend;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.ResumeEntity;
import com.dranelin.hshq.data.bean.SearchResumeParam;

import java.util.List;

public interface RecContract {

    interface View extends IBaseView {

        void onResumeResult(ResumeEntity result);

        void onFilterResult(List<MultiItemEntity> result);

    }

    interface Presenter extends IBasePresenter {

        void requestResume(SearchResumeParam param);

        void requestFilter();

    }
}
