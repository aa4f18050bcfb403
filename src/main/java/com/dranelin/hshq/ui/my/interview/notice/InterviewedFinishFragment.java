/*
 * Shows a paged list of interview messages requested with state 2, through InterviewedPresenter
 * and an InterviewFinshAdapter. A pull or onResume calls onRefresh, which resets PageConfig and
 * requests the first page. Reaching the end of the list calls onLoadMore, which advances the page
 * first. Each answer lands in onMessageResult and is appended to the adapter, while a failure
 * lands in onRefreshError, which undoes the advance. Successful read actions redraw the adapter
 * and post a MsgEvent on the default EventBus.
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
import com.dranelin.hshq.ui.adapter.InterviewFinshAdapter;
import com.dranelin.hshq.ui.my.interview.detail.InterviewsDetailPersonActivity;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import org.greenrobot.eventbus.EventBus;

/**
 * 已结束的面试
 */
public class InterviewedFinishFragment extends RefreshableFragment<InterviewedPresenter> implements InterviewedContract.View {

    private InterviewFinshAdapter mAdapter;
    /**
     * Shared by refresh, load-more and the result callbacks; its current page decides whether a
     * response replaces the list or extends it.
     */
    private PageConfig mPageConfig;
    private boolean isFirst = true;

    public static InterviewedFinishFragment newInstance() {
        return new InterviewedFinishFragment();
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
        mAdapter = new InterviewFinshAdapter(ContextCompat.getColor(requireContext(), R.color.interview_text_color));
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        // A null item from getItem is skipped; any other row opens the detail screen with the item
        // and the source "app".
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
        // Every resume reloads from the first page, so coming back from another screen shows a
        // fresh list.
        onRefresh();
    }

    private void onLoadMore() {
        mPageConfig.nextPage();
        mPresenter.requestMessage(mPageConfig.getPage(), 2);
    }

    @Override
    protected void onRefresh() {
        if (mPresenter.isLogin()) {
            mPageConfig.refresh();
            mPresenter.requestMessage(mPageConfig.getPage(), 2);
        } else {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(ViewUtils.getLoginView(getLayoutInflater(), mRecyclerView));
        }
    }

    @Override
    public void onMessageResult(InterviewMsgResponse result) {
        if (mPageConfig.isFirstPage()) {
            mRefreshLayout.setRefreshing(false);
            // On the first page the old rows are dropped, so the new page replaces them.
            mAdapter.setNewData(null);
        }
        if (result.getList() != null && !result.getList().isEmpty()) {
            // A page under 10 rows is the last one. With 9 rows load-more ends and is disabled,
            // while a full 10 completes this load and leaves load-more on.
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
            // With no rows, paging stops and the empty view offers a tap that refreshes again.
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
        // The event lets other EventBus subscribers know the read-all request succeeded.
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
