/*
 * Defines the two sides of the home screen: the presenter requests home info, filters,
 * recommendations, hot companies and the current location. The view receives each result through
 * its own callback.
 */
package com.dranelin.hshq.ui.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.CurrentLocation;
import com.dranelin.hshq.data.bean.HomePageInfo;
import com.dranelin.hshq.data.bean.HotCompanyResp;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.SearchResult;
import com.dranelin.hshq.ui.presenter.ILogin;

import java.util.List;

public interface HomeContract {

    interface View extends IBaseView {

        /**
         * Exactly one argument is meaningful: HomePresenter passes a null errorMsg on success and
         * a null info on failure.
         */
        void onHomePageInfoResult(HomePageInfo info, String errorMsg);

        /**
         * Called once the filter load completes, and may receive an empty list.
         */
        void onFilterResult(List<MultiItemEntity> filterList);

        void onRecommendResult(SearchResult result);

        void onHotCompanyResult(HotCompanyResp hotCompanyResp, String errorMsg);

        void onCurLocation(CurrentLocation location);

    }

    interface Presenter extends IBasePresenter, ILogin {

        void requestHomePageInfo();

        /**
         * HomePresenter returns null when the user is not logged in or has no personal-centre
         * info.
         */
        List<ResumeInfo.ExpectInfo> getExpect();

        void requestFilter();

        void getCurLocation();

        void requestRecommend();
        void requestHotCompany();

    }
}
