/*
 * Declares the order lookup for the result screen: requestOrderInfo fetches an order by trade
 * number, and onOrderInfoResult receives it.
 */
package com.dranelin.hshq.ui.my.recharge;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.OrderInfo;

public interface ResultContract {
    interface View extends IBaseView {
        void onOrderInfoResult(OrderInfo result);
    }

    interface Presenter extends IBasePresenter {
        void requestOrderInfo(String tradeNo);
    }
}
