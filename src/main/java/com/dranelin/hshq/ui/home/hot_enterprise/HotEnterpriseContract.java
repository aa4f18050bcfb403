/*
 * Pairs the hot-company screen with its presenter: the presenter starts the two requests, and the
 * view receives each reply as either data or an error message through the matching callback.
 */
package com.dranelin.hshq.ui.home.hot_enterprise;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.HotCompany;
import com.dranelin.hshq.data.bean.HotCompanyResp;
import com.dranelin.hshq.data.bean.SearchEntParams;

import java.util.List;

public interface HotEnterpriseContract {

    interface View extends IBaseView {

        void onHotCompanyResult(HotCompanyResp data, String errorMsg);

        void onSearchResult(List<HotCompany> list, String errorMsg);

    }

    interface Presenter extends IBasePresenter {

        void requestHotCompany(int mun);

        void requestSearch(SearchEntParams params);

    }

}
