/*
 * Lets the user buy beans: it loads recharge plans, lets one be picked or a custom amount be
 * entered, and pays by WeChat or from the hb balance, depending on the checked radio button.
 * initView asks the presenter for plans, and onPlanResult keeps the response in mRechargeResp and
 * fills the adapter. Each tap on a plan goes through onSelectedRechargePlan into mSelectedPlan,
 * and onPayClick sends the order. An hb payment comes back as an OrderInfo and opens
 * PayResultActivity at once. A WeChat order keeps its trade number in mTradeNo until a
 * PayResultEvent or the order query in onResume opens the result screen.
 */
package com.dranelin.hshq.ui.my.recharge;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.log.LogUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.OrderInfo;
import com.dranelin.hshq.data.bean.RechargePlan;
import com.dranelin.hshq.data.bean.RechargePlanResp;
import com.dranelin.hshq.data.bean.WechatOrderResp;
import com.dranelin.hshq.data.bean.event.PayResultEvent;
import com.dranelin.hshq.databinding.ActivityRechargeBinding;
import com.dranelin.hshq.ui.dialog.CustomAmountDialog;
import com.dranelin.hshq.utils.WXManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BeanRechargeActivity extends RechargeActivity<RechargePlan> {
    /**
     * Built on the first selection of the custom plan and reused on later ones.
     */
    private CustomAmountDialog mAmountDialog;
    /**
     * Null until onPlanResult runs, or after a null result; while null, onPayClick refuses to pay,
     * and its member cash backs the hb balance check.
     */
    private RechargePlanResp mRechargeResp;
    /**
     * Set in onOrderResult; while it is non-empty, onResume queries the order, and
     * onPayResultEvent clears it.
     */
    private String mTradeNo;

    @Override
    protected void initView() {
        super.initView();
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.blue));
        mBinding.balanceHolderView.setText(R.string.app_surplus_bean);
        mBinding.usageTv.setText(R.string.app_bean_usage);
        // Fires on every tap, including a second tap on the same row, so tapping the custom item
        // again reopens the dialog.
        mAdapter.setOnSelectedListener(this::onSelectedRechargePlan);
        mPresenter.requestPlans();
    }

    @Override
    protected void onPayClick(View view) {
        // Disabled to block repeat taps; each early return below enables it again, and after a
        // request is sent it stays off until onOrderResult or onHbPayResult.
        view.setEnabled(false);
        if (mRechargeResp == null) {
            view.setEnabled(true);
            return;
        }

        // A plan with price 0, such as the custom item before its dialog sets a price, cannot be
        // paid.
        if (mSelectedPlan == null || mSelectedPlan.getPrice() <= 0) {
            view.setEnabled(true);
            return;
        }

        int checkedId = mBinding.paymentGroup.getCheckedRadioButtonId();
        if (checkedId == R.id.wechat_radio) {
            // The price is narrowed to int with a cast before it is sent, and both payment paths
            // pass 1 as the third argument.
            mPresenter.requestCreateOrder(mSelectedPlan.getId(), (int) mSelectedPlan.getPrice(), 1);
        } else if (checkedId == R.id.hb_radio) {
            // Checked locally before any request: for example, cash 5 against a price of 10 shows
            // the error and sends nothing.
            if (mRechargeResp.getMember().getCash() < mSelectedPlan.getPrice()) {
                error(getString(R.string.app_error_hb_balance_not_enough));
                view.setEnabled(true);
                return;
            }

            mPresenter.requestPayByHb(mSelectedPlan.getId(), (int) mSelectedPlan.getPrice(), 1);
        } else {
            // Reached when no payment radio is checked.
            error(getString(R.string.app_unknown_payment));
            view.setEnabled(true);
        }
    }

    /**
     * A null plan is ignored; a plan with a null id is the custom item, so its labels show 0 until
     * the dialog fills in a price.
     */
    private void onSelectedRechargePlan(int position, RechargePlan plan) {
        if (plan != null) {
            setSelectedPlan(plan);
            mBinding.rechargeAmountTv.setText(plan.getPrice() + "元");
            mBinding.payAmountTv.setText("￥" + plan.getPrice());
            if (plan.getId() == null) {
                showCustomAmountDialog(position, plan);
            }
        }
    }

    @Override
    public RechargeAdapter<RechargePlan> createAdapter() {
        return new RechargePlanAdapter();
    }

    private void showCustomAmountDialog(int position, RechargePlan plan) {
        if (mAmountDialog == null) {
            mAmountDialog = new CustomAmountDialog(this);
            // The listener is attached only when the dialog is built, so it keeps the plan and
            // position passed on that first call.
            mAmountDialog.setOnClickListener((price, amount) -> {
                if (mRechargeResp == null) {
                    return;
                }

                // Writes the entered values into the plan object itself, so mSelectedPlan and the
                // adapter row both see them without being reselected.
                plan.setAmount(amount);
                plan.setPrice(price);

                mBinding.rechargeAmountTv.setText(plan.getPrice() + "元");
                mBinding.payAmountTv.setText("￥" + plan.getPrice());

                // Rebinding the row lets setData2View switch from the placeholder text to the
                // entered amount and price.
                mAdapter.notifyItemChanged(position);
            });
        }
        // The dialog is given the ratio of the checked payment method, and it is not shown if
        // neither method is checked.
        int checkedId = mBinding.paymentGroup.getCheckedRadioButtonId();
        if (checkedId == R.id.wechat_radio) {
            mAmountDialog.show(mRechargeResp.getRmdRatio());
        } else if (checkedId == R.id.hb_radio) {
            mAmountDialog.show(mRechargeResp.getHbRatio());
        }
    }

    @Override
    public void onPlanResult(RechargePlanResp result) {
        // Stored before the null check, so a null result also blocks payment in onPayClick.
        mRechargeResp = result;
        if (result == null) {
            return;
        }

        mBinding.balanceTv.setText("" + result.getMember().getBean());
        // Shows the price of one bean: a ratio of 10 beans a yuan is shown as 0.1 yuan.
        float beanPrice = 1.f / mRechargeResp.getRmdRatio();
        mBinding.rechargeRatioTv.setText(String.format(getString(R.string.app_bean_recharge_radio), beanPrice));
        // The presenter appends the custom item on success, so an empty list here leaves the
        // adapter's data unchanged.
        if (result.getPlans() == null || result.getPlans().isEmpty()) {
            return;
        }
        mAdapter.setNewData(result.getPlans());
    }

    @Override
    public void onOrderResult(WechatOrderResp result) {
        // Enabled again here, whether or not WeChat can be opened.
        mBinding.rechargeBtn.setEnabled(true);
        // Kept even when WeChat is missing, so a later onResume still queries this order.
        mTradeNo = result.getTradeno();
        if (WXManager.getInstance(this).isWxInstalled()) {
            WXManager.getInstance(this).invokePay(result);
        } else {
            error(getString(R.string.un_instance_wechat));
        }
    }

    @Override
    public void onHbPayResult(OrderInfo result) {
        mBinding.rechargeBtn.setEnabled(true);
        if (result == null) {
            return;
        }
        // The hb result is handed over whole, so the result screen does not query the order again,
        // and the recharge screen closes.
        Bundle bundle = new Bundle();
        bundle.putSerializable(PayResultActivity.ORDER_INFO, result);
        IntentUtils.startActivity(this, PayResultActivity.class, bundle);
        finish();
    }

    @Override
    public void onOrderInfoResult(OrderInfo result) {
        // A null order leaves this screen open and mTradeNo set, so the next onResume queries it
        // again.
        if (result == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(PayResultActivity.ORDER_INFO, result);
        IntentUtils.startActivity(this, PayResultActivity.class, bundle);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while visible; because the subscription is sticky, an event posted while
        // this screen was stopped is delivered on registering.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns, such as after leaving WeChat, as long as a trade
        // number is pending.
        if (!TextUtils.isEmpty(mTradeNo)) {
            mPresenter.requestOrderInfo(mTradeNo);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        LogUtils.i("BeanRechargeActivity", "onPayResultEvent");
        // Removed at once so the same sticky event is not delivered again at the next onStart.
        EventBus.getDefault().removeStickyEvent(event);
        // An event with no pending order from this screen is ignored.
        if (TextUtils.isEmpty(mTradeNo)) {
            return;
        }
        Bundle bundle = new Bundle();
        // Only the trade number is passed, so PayResultActivity fetches the order itself.
        bundle.putString(PayResultActivity.TRADE_NO, mTradeNo);
        IntentUtils.startActivity(this, PayResultActivity.class, bundle);
        // The result screen now handles this order, so the following onResume does not query it again,
        // and this screen closes as it does in onOrderInfoResult.
        mTradeNo = null;
        finish();
    }

    /**
     * Shows the amount and price of each plan, and placeholder strings for the custom item until a
     * positive price has been set.
     */
    private static class RechargePlanAdapter extends RechargeAdapter<RechargePlan> {

        @Override
        public void setData2View(BaseViewHolder helper, RechargePlan item) {
            if (item.getId() == null) {
                Context context = helper.itemView.getContext();
                if (item.getPrice() > 0) {
                    helper.setText(R.id.amount_tv, "" + item.getAmount())
                            .setText(R.id.price_tv, "￥" + item.getPrice());
                } else {
                    helper.setText(R.id.amount_tv, context.getString(R.string.app_any_number))
                            .setText(R.id.price_tv, context.getString(R.string.app_custom_recharge_amount));
                }
            } else {
                helper.setText(R.id.amount_tv, "" + item.getAmount())
                        .setText(R.id.price_tv, "￥" + item.getPrice());
            }
        }
    }
}
