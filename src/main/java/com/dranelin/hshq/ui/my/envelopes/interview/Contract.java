/*
 * Pairs the interview time exchange screen with its presenter: the presenter loads the recharge
 * plans and submits a time exchange, and the view receives each response object.
 */
package com.dranelin.hshq.ui.my.envelopes.interview;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.RechargePlanResp;
import com.dranelin.hshq.data.bean.RechargeTimeResp;

public interface Contract {
    interface Presenter extends IBasePresenter {
        void requestIntegral();

        void requestExchange(int time);
    }

    interface View extends IBaseView {
        void onIntegralResult(RechargePlanResp data);

        void onExchangeResult(RechargeTimeResp result);
    }
}
