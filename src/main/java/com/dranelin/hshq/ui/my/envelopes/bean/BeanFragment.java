/*
 * Shows the bean balance and a paged list of bean records that can be filtered by type. It also
 * has buttons that open the recharge, integral exchange and interview-time screens. onRefresh and
 * onLoadMore move mPageConfig and pass it, together with the current type filter, to
 * BeanPresenter. The presenter answers through onBeanResult or error, and these use the page state
 * to clear or append rows. While the fragment is started, a sticky BeanChangedEvent triggers a
 * reload, and choosing a type in the dialog reloads with the new filter.
 */
package com.dranelin.hshq.ui.my.envelopes.bean;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.DateUtils;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.BeanRecord;
import com.dranelin.hshq.data.bean.BeanRecordResp;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.bean.event.BeanChangedEvent;
import com.dranelin.hshq.databinding.FragmentCoinBinding;
import com.dranelin.hshq.ui.dialog.BeanTypeDialog;
import com.dranelin.hshq.ui.my.envelopes.integral.IntegralExchangeActivity;
import com.dranelin.hshq.ui.my.envelopes.interview.InterviewTimeActivity;
import com.dranelin.hshq.ui.my.recharge.BeanRechargeActivity;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BeanFragment extends BaseMvpFragment<FragmentCoinBinding, BeanPresenter> implements Contract.View {
    private PageConfig mPageConfig;
    private BeanRecordAdapter mAdapter;
    private BeanTypeDialog mBeanTypeDialog;

    /**
     * Filter sent with every request. The dialog listener sets 0 for all types, 1 for "充值" and 2
     * for "消费".
     */
    private int type = 0;

    @Override
    protected FragmentCoinBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCoinBinding.inflate(inflater, container, false);
    }

    @Override
    protected BeanPresenter createPresenter() {
        return new BeanPresenter(this);
    }

    @Override
    protected void initView(View root) {
        mPageConfig = new PageConfig();
        mAdapter = new BeanRecordAdapter();
        mBinding.recordRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recordRv.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_2dp)));
        mAdapter.bindToRecyclerView(mBinding.recordRv);
        mAdapter.disableLoadMoreIfNotFullPage(mBinding.recordRv);
        initListener();

        // Page one is requested as soon as the view is built.
        onRefresh();
    }

    private void initListener() {
        mBinding.coinRechargeBtn.setOnClickListener(this::onBeanRechargeClick);
        mBinding.integralRechargeBtn.setOnClickListener(this::onIntegralRechargeClick);
        mBinding.timeRechargeBtn.setOnClickListener(this::onTimeRechargeClick);
        mBinding.coinRecordChooseBtn.setOnClickListener(this::onCoinRecordPayChooseClick);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recordRv);
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * The ids given here are not the request type; the listener in showBeanTypeDialog maps the
     * choice by name.
     */
    private void onCoinRecordPayChooseClick(View view) {
        List<Education> dataList = new ArrayList<>();
        Education allType = new Education();
        allType.setId(0);
        allType.setName("全部类型");
        dataList.add(allType);

        Education consumeType = new Education();
        consumeType.setId(1);
        consumeType.setName("消费");
        dataList.add(consumeType);

        Education rechargeType = new Education();
        rechargeType.setId(2);
        rechargeType.setName("充值");
        dataList.add(rechargeType);

        showBeanTypeDialog(dataList);
    }

    private void onTimeRechargeClick(View v) {
        IntentUtils.startActivity(requireContext(), InterviewTimeActivity.class);
    }

    private void onRefresh() {
        mPageConfig.refresh();
        mPresenter.requestBean(mPageConfig, type);
    }

    private void onLoadMore() {
        mPageConfig.nextPage();
        mPresenter.requestBean(mPageConfig, type);
    }

    private void onIntegralRechargeClick(View v) {
        IntentUtils.startActivity(requireContext(), IntegralExchangeActivity.class);
    }

    private void onBeanRechargeClick(View v) {
        IntentUtils.startActivity(requireContext(), BeanRechargeActivity.class);
    }

    @Override
    public void onBeanResult(BeanRecordResp result) {
        // On a first-page result, the spinner stops and old rows are cleared before anything else,
        // so a refresh replaces the list.
        if (mPageConfig.isFirstPage()) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);
        }

        if (result == null) {
            // A null result leaves the list empty and the balance text unchanged.
            return;
        }

        // The balance shows the total followed by the unit string in the main text size. For
        // example, a total of 120 shows "120" with the unit appended.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(String.valueOf(result.getTotal()));
        SpannedUtils.appendSpan(builder, getString(R.string.app_bean_unit), new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_main)));
        mBinding.coinBalanceTv.setText(builder);
        if (result.getList() != null && !result.getList().isEmpty()) {
            // A short page ends paging. With a page size of 10, a page of 4 records appends them
            // and turns load-more off.
            if (result.getList().size() < mPageConfig.getPageSize()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(result.getList());
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.addData(result.getList());
            }
        } else {
            // An empty or missing list is treated as the end of the data, not as a failure.
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void error(String msg) {
        super.error(msg);
        // A page-one failure stops the refresh spinner; a later-page failure marks load-more as
        // failed and steps the page back, so a retry asks for the same page.
        if (mPageConfig.isFirstPage()) {
            mBinding.refreshLayout.setRefreshing(false);
        } else {
            mPageConfig.setPage(mPageConfig.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment is subscribed only between onStart and onStop. Sticky events posted while
        // it is stopped are delivered when it registers again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removing the sticky event after handling it stops the same event from triggering a reload on
     * every later onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBeanChangedEvent(BeanChangedEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        onRefresh();
    }

    private void showBeanTypeDialog(List<Education> dataList) {
        // The dialog and its listener are created on the first click only, so later calls reuse
        // the list passed the first time.
        if (mBeanTypeDialog == null) {
            mBeanTypeDialog = new BeanTypeDialog(getContext(), dataList);
            mBeanTypeDialog.setOnSelectedListener(beanType -> {
                // The filter is chosen by the option's name, not its id. Any name other than the
                // two listed resets the filter to all types.
                if (beanType.getName().equals("消费")) {
                    type = 2;
                    mBinding.coinRecordChooseBtn.setText("消费");
                } else if (beanType.getName().equals("充值")) {
                    type = 1;
                    mBinding.coinRecordChooseBtn.setText("充值");
                } else {
                    type = 0;
                    mBinding.coinRecordChooseBtn.setText("全部类型");
                }
                onRefresh();
            });
        }
        mBeanTypeDialog.show();
    }

    /**
     * Binds each BeanRecord row: type name, formatted time, remark, balance after the change,
     * signed amount and an icon chosen by record type.
     */
    private static class BeanRecordAdapter extends BaseQuickAdapter<BeanRecord, BaseViewHolder> {

        public BeanRecordAdapter() {
            super(R.layout.app_item_coin_records);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanRecord item) {
            helper.setText(R.id.name_tv, item.getType_name()).setText(R.id.date_tv, DateUtils.toDate("yyyy-MM-dd HH:mm", item.getAddTime()));
            helper.setText(R.id.pay_name_view, item.getRemark());
            helper.setText(R.id.amount_tv, item.getBean_aft());
            int colorId = R.color.text_color_dark;
            String bean;
            // Positive amounts get a "+" and red text, so 5 shows "+5". Negative and zero amounts
            // show as-is in the dark colour, so -3 shows "-3".
            if (item.getBean() > 0) {
                bean = "+" + item.getBean();
                colorId = R.color.red;
            } else if (item.getBean() < 0) {
                bean = item.getBean() + "";
            } else {
                bean = item.getBean() + "";
            }
            TextView textView = helper.getView(R.id.pay_tv);
            textView.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), colorId));
            textView.setText(bean);

            //1充值 2消费
            if (item.getType() == 1) {
                GlideUtils.loadCircleImage(mContext, R.mipmap.add_bean, helper.getView(R.id.portrait_view));
            } else {
                GlideUtils.loadCircleImage(mContext, R.mipmap.kou_bean, helper.getView(R.id.portrait_view));
            }
        }
    }
}
