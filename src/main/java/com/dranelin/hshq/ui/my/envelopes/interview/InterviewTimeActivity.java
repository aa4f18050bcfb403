/*
 * Lets a user exchange an amount, capped by the member's bean count, for interview time. On start
 * the presenter loads the plans, which set the time ratio, the input cap and the member's current
 * time, shown in blue. Each edit converts the typed amount into an hours-and-minutes preview.
 * Confirming sends the parsed amount straight to the presenter. A returned response shows its
 * remark in a tips dialog whose dismissal closes the screen, and a sticky BeanChangedEvent is
 * posted.
 */
package com.dranelin.hshq.ui.my.envelopes.interview;

import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dranelin.base.util.DateUtils;
import com.dranelin.base.util.SoftKeyboardUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.base.widget.input.ValueRangeFilter;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.RechargePlanResp;
import com.dranelin.hshq.data.bean.RechargeTimeResp;
import com.dranelin.hshq.data.bean.event.BeanChangedEvent;
import com.dranelin.hshq.databinding.ActivityTimeExchangeBinding;
import com.dranelin.hshq.ui.dialog.TipsDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe：面试时长兑换
 */
public class InterviewTimeActivity extends BaseMvpActivity<ActivityTimeExchangeBinding, TimePresenter> implements Contract.View {
    /**
     * Seconds per hour; convertToTime treats the amount times the ratio as seconds.
     */
    private static final int HOUR = 3600;

    private TipsDialog mExchangeDialog;
    /**
     * Multiplier from the typed amount to seconds; 0 until the plans arrive.
     */
    private int mExchangeRatio;
    /**
     * Filled from the member's bean count; it caps the input and is the value that exchange all
     * enters.
     */
    private int mUsableTime;

    @Override
    protected void initData() {

    }

    @Override
    protected ActivityTimeExchangeBinding getViewBinding() {
        return ActivityTimeExchangeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle(R.string.app_title_interview_time_exchange);
        mBinding.titleBar.setOnLeftIconClickListener(v->onBackPressed());
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.blue));
        initListener();
        mPresenter.requestIntegral();
        // Sets the initial preview; with input 0 the time is 0, so neither an hour nor a minute
        // count is appended and only the prefix shows.
        convertToTime("0");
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
                convertToTime(s.toString());
            }
        });
        mBinding.exchangeAllBtn.setOnClickListener(v->{
            mBinding.inputView.setText("" + mUsableTime);
            mBinding.inputView.setSelection(mBinding.inputView.length());
        });
        mBinding.sureBtn.setOnClickListener(this::onSureClick);
    }

    private void onSureClick(View v) {
        try {
            SoftKeyboardUtils.closeKeyboard(mBinding.inputView);
            // Disabled to block repeat taps. A failed request re-enables it. Unlike the integral
            // screen, no multiple-of-ratio check follows.
            v.setEnabled(false);
            // An empty or non-numeric field throws here; the catch shows the input hint as the
            // error.
            int time = Integer.parseInt(mBinding.inputView.getText().toString());
            mPresenter.requestExchange(time);
        } catch (Exception ignore) {
            error(getString(R.string.lb_input_view_hint));
            v.setEnabled(true);
        }
    }

    private void convertToTime(String s) {
        if (TextUtils.isEmpty(s)) {
            // An empty field reads as 0 minutes, unlike "0", which shows only the prefix.
            mBinding.exchangeAmountTv.setText(getString(R.string.app_convertible_interview_time) + "0" + getString(R.string.app_minute));
        } else {
            // A non-numeric string throws from parseFloat and leaves the previous preview in
            // place.
            try {
                StringBuilder sb = new StringBuilder();
                sb.append(getString(R.string.app_convertible_interview_time));
                // With ratio 60 and input 75, the time is 4500 seconds.
                float time = Float.parseFloat(s) * mExchangeRatio;
                // 4500 / 3600 gives 1 hour; a zero hour count is left out.
                int hour = (int) (time / HOUR);
                if (hour != 0) {
                    sb.append(hour);
                    sb.append(getString(R.string.app_hour));
                }

                // The remaining 900 seconds give 15 minutes; leftover seconds are dropped, and a
                // zero minute count is left out.
                int minute = (int) ((time % HOUR) / 60);
                if (minute != 0) {
                    sb.append(minute);
                    sb.append(getString(R.string.app_minute));
                }

                mBinding.exchangeAmountTv.setText(sb.toString());
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected TimePresenter createPresenter() {
        return new TimePresenter(this);
    }

    @Override
    public void onIntegralResult(RechargePlanResp data) {
        if (data == null || data.getMember() == null) {
            return;
        }

        mExchangeRatio = data.getTimeRatio();
        // The input cap and the balance come from the member's bean count, not from a time field.
        mUsableTime = data.getMember().getBean();
        mBinding.inputView.setFilters(new InputFilter[]{new ValueRangeFilter(0, mUsableTime)});
        mBinding.balanceTv.setText("" + mUsableTime);

        SpannableStringBuilder usageTime = new SpannableStringBuilder();
        usageTime.append(getString(R.string.app_interview_usage_time));
        // Appends the member's time, formatted by DateUtils.covert2HourMinute, in blue after the
        // usage label.
        SpannedUtils.appendSpan(usageTime,
                DateUtils.covert2HourMinute(data.getMember().getTime().intValue()),
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue)));
        mBinding.usageTimeTv.setText(usageTime);
    }

    @Override
    public void error(String message) {
        super.error(message);
        // A failed request leaves the exchange to be confirmed again.
        mBinding.sureBtn.setEnabled(true);
    }

    @Override
    public void onExchangeResult(RechargeTimeResp result) {
        if (result == null){
            return;
        }
        showExchangeResult(result);
        // Sticky, so a subscriber that registers later still receives the latest event.
        EventBus.getDefault().postSticky(new BeanChangedEvent());
    }

    private void showExchangeResult(RechargeTimeResp result) {
        if (mExchangeDialog == null) {
            mExchangeDialog = new TipsDialog(this);
            // Created once and reused; dismissing it finishes the activity.
            mExchangeDialog.setOnDismissListener(dialog -> finish());
        }
        mExchangeDialog.show(result.getRemark());
    }
}
