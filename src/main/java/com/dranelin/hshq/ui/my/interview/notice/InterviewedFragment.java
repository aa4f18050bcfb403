/*
 * Shows a paged list of interview messages requested with state 1 through InterviewedPresenter.
 * PageConfig is shared state: onRefresh resets it and onLoadMore advances it before each request.
 * onMessageResult reads it to decide between replacing and appending rows, and onRefreshError
 * steps it back after a failed later page. A refresh runs on every onResume and from the empty
 * view, and it sends a request only when logged in. Read callbacks redraw the adapter and post a
 * MsgEvent on the default EventBus.
 */
package com.dranelin.hshq.ui.my.interview.notice;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.RefreshableFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.InterviewMsgResponse;
import com.dranelin.hshq.data.bean.InviteMsgResponse;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.event.MsgEvent;
import com.dranelin.hshq.ui.adapter.InterviewAdapter;
import com.dranelin.hshq.ui.my.interview.detail.InterviewsDetailPersonActivity;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class InterviewedFragment extends RefreshableFragment<InterviewedPresenter> implements InterviewedContract.View {

    private InterviewAdapter mAdapter;
    private PageConfig mPageConfig;
    private boolean isFirst = true;

    public static InterviewedFragment newInstance() {
        return new InterviewedFragment();
    }

    @Override
    protected InterviewedPresenter createPresenter() {
        return new InterviewedPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mPageConfig = new PageConfig();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));
        mAdapter = new InterviewAdapter(ContextCompat.getColor(requireContext(), R.color.interview_text_color));
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        // A row whose getItem result is null does nothing; any other row opens the detail screen
        // with the item and the source "app".
        mAdapter.setOnItemClickListener((adapter, view1, i) -> {
            InterviewMsgResponse.InviteMsg item = mAdapter.getItem(i);
            if(item!=null){
                InterviewsDetailPersonActivity.toActivity(requireContext(), item,"app");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume reloads the list from its first page whenever the fragment is
        // shown again.
        onRefresh();
    }

    private void onLoadMore() {
        // The page is advanced before the request, so the response is read as a later page;
        // onRefreshError undoes this on failure.
        mPageConfig.nextPage();
        mPresenter.requestMessage(mPageConfig.getPage(), 1);
    }

    @Override
    protected void onRefresh() {
        if (mPresenter.isLogin()) {
            mPageConfig.refresh();
            mPresenter.requestMessage(mPageConfig.getPage(), 1);
        } else {
            mRefreshLayout.setRefreshing(false);
            // Without login the request is skipped, the spinner stops and a login view takes the
            // empty-view slot.
            mAdapter.setEmptyView(ViewUtils.getLoginView(getLayoutInflater(), mRecyclerView));
        }
    }

    @Override
    public void onMessageResult(InterviewMsgResponse result) {
        if (mPageConfig.isFirstPage()) {
            mRefreshLayout.setRefreshing(false);
            // A first-page result replaces the list: old rows are cleared before the new ones are
            // added.
            mAdapter.setNewData(null);
        }
        if (result.getList() != null && !result.getList().isEmpty()) {
            // Under 10 rows marks the end. With 4 rows load-more ends and is disabled, while with
            // 10 rows this load completes so the next page can be asked for.
            if (result.getList().size() < 10) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(result.getList());
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.addData(result.getList());
            }
        } else {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
            // A null or empty list ends paging and shows an empty view whose tap refreshes.
            mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mRecyclerView, view -> onRefresh()));
        }
    }

    @Override
    public void onReadResult(InviteMsgResponse.InviteMsg msg, int position) {
        mAdapter.notifyItemChanged(position);
        EventBus.getDefault().post(new MsgEvent());
    }

    @Override
    public void onReadAllResult() {
        mAdapter.setReadAllMsg();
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
     * 全部已读
     */
    public void readAllMessage() {
        mPresenter.requestReadAll();
    }

}
