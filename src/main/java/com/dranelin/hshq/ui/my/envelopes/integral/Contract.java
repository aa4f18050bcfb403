/*
 * Pairs the integral exchange screen with its presenter: the presenter loads the recharge plans
 * and submits an exchange, and the view receives each result as a response object.
 */
package com.dranelin.hshq.ui.my.envelopes.integral;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.OrderInfo;
import com.dranelin.hshq.data.bean.RechargePlanResp;

public interface Contract {
    interface Presenter extends IBasePresenter {
        void requestIntegral();

        void requestIntegralExchange(int beans);
    }

    interface View extends IBaseView {
        void onIntegralResult(RechargePlanResp data);

        void onExchangeResult(OrderInfo orderInfo);
    }
}
