/*
 * Defines the search contract: the presenter takes SearchEntParams and the view receives the
 * resulting enterprise list, which the presenter implementation sends as null when a request
 * fails.
 */
package com.dranelin.hshq.ui.home.recommend.enterprise;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.Enterprise;
import com.dranelin.hshq.data.bean.SearchEntParams;

import java.util.List;

public interface RecEnterpriseContract {

    interface Presenter extends IBasePresenter {

        /**
         * 查询企业
         *
         * @param params
         */
        void requestSearch(SearchEntParams params);
    }

    interface View extends IBaseView {

        /**
         * 企业搜索结果
         *
         * @param data
         */
        void onSearchResult(List<Enterprise> data);
    }
}
