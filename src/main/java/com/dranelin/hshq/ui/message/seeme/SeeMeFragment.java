/*
 * Shows a paged, pull-to-refresh list of viewer messages and opens the related enterprise when a
 * row is tapped. The first resume, a refresh or load-more asks SeeMePresenter for the page tracked
 * in mPageConfig. onMessageResult clears the list for the first page and appends rows for later
 * pages. onRefreshError handles failures. Tapping an unread row goes through the presenter's read
 * request first.
 */
package com.dranelin.hshq.ui.message.seeme;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.RefreshableFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.LookPerResponse;
import com.dranelin.hshq.data.bean.MsgResult;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.event.MsgEvent;
import com.dranelin.hshq.ui.adapter.SeeMeAdapter;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class SeeMeFragment extends RefreshableFragment<SeeMePresenter> implements SeeMeContract.View {

    private PageConfig mPageConfig;
    private SeeMeAdapter mAdapter;

    /**
     * Makes onResume load data only on the first resume; later resumes keep the current list until
     * the user refreshes.
     */
    private boolean isFirst = true;

    public static SeeMeFragment newInstance() {
        return new SeeMeFragment();
    }

    @Override
    protected SeeMePresenter createPresenter() {
        return new SeeMePresenter(this);
    }

    @Override
    protected void initView(android.view.View view) {
        super.initView(view);
        mPageConfig = new PageConfig();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));

        mAdapter = new SeeMeAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mRecyclerView);
        // Keeps the load-more footer from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            LookPerResponse.LookPerMsg item = mAdapter.getItem(position);
            // An unread row opens the enterprise only after the read request succeeds; if it fails
            // or the user is logged out, nothing opens.
            if (item != null) {
                //如果已读，直接跳企业详情
                if (item.isRead()) {
                    EnterpriseActivity.toActivity(requireContext(), item.getEntId());
                } else {
                    //如果未读，先请求已读接口，再跳企业详情
                    mPresenter.requestRead(item, position);
                }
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

    private void onLoadMore() {
        // Advances the page before requesting; onRefreshError steps it back if this request fails.
        mPageConfig.nextPage();
        mPresenter.requestMessage(mPageConfig.getPage());
    }

    @Override
    protected void onRefresh() {
        // When logged out, no request is made: the spinner stops and the list shows a login prompt
        // instead.
        if (mPresenter.isLogin()) {
            mPageConfig.refresh();
            mPresenter.requestMessage(mPageConfig.getPage());
        } else {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(ViewUtils.getLoginView(getLayoutInflater(), mRecyclerView));
        }
    }

    @Override
    public void onMessageResult(LookPerResponse result) {
        if (mPageConfig.isFirstPage()) {
            mRefreshLayout.setRefreshing(false);
            // Old rows are cleared only when first-page data arrives, so a refresh keeps showing
            // them until then.
            mAdapter.setNewData(null);
        }
        if (result.getList() == null || result.getList().isEmpty()) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);

            mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mRecyclerView, v -> onRefresh()));
        } else {
            // A short page means no more data. With a page size of 10, a page of 7 rows ends and
            // disables load-more, while exactly 10 rows leave it on so the next page is requested.
            if (result.getList().size() < mPageConfig.getPageSize()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(result.getList());
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.addData(result.getList());
            }
        }
    }

    @Override
    public void onReadResult(Integer id, int position, MsgResult result) {
        // The presenter has already set this item's state to 1, so the rebind reflects the read
        // state.
        mAdapter.notifyItemChanged(position);
        //发送红点通知
        EventBus.getDefault().post(new MsgEvent());
        EnterpriseActivity.toActivity(requireContext(), id);
    }

    @Override
    public void onReadAllResult() {
        mAdapter.setReadAllMsg();
        //发送红点通知
        EventBus.getDefault().post(new MsgEvent());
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

    /**
     * Marks every message read through the presenter; nothing happens if the user is not logged
     * in.
     */
    public void readAllMessage() {
        mPresenter.requestReadAll();
    }
}
