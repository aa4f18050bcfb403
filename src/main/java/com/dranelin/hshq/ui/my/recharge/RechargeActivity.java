/*
 * Base screen for recharging, generic over the plan type: it inflates the shared layout, creates a
 * RechargePresenter, shows the plans from the subclass's adapter in a three-column grid, and
 * routes the recharge button to onPayClick. Because mAdapter is created in initView, subclasses
 * must call super.initView before using it. The current choice is held in mSelectedPlan and is set
 * through setSelectedPlan, which also enables or disables the button.
 */
package com.dranelin.hshq.ui.my.recharge;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.ActivityRechargeBinding;
import com.dranelin.hshq.widget.CommonItemDecoration;

public abstract class RechargeActivity<T> extends BaseMvpActivity<ActivityRechargeBinding, RechargePresenter>
        implements RechargeContract.View {
    /**
     * Null until initView calls createAdapter.
     */
    protected RechargeAdapter<T> mAdapter;
    /**
     * Null until a plan is selected; read by the subclass's onPayClick.
     */
    protected T mSelectedPlan;

    @Override
    protected ActivityRechargeBinding getViewBinding() {
        return ActivityRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected RechargePresenter createPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle(R.string.app_recharge);
        mBinding.titleBar.setOnLeftIconClickListener(view -> onBackPressed());

        // The subclass supplies the adapter here, so it needs no fields set by its own initView.
        mAdapter = createAdapter();

        mBinding.rechargePlanRv.setLayoutManager(new GridLayoutManager(this, 3));
        // Item spacing uses the horizontal activity margin and an 8dp gap.
        mBinding.rechargePlanRv.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin),
                getResources().getDimensionPixelOffset(R.dimen.dimen_8dp)));

        mBinding.rechargePlanRv.setAdapter(mAdapter);
        // The clicked button is passed on, so onPayClick can disable it while a request runs.
        mBinding.rechargeBtn.setOnClickListener(this::onPayClick);
    }

    protected abstract void onPayClick(View view);

    protected void setRechargeRadio(CharSequence text) {
        mBinding.rechargeRatioTv.setText(text);
    }

    protected void setRechargeRadio(int res) {
        mBinding.rechargeRatioTv.setText(res);
    }

    protected void setUsage(CharSequence text) {
        mBinding.usageTv.setText(text);
    }

    protected void setUsage(int res) {
        mBinding.usageTv.setText(res);
    }

    /**
     * The recharge button is enabled only while a plan is selected; passing null disables it.
     */
    protected void setSelectedPlan(T plan) {
        mSelectedPlan = plan;
        mBinding.rechargeBtn.setEnabled(mSelectedPlan != null);
    }

    @Override
    protected void initData() {

    }

    public abstract RechargeAdapter<T> createAdapter();
}
