/*
 * Marked deprecated, this recharge screen supplies only a list adapter that shows each plan as
 * hours and a yuan price. Its pay click and its order, payment, order-info and plan callbacks are
 * all empty, so any result delivered to it is dropped.
 */
package com.dranelin.hshq.ui.my.recharge;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.OrderInfo;
import com.dranelin.hshq.data.bean.RechargePlan;
import com.dranelin.hshq.data.bean.RechargePlanResp;
import com.dranelin.hshq.data.bean.WechatOrderResp;

/**
 * 视频充值
 *
 */
@Deprecated
public class VideoRechargeActivity extends RechargeActivity<RechargePlan> {

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Tapping pay here starts nothing.
     */
    @Override
    protected void onPayClick(View v) {

    }

    @Override
    public RechargeAdapter<RechargePlan> createAdapter() {
        return new VideoRechargeAdapter();
    }

    @Override
    public void onOrderResult(WechatOrderResp result) {

    }

    @Override
    public void onHbPayResult(OrderInfo result) {

    }

    @Override
    public void onOrderInfoResult(OrderInfo result) {

    }

    @Override
    public void onPlanResult(RechargePlanResp result) {

    }

    private static class VideoRechargeAdapter extends RechargeAdapter<RechargePlan> {

        @Override
        public void setData2View(BaseViewHolder helper, RechargePlan item) {
            // A plan with amount 5 and price 30 renders as "5小时" and "￥30".
            helper.setText(R.id.amount_tv, item.getAmount() + "小时")
                    .setText(R.id.price_tv, "￥" + item.getPrice());
        }
    }
}
