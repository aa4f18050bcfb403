/*
 * Defines the two-way contract for the integral detail screen: the view asks its presenter for one
 * page with a query object and gets the response through one callback.
 */
package com.dranelin.hshq.ui.my.integral.detail;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.IntegralDetailQueryParam;
import com.dranelin.hshq.data.bean.IntegralDetailResp;

public interface Contract {
    interface View extends IBaseView{
        /**
         * The presenter calls this with each successful response, for first pages and appended
         * pages alike.
         */
        void onIntegralDetailResult(IntegralDetailResp resp);
    }

    interface Presenter extends IBasePresenter{
        /**
         * The activity passes the same mutable query object on every call and sets its page state
         * with refresh or nextPage beforehand.
         */
        void requestIntegralDetail(IntegralDetailQueryParam param);
    }
}
