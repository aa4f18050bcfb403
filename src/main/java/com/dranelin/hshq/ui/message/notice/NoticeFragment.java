/*
 * Shows notice messages as a paged list with pull-to-refresh and load-more, driven by
 * NoticePresenter. PageConfig holds the current page: onRefresh resets it before a request,
 * onLoadMore advances it, and onMessageResult reads it to decide whether to clear the list first.
 * Tapping an unread item asks the presenter to mark it read. Single and bulk read results update
 * the rows and post a MsgEvent on EventBus. The first load happens in the first onResume, not in
 * initView.
 */
package com.dranelin.hshq.ui.message.notice;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.RefreshableFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.InviteMsgResponse;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.event.MsgEvent;
import com.dranelin.hshq.ui.adapter.InviteAdapter;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class NoticeFragment extends RefreshableFragment<NoticePresenter> 
        implements NoticeContract.View{
    private InviteAdapter mAdapter;
    private PageConfig mPageConfig;
    /**
     * Makes onResume start the first load only once, so later resumes keep the current list.
     */
    private boolean isFirst = true;

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    @Override
    protected NoticePresenter createPresenter() {
        return new NoticePresenter(this);
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        mPageConfig = new PageConfig();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));
        mAdapter = new InviteAdapter(ContextCompat.getColor(requireContext(), R.color.blue));
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InviteMsgResponse.InviteMsg item = mAdapter.getItem(position);
            // Null items and items already read send no request.
            if (item != null && !item.isRead()) {
                mPresenter.requestRead(item, position);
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
        // The page is advanced before the request. onMessageResult then sees a page other than the
        // first, so the response is appended instead of replacing the list.
        mPageConfig.nextPage();
        mPresenter.requestMessage(mPageConfig.getPage());
    }

    @Override
    protected void onRefresh() {
        // When not logged in, no request is sent: the login view becomes the empty view and the
        // refresh spinner stops.
        if (mPresenter.isLogin()) {
            mPageConfig.refresh();
            mPresenter.requestMessage(mPageConfig.getPage());
        } else {
            mAdapter.setEmptyView(ViewUtils.getLoginView(getLayoutInflater(), mRecyclerView));
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onMessageResult(InviteMsgResponse data) {
        // A first-page response replaces the list: the spinner stops and the old rows are cleared
        // before new data is added.
        if (mPageConfig.isFirstPage()) {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);
        }
        // A null or empty page ends and disables load-more and sets an empty view whose action
        // runs onRefresh again.
        if (data.getList() == null || data.getList().isEmpty()) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
            mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mRecyclerView, v -> onRefresh()));
        } else {
            // Fewer items than the page size is taken as the last page.
            if (data.getList().size() < mPageConfig.getPageSize()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(data.getList());
            } else {
                // A full page keeps load-more on, so the next scroll requests the following page.
                mAdapter.loadMoreComplete();
                mAdapter.addData(data.getList());
            }
        }
    }

    @Override
    public void onReadResult(InviteMsgResponse.InviteMsg item, int position) {
        // The presenter has already set the item's state to 1, so rebinding the row shows it as
        // read.
        mAdapter.notifyItemChanged(position);
        EventBus.getDefault().post(new MsgEvent());
    }

    @Override
    public void onReadAllResult() {
        mAdapter.setReadAllMsg();
        // MsgEvent is posted after both single and bulk reads.
        EventBus.getDefault().post(new MsgEvent());
    }

    @Override
    public void onRefreshError() {
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * The outcome arrives later, either in onReadAllResult or through error.
     */
    public void readAllMessage() {
        mPresenter.requestReadAll();
    }
}
