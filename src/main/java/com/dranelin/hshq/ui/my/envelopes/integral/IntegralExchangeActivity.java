/*
 * Lets a user turn integral points into beans at the server's ratio. On start it asks the
 * presenter for the plans, which set the ratio, the usable balance and an input cap, and each edit
 * of the amount updates a live bean preview. Confirming checks that the amount is a whole multiple
 * of the ratio before requesting the exchange. A returned order opens a result dialog whose
 * dismissal closes the screen, and a sticky BeanChangedEvent announces the change.
 */
package com.dranelin.hshq.ui.my.envelopes.integral;

import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SoftKeyboardUtils;
import com.dranelin.base.widget.input.ValueRangeFilter;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.OrderInfo;
import com.dranelin.hshq.data.bean.RechargePlanResp;
import com.dranelin.hshq.data.bean.event.BeanChangedEvent;
import com.dranelin.hshq.databinding.ActivityIntegralExchangeBinding;
import com.dranelin.hshq.ui.dialog.ExchangeIntegralDialog;
import com.dranelin.hshq.ui.my.integral.detail.IntegralDetailActivity;

import org.greenrobot.eventbus.EventBus;

public class IntegralExchangeActivity extends BaseMvpActivity<ActivityIntegralExchangeBinding, ExchangePresenter> implements Contract.View {
    /**
     * Created on the first result and reused; its dismiss listener finishes the activity.
     */
    private ExchangeIntegralDialog mExchangeDialog;
    /**
     * Integral points per bean; 0 until the plans arrive.
     */
    private int mExchangeRatio;
    /**
     * Member's integral balance from the plans; it is the upper bound of the input filter and the
     * amount that exchange all fills in.
     */
    private int mUsableIntegral;

    @Override
    protected void initData() {

    }

    @Override
    protected ActivityIntegralExchangeBinding getViewBinding() {
        return ActivityIntegralExchangeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.blue));
        mBinding.titleBar.setTitle(R.string.app_integral_recharge);
        mBinding.titleBar.setRightTextVisibility(View.VISIBLE);
        mBinding.titleBar.setRightText(R.string.app_exchange_integral_detail);
        mBinding.titleBar.setOnLeftIconClickListener(v->onBackPressed());
        mBinding.titleBar.setOnRightTextClickListener(v->IntentUtils.startActivity(this, IntegralDetailActivity.class));
        mBinding.tipsTv.setText(Html.fromHtml(getString(R.string.app_exchange_integral_usage)));
        initListener();
        // Fetches the ratio and balance; until onIntegralResult runs, both stay 0.
        mPresenter.requestIntegral();
    }

    private void initListener() {
        mBinding.inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                convert2bean(s.toString());
            }
        });
        mBinding.exchangeAllBtn.setOnClickListener(v->{
            // Fills in the whole balance and moves the cursor to the end; the text watcher then
            // refreshes the preview.
            mBinding.inputView.setText("" + mUsableIntegral);
            mBinding.inputView.setSelection(mBinding.inputView.length());
        });
        mBinding.sureBtn.setOnClickListener(this::onSureClick);
    }

    private void onSureClick(View v) {
        try {
            SoftKeyboardUtils.closeKeyboard(mBinding.inputView);
            // Disabled before parsing to block repeat taps. A rejected input or a failed request
            // re-enables it.
            v.setEnabled(false);
            // An empty or non-numeric field throws here and lands in the catch, which shows the
            // same input error.
            int integral = Integer.parseInt(mBinding.inputView.getText().toString());
            // With ratio 10, 250 passes and 255 is rejected, since 255 % 10 is 5. Before the plans
            // load the ratio is 0, so the modulo throws ArithmeticException and the catch reports
            // the error.
            if (integral % mExchangeRatio != 0) {
                error(String.format(getString(R.string.app_integral_exchange_input_error), mExchangeRatio));
                v.setEnabled(true);
                return;
            }

            mPresenter.requestIntegralExchange(integral);
        } catch (Exception ignore) {
            error(String.format(getString(R.string.app_integral_exchange_input_error), mExchangeRatio));
            v.setEnabled(true);
        }
    }

    private void convert2bean(String s) {
        // An empty field shows 0 beans instead of parsing.
        if (TextUtils.isEmpty(s)) {
            mBinding.exchangeAmountTv.setText(String.format(getString(R.string.app_convertible_bean), 0));
        } else {
            try {
                // Integer division rounds down: with ratio 10, 255 points preview 25 beans. A
                // parse failure or a ratio of 0 throws and leaves the previous preview.
                int beans = Integer.parseInt(s) / mExchangeRatio;
                mBinding.exchangeAmountTv.setText(String.format(getString(R.string.app_convertible_bean), beans));
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected ExchangePresenter createPresenter() {
        return new ExchangePresenter(this);
    }

    @Override
    public void onIntegralResult(RechargePlanResp data) {
        // A missing response or member leaves the ratio and balance at 0.
        if (data == null || data.getMember() == null) {
            return;
        }

        mExchangeRatio = data.getIntegralRatio();
        mUsableIntegral = data.getMember().getIntegral();
        // Caps typed values between 0 and the balance via ValueRangeFilter.
        mBinding.inputView.setFilters(new InputFilter[]{new ValueRangeFilter(0, mUsableIntegral)});
        mBinding.exchangeView.setText(String.format(getString(R.string.app_integral_exchange_tips), mExchangeRatio));
        mBinding.balanceTv.setText("" + mUsableIntegral);
    }

    @Override
    public void error(String message) {
        super.error(message);
        // A failed request leaves the exchange to be confirmed again.
        mBinding.sureBtn.setEnabled(true);
    }

    @Override
    public void onExchangeResult(OrderInfo orderInfo) {
        if (orderInfo == null){
            return;
        }
        showExchangeResult(orderInfo);
        // Sticky, so a subscriber that registers later still receives the latest event.
        EventBus.getDefault().postSticky(new BeanChangedEvent());
    }

    private void showExchangeResult(OrderInfo orderInfo){
        if (mExchangeDialog == null) {
            mExchangeDialog = new ExchangeIntegralDialog(this);
            mExchangeDialog.setOnDismissListener(dialog -> finish());
        }
        mExchangeDialog.show(orderInfo.getState(),orderInfo.getTradeSubState());
    }
}
