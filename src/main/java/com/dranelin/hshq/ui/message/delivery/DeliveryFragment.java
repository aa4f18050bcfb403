/*
 * Shows the user's job-application messages as a paged list with pull-to-refresh and load-more.
 * The first onResume calls onRefresh, which resets the page config and asks the presenter for page
 * one, or shows a login view when logged out. Scrolling to the end advances the page and asks for
 * the next one. onRecordResult clears the list on page one and appends rows, ending load-more when
 * a page comes back short or empty. Tapping a row asks the presenter to mark it read; onReadResult
 * then redraws that row, posts a MsgEvent and opens the job's details.
 */
package com.dranelin.hshq.ui.message.delivery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.RefreshableFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ApplyMsgResponse;
import com.dranelin.hshq.data.bean.MsgResult;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.event.MsgEvent;
import com.dranelin.hshq.ui.adapter.DeliverysAdapter;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class DeliveryFragment extends RefreshableFragment<DeliveryPresenter> implements DeliveryContract.View {

    /**
     * Lets only the first onResume load data; later resumes keep the rows already shown.
     */
    private boolean isFirst = true;
    private PageConfig mPageConfig;
    private DeliverysAdapter mAdapter;

    public static DeliveryFragment newInstance() {
        return new DeliveryFragment();
    }

    @Override
    protected DeliveryPresenter createPresenter() {
        return new DeliveryPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Paging state shared by onRefresh, onLoadMore, onRecordResult and onRefreshError.
        mPageConfig = new PageConfig();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));
        mAdapter = new DeliverysAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mRecyclerView);
        // Keeps the load-more footer from firing while the rows do not yet fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);

        mAdapter.setOnItemClickListener((adapter, view1, i) -> {
            ApplyMsgResponse.ApplyMsg applyMsg = mAdapter.getItem(i);
            // getItem gives null for a position outside the data, and then no read request is
            // sent.
            if (applyMsg != null) {
                mPresenter.requestRead(applyMsg, i);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
            onRefresh();
        }
    }

    /**
     * The page is advanced before the request, and onRefreshError steps it back if that page
     * fails.
     */
    private void onLoadMore() {
        mPageConfig.nextPage();
        mPresenter.requestApplyRecord(mPageConfig.getPage());
    }

    @Override
    protected void onRefresh() {
        // When logged out no request is made: the spinner is stopped and a login view becomes the
        // empty view.
        if (mPresenter.isLogin()) {
            mPageConfig.refresh();
            mPresenter.requestApplyRecord(mPageConfig.getPage());
        } else {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(ViewUtils.getLoginView(getLayoutInflater(), mRecyclerView));
        }
    }

    @Override
    public void onRecordResult(ApplyMsgResponse response) {
        // Page one replaces the list, so the old rows are cleared and the spinner stopped before
        // anything is appended.
        if (mPageConfig.isFirstPage()) {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);
        }
        if (null != response.getList() && !response.getList().isEmpty()) {
            // A page shorter than the page size is taken as the last one. With a page size of 10,
            // a page of 7 rows is appended and load-more is switched off; a page of 10 keeps
            // paging.
            if (response.getList().size() < mPageConfig.getPageSize()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(response.getList());
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.addData(response.getList());
            }
        } else {
            // An empty or missing list also ends paging, and clicking the empty view retries from
            // page one.
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
            mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mRecyclerView, v -> DeliveryFragment.this.onRefresh()));
        }
    }

    @Override
    public void onReadResult(Integer jobId, int position, MsgResult result) {
        // The presenter has already set this item's state to 1, so redrawing the row picks up the
        // change.
        mAdapter.notifyItemChanged(position);
        // Posted so that subscribers elsewhere can react once a message has been read.
        EventBus.getDefault().post(new MsgEvent());
        JobDetailsActivity.toActivity(requireContext(), jobId);
    }

    @Override
    public void onRefreshError() {
        // A page-1 failure stops the refresh spinner; a later-page failure marks load-more as
        // failed and steps the page back, so the retry asks for the same page.
        if (mPageConfig.isFirstPage()) {
            mRefreshLayout.setRefreshing(false);
        } else {
            mPageConfig.setPage(mPageConfig.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }


}
