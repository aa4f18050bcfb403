/*
 * Shows the user's integral detail records as a paged list filtered by type and month, with a
 * total above it. One query object holds both the filter and the page state. Pull-to-refresh, a
 * type change, a month picked in the dialog and a tap on the empty view all reset it to the first
 * page, while reaching the list end advances it; each path then asks the presenter for that page.
 * Results return through onIntegralDetailResult, which replaces the list on a first page and
 * appends otherwise.
 */
package com.dranelin.hshq.ui.my.integral.detail;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.dranelin.base.util.DateUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.IntegralDetail;
import com.dranelin.hshq.data.bean.IntegralDetailQueryParam;
import com.dranelin.hshq.data.bean.IntegralDetailResp;
import com.dranelin.hshq.databinding.ActivityIntegralDetailBinding;
import com.dranelin.hshq.ui.dialog.IntegralDateDialog;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.Calendar;

public class IntegralDetailActivity extends BaseMvpActivity<ActivityIntegralDetailBinding, DetailPresenter> implements Contract.View {

    private DetailAdapter mAdapter;
    private DatePicker mDatePicker;
    private IntegralDateDialog mDateDialog;

    /**
     * Shared with the presenter by reference; its page and filter fields are changed in place
     * before every request.
     */
    private IntegralDetailQueryParam mQueryParam;

    @Override
    protected ActivityIntegralDetailBinding getViewBinding() {
        return ActivityIntegralDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Created before the listeners and the date setup below, which all write into it.
        mQueryParam = new IntegralDetailQueryParam();

        mBinding.leftIcon.setOnClickListener(v -> onBackPressed());
        mBinding.titleView.setText(R.string.app_title_integral_detail);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new LinearItemDecoration(0, getResources().getDimensionPixelSize(R.dimen.dimen_1dp), 0, 0));
        mAdapter = new DetailAdapter();
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        // Keeps load-more off while the items do not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage(mBinding.recyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recyclerView);
        // Tapping the empty view retries from the first page.
        mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mBinding.recyclerView, v -> onRefresh()));

        String[] integralType = getResources().getStringArray(R.array.integral_type);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.sp_item_selected, integralType);
        adapter.setDropDownViewResource(R.layout.sp_dropdown);
        mBinding.typeSp.setAdapter(adapter);
        // Selects the first type before initListener attaches the selection listener.
        mBinding.typeSp.setSelection(0, true);
        initListener();
        initDateData();
        // Runs after initDateData, so the first request already carries the current month as its
        // range.
        onRefresh();
    }

    private void initDateData() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so one is added: March is 2 and becomes 3, giving the
        // year followed by -03.
        String month = convertDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        mQueryParam.sdate = month;
        mQueryParam.edate = month;
        mBinding.dateTv.setText(month);
    }

    private String convertDate(int year, int month) {
        // Zero-pads the month to two digits, e.g. 3 becomes 03 and 11 stays 11.
        return String.format("%d-%02d", year, month);
    }

    private void initListener() {
        mBinding.refreshView.setOnRefreshListener(this::onRefresh);
        mBinding.typeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position itself is stored as the type, so reordering the
                // integral_type array changes which type each entry sends.
                mQueryParam.paytype = position;
                onRefresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mBinding.dateTv.setOnClickListener(this::onDateClick);
    }

    private void onDateClick(View v) {
        // The dialog is built once and reused; its callback uses the picked month as both start
        // and end of the range and reloads from the first page.
        if(mDateDialog == null){
            mDateDialog = new IntegralDateDialog(this);
            mDateDialog.setOnClickListener(date -> {
                mQueryParam.sdate = date;
                mQueryParam.edate = date;
                mBinding.dateTv.setText(date);
                onRefresh();
            });
        }
        mDateDialog.show();
    }

    private void onLoadMore() {
        // Advances the shared page before the request, so the presenter sees the next page.
        mQueryParam.nextPage();
        mPresenter.requestIntegralDetail(mQueryParam);
    }

    private void onRefresh() {
        mQueryParam.refresh();
        mPresenter.requestIntegralDetail(mQueryParam);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected DetailPresenter createPresenter() {
        return new DetailPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mDatePicker != null && mDatePicker.isShowing()){
            mDatePicker.dismiss();
            mDatePicker = null;
        }
    }

    @Override
    public void onIntegralDetailResult(IntegralDetailResp resp) {
        // The total is updated from every response, load-more pages included.
        mBinding.integralCountTv.setText("" + resp.getTotal());
        // On a first-page result the refresh spinner stops and old rows are cleared before the new
        // ones are added.
        if(mQueryParam.isFirstPage()){
            mBinding.refreshView.setRefreshing(false);
            mAdapter.setNewData(null);
        }
        // A null or empty list ends paging; otherwise the page is appended and load-more stays
        // open.
        if(resp.getList() == null || resp.getList().isEmpty()){
            mAdapter.loadMoreEnd();
        }else {
            mAdapter.loadMoreComplete();
            mAdapter.addData(resp.getList());
        }
    }

    /**
     * Binds one record per row: remarks as the title, status and pay time on the date line, an
     * optional balance, and a signed, colored value.
     */
    private static class DetailAdapter extends BaseQuickAdapter<IntegralDetail, BaseViewHolder>{

        public DetailAdapter() {
            super(R.layout.app_item_integral_detail);
        }

        @Override
        protected void convert(BaseViewHolder helper, IntegralDetail item) {
            // The pay time is formatted as yyyy-MM-dd HH:mm and follows the status text after two
            // spaces.
            helper.setText(R.id.name_tv, item.getRemarks())
                    .setText(R.id.date_tv, item.getStateCN() + "  " + DateUtils.toDate("yyyy-MM-dd HH:mm", item.getPayTime()));
            // The balance text is only filled when a balance is present, and cleared otherwise.
            if (item.getBalance() != null){
                helper.setText(R.id.balance_tv, String.format(helper.itemView.getContext().getString(R.string.app_item_integral_balance), item.getBalance()));
            }else {
                // Clearing matters because rows are recycled and would otherwise keep a previous
                // item's balance.
                helper.setText(R.id.balance_tv, "");
            }
            TextView valueView = helper.getView(R.id.value_tv);
            // Positive values get a plus sign and red; zero and negatives show as they are in
            // blue, e.g. 5 gives +5 in red, while -3 gives -3 and 0 gives 0, both in blue.
            if(item.getOrderPrice() > 0){
                valueView.setText("+" + item.getOrderPrice());
                valueView.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.red));
            }else {
                valueView.setText("" + item.getOrderPrice());
                valueView.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.blue));
            }
        }
    }
}
