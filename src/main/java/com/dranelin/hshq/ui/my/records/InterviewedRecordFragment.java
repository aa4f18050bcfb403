/*
 * Lists received interview invitations page by page. Page one loads on the first resume, and
 * further pages load as the list scrolls to its end. onRefresh and onLoadMore move the shared
 * PageConfig and ask the presenter for that page, with a second argument of 1. onMessageResult
 * clears the list for page one, appends the items, and ends load-more once a page returns fewer
 * than ten. Failures roll the page back, read results redraw rows and post a MsgEvent, and tapping
 * a row opens its detail screen.
 */
package com.dranelin.hshq.ui.my.records;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.RefreshableFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.InterviewMsgResponse;
import com.dranelin.hshq.data.bean.InviteMsgResponse;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.event.MsgEvent;
import com.dranelin.hshq.ui.my.interview.detail.InterviewsDetailPersonActivity;
import com.dranelin.hshq.ui.my.interview.notice.InterviewedContract;
import com.dranelin.hshq.ui.my.interview.notice.InterviewedPresenter;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 我收到的面试邀请
 */
public class InterviewedRecordFragment extends RefreshableFragment<InterviewedPresenter> implements InterviewedContract.View {

    private PageConfig mPageConfig;
    private InterviewRecordAdapter mAdapter;
    /**
     * Only the first onResume triggers a refresh; later resumes keep the rows already loaded.
     */
    private boolean isFirst = true;

    public static InterviewedRecordFragment newInstance() {
        return new InterviewedRecordFragment();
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

        mAdapter = new InterviewRecordAdapter(ContextCompat.getColor(requireContext(), R.color.interview_text_color));
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            InterviewMsgResponse.InviteMsg item = mAdapter.getItem(position);
            if (item != null) {
                InterviewsDetailPersonActivity.toActivity(requireContext(), item, "app");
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
        // The page advances before the request is sent, and onRefreshError steps it back if the
        // request fails.
        mPageConfig.nextPage();
        mPresenter.requestMessage(mPageConfig.getPage(), 1);
    }

    @Override
    protected void onRefresh() {
        // When logged out, the spinner stops and a login prompt becomes the empty view, and the
        // page counter is left as it was.
        if (mPresenter.isLogin()) {
            mPageConfig.refresh();
            mPresenter.requestMessage(mPageConfig.getPage(), 1);
        } else {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(ViewUtils.getLoginView(getLayoutInflater(), mRecyclerView));
        }
    }

    @Override
    public void onMessageResult(InterviewMsgResponse result) {

        if (mPageConfig.isFirstPage()) {
            mRefreshLayout.setRefreshing(false);
            // Clearing before page-one items are appended makes a refresh replace the list instead
            // of adding to it.
            mAdapter.setNewData(null);
        }
        if (result.getList() != null && !result.getList().isEmpty()) {
            // Ten is treated as a full page. For example, 7 items are appended and load-more is
            // ended, while exactly 10 keep load-more open for the next page.
            if (result.getList().size() < 10) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(result.getList());
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.addData(result.getList());
            }
        } else {
            // A null or empty list ends load-more and sets an empty view whose retry calls
            // onRefresh. The adapter shows that view only while it holds no rows, so on later
            // pages the existing rows stay visible.
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
            mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mRecyclerView, view1 -> onRefresh()));
        }
    }

    @Override
    public void onReadResult(InviteMsgResponse.InviteMsg item, int position) {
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
     * Asks the presenter to mark every invitation read. The outcome arrives in onReadAllResult,
     * which updates the rows and posts a MsgEvent.
     */
    public void readAllMessage() {
        mPresenter.requestReadAll();
    }
}
