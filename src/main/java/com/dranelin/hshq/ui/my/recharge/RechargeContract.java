/*
 * Pairs each presenter request with the view callback its success reaches: requestPlans with
 * onPlanResult, requestCreateOrder with onOrderResult, requestPayByHb with onHbPayResult, and
 * requestOrderInfo with onOrderInfoResult.
 */
package com.dranelin.hshq.ui.my.recharge;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.OrderInfo;
import com.dranelin.hshq.data.bean.RechargePlanResp;
import com.dranelin.hshq.data.bean.WechatOrderResp;

public interface RechargeContract {
    interface View extends IBaseView {
        void onPlanResult(RechargePlanResp result);

        void onOrderResult(WechatOrderResp result);

        void onHbPayResult(OrderInfo result);

        void onOrderInfoResult(OrderInfo result);
    }

    interface Presenter extends IBasePresenter {

        void requestPlans();

        /**
         * BeanRechargeActivity passes 1 as the third argument on both payment paths.
         */
        void requestCreateOrder(Integer planId, int price, int type);

        void requestPayByHb(Integer planId, int price, int type);

        void requestOrderInfo(String s);
    }
}
