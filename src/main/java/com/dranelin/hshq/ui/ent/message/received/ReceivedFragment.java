/*
 * Fragment form of the received-resume list, running the same cycle as the activity. onResume
 * calls onRefresh, which, when the user is logged in, resets PageConfig and asks ReceivedPresenter
 * for the first page. onMessageResult then clears or appends rows and decides whether load more
 * stays open. Tapping an unread row goes through requestRead, and its result redraws the row,
 * posts MsgEvent and opens ResumeDetailsActivity. As an IMessageView it also takes
 * markAllMessageRead from its host, forwards it to the presenter, and on success flips every
 * loaded row to read.
 */
package com.dranelin.hshq.ui.ent.message.received;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.RefreshableFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.RecMsgResponse;
import com.dranelin.hshq.data.bean.event.MsgEvent;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailsActivity;
import com.dranelin.hshq.ui.message.IMessageView;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class ReceivedFragment extends RefreshableFragment<ReceivedPresenter> implements
        ReceivedContract.View, IMessageView {
    private PageConfig mPageConfig;

    private ReceivedAdapter mAdapter;
    private boolean isFirst = true;

    public static ReceivedFragment newInstance() {
        return new ReceivedFragment();
    }

    @Override
    protected ReceivedPresenter createPresenter() {
        return new ReceivedPresenter(this);
    }

    @Override
    protected void initView(android.view.View view) {
        super.initView(view);
        mPageConfig = new PageConfig();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.addItemDecoration(new CommonItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.dimen_8dp)));
        // This is the package-level ReceivedAdapter, not the activity's member class.
        mAdapter = new ReceivedAdapter(ContextCompat.getColor(requireContext(), R.color.blue));
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setEnableLoadMore(false);
        // The lambda parameter is named view1 because Java forbids a lambda parameter from reusing
        // the name of initView's view parameter. Unread rows are marked read through the presenter
        // before the details open.
        mAdapter.setOnItemClickListener((adapter, view1, i) -> {
            RecMsgResponse.RecMsg item = mAdapter.getItem(i);
            if (item != null) {
                if (item.isRead()) {
                    ResumeDetailsActivity.toActivity(requireContext(), item.getUid(), item.getJobId());
                } else {
                    mPresenter.requestRead(item, i);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page each time the fragment resumes.
        onRefresh();
    }

    private void onLoadMore() {
        // The page is advanced first, so the request asks for the following page.
        mPageConfig.nextPage();
        mPresenter.requestMessage(mPageConfig.getPage());
    }

    @Override
    protected void onRefresh() {
        // When logged out no request is sent: the spinner stops and the login prompt is shown as
        // the empty view.
        if (mPresenter.isLogin()) {
            mPageConfig.refresh();
            mPresenter.requestMessage(mPageConfig.getPage());
        } else {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(ViewUtils.getLoginView(getLayoutInflater(), mRecyclerView));
        }
    }

    @Override
    public void onMessageResult(RecMsgResponse result) {
        // The first page drops the old rows, so a refresh replaces the list.
        if (mPageConfig.isFirstPage()) {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);

        }
        if (result.getList() != null && !result.getList().isEmpty()) {
            // A short page ends load more for good. With a page size of 10, a page of 7 rows is
            // treated as the last one.
            if (result.getList().size() < mPageConfig.getPageSize()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(result.getList());
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.addData(result.getList());
            }
        } else {
            // A null or empty list ends loading and shows an empty view whose tap retries
            // onRefresh.
            mAdapter.loadMoreEnd();
            mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mRecyclerView,
                    view -> onRefresh()));
        }
    }

    @Override
    public void onReadResult(RecMsgResponse.RecMsg msg, int position) {
        // Redraws the row at the tapped position and posts MsgEvent on the default EventBus, then
        // opens the details.
        mAdapter.notifyItemChanged(position);
        EventBus.getDefault().post(new MsgEvent());
        // 查看简历详情
        ResumeDetailsActivity.toActivity(requireContext(), msg.getUid(), msg.getJobId());
    }

    @Override
    public void onMarkAllMessageReadResult() {
        mAdapter.notifyStateChanged();
    }


    /**
     * Called by the host through IMessageView. The presenter ignores the call when logged out, so
     * no callback arrives in that case.
     */
    @Override
    public void markAllMessageRead() {
        mPresenter.markAllMessageRead();
    }
}
