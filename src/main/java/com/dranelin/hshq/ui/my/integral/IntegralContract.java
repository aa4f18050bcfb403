/*
 * Contract between the points screen and its presenter: the view asks for a page through
 * requestIntegral, and the presenter answers through onIntegralResult.
 */
package com.dranelin.hshq.ui.my.integral;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.IntegralResponse;
import com.dranelin.hshq.data.bean.PageConfig;

public interface IntegralContract {

    interface View extends IBaseView {

        /**
         * 积分数据
         */
        void onIntegralResult(IntegralResponse result);
    }

    interface Presenter extends IBasePresenter {

        /**
         * 请求积分数据
         */
        void requestIntegral(PageConfig config);
    }
}
