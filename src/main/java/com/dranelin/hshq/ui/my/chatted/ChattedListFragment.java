/*
 * Shows the logged-in user's chatted records as a paged list with a refresh layout and load-more,
 * and opens job details on a tap. Each resume runs onRefresh, which either restarts paging and
 * asks chattedListPresenter for page 1 or, when logged out, shows a login prompt as the empty
 * view. Load-more advances mPageConfig before requesting. Results return through
 * onChattedRecordResult and failures through onRefreshError, and both read mPageConfig to tell a
 * refresh from a load-more.
 */
package com.dranelin.hshq.ui.my.chatted;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.RefreshableFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ChattedResponse;
import com.dranelin.hshq.data.bean.MsgResult;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.event.MsgEvent;
import com.dranelin.hshq.ui.adapter.ChattedAdapter;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class ChattedListFragment extends RefreshableFragment<chattedListPresenter> implements ChattedListContract.View {

    private ChattedAdapter mAdapter;

    /**
     * Current page number. onLoadMore advances it, onRefresh restarts it through refresh(), and
     * onRefreshError steps it back.
     */
    private PageConfig mPageConfig;

    private boolean isFirst = true;

    public static ChattedListFragment newInstance() {
        return new ChattedListFragment();
    }

    @Override
    protected chattedListPresenter createPresenter() {
        return new chattedListPresenter(this);
    }

    @Override
    protected void initView(android.view.View view) {
        super.initView(view);
        mPageConfig = new PageConfig();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));

        mAdapter = new ChattedAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);

        // A tap opens job details with the tapped entry's id. A null item opens nothing.
        mAdapter.setOnItemClickListener((adapter, view1, i) -> {
            ChattedResponse.ChattedMsg msg = mAdapter.getItem(i);
            if (msg != null) {
                JobDetailsActivity.toActivity(requireContext(), msg.getId());
            }
        });
    }

    /**
     * Reloads from page 1 on every resume, so coming back from job details shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    private void onLoadMore() {
        mPageConfig.nextPage();
        mPresenter.requestChatted(mPageConfig.getPage());
    }

    @Override
    protected void onRefresh() {

        // When logged out, nothing is requested. The spinner is stopped here because no result or
        // error callback will arrive to stop it.
        if (mPresenter.isLogin()) {
            mPageConfig.refresh();
            mPresenter.requestChatted(mPageConfig.getPage());
        }else {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(ViewUtils.getLoginView(getLayoutInflater(), mRecyclerView));
        }
    }

    /**
     * Page 1 replaces the list and later pages append. A page with fewer than 10 entries counts as
     * the last: 7 entries are added and load-more ends, while 10 are added and the next load-more
     * may fire. A null or empty list ends load-more and shows an empty view that refreshes when
     * tapped.
     */
    @Override
    public void onChattedRecordResult(ChattedResponse chattedResponse) {

        if (mPageConfig.isFirstPage()) {
            mRefreshLayout.setRefreshing(false);
            // Clearing here makes a refresh replace the old rows instead of adding to them.
            mAdapter.setNewData(null);
        }
        if (chattedResponse.getList() == null || chattedResponse.getList().isEmpty()) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
            mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mRecyclerView, v -> onRefresh()));
        } else {
            if (chattedResponse.getList().size() < 10) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(chattedResponse.getList());
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.addData(chattedResponse.getList());
            }
        }
    }

    /**
     * Rebinds the row at position so it redraws with its new state. Then it posts a MsgEvent on
     * the default EventBus for any subscribers and opens details for the job.
     */
    @Override
    public void onReadResult(Integer id, int position, MsgResult result) {
        mAdapter.notifyItemChanged(position);
        EventBus.getDefault().post(new MsgEvent());
        JobDetailsActivity.toActivity(requireContext(), id);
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
