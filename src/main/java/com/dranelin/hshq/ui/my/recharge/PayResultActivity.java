/*
 * Shows the result of a recharge payment. The order comes either as a serialized OrderInfo extra,
 * which is shown directly, or as a trade number, which ResultPresenter looks up; both paths end in
 * onOrderInfoResult, which fills in the state icon, the state text, the remarks and the formatted
 * order details. Leaving the screen posts a sticky BeanChangedEvent, which stays on the bus until
 * a subscriber removes it.
 */
package com.dranelin.hshq.ui.my.recharge;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dranelin.base.util.DateUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.OrderInfo;
import com.dranelin.hshq.data.bean.event.BeanChangedEvent;
import com.dranelin.hshq.databinding.ActivityPayResultBinding;
import com.dranelin.hshq.widget.OvalShapeDrawable;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class PayResultActivity extends BaseMvpActivity<ActivityPayResultBinding, ResultPresenter>
        implements ResultContract.View {
    /**
     * Intent extra keys; BeanRechargeActivity sets one or the other.
     */
    public static final String TRADE_NO = "tradeNo";
    public static final String ORDER_INFO = "orderInfo";

    @Override
    protected ActivityPayResultBinding getViewBinding() {
        return ActivityPayResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The header always takes the success color, whatever state the order has.
        int bgColor = ContextCompat.getColor(this, R.color.pay_state_success);
        getWindow().setStatusBarColor(bgColor);
        mBinding.stateLayout.setBackground(new OvalShapeDrawable(bgColor));

        initListener();

        String tradeNo = getIntent().getStringExtra(TRADE_NO);
        Serializable orderInfo = getIntent().getSerializableExtra(ORDER_INFO);
        // The OrderInfo extra wins over the trade number; with neither, the screen keeps its
        // layout defaults.
        if (orderInfo instanceof OrderInfo) {
            onOrderInfoResult((OrderInfo) orderInfo);
        } else if (!TextUtils.isEmpty(tradeNo)) {
            mPresenter.requestOrderInfo(tradeNo);
        }
    }

    private void initListener() {
        // Goes through onBackPressed, so the finish button also posts the bean event.
        mBinding.finishBtn.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ResultPresenter createPresenter() {
        return new ResultPresenter(this);
    }

    @Override
    public void onOrderInfoResult(OrderInfo result) {
        // State 1 shows the success icon; any other value shows the failure icon.
        mBinding.payStateIv.setImageResource(result.getState() == 1
                ? R.drawable.app_ic_pay_success : R.drawable.app_ic_pay_fail);
        mBinding.payStateTv.setText(result.getTradeSubState());
        mBinding.msgTv.setText(result.getRemarks());
        // The format string takes, in this order, goods name, total, pay time formatted as a date,
        // and payment.
        String orderInfoText = String.format(getString(R.string.app_spell_bean_order_info), result.getGoodsName(),
                result.getTotal(), DateUtils.toDate("yyyy-MM-dd HH:mm:ss", result.getPaytime()),
                result.getPayment());
        mBinding.orderInfoTv.setText(orderInfoText);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted whether or not the payment succeeded.
        EventBus.getDefault().postSticky(new BeanChangedEvent());
    }
}
