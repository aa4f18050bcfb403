/*
 * Shows a paged, pull-to-refresh list of LookEntMsg messages, tracking the page with a PageConfig
 * instead of a raw counter. onResume and pull-to-refresh return to the first page when logged in,
 * and load-more advances the page. onMessageResult replaces rows on the first page and appends
 * them otherwise. Read and mark-all-read results redraw rows and post a MsgEvent.
 */
package com.dranelin.hshq.ui.ent.message.look;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.RefreshableFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.LookEntMsgResponse;
import com.dranelin.hshq.data.bean.LookEntMsgResponses;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.event.MsgEvent;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailActivity;
import com.dranelin.hshq.ui.message.IMessageView;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class LookFragment extends RefreshableFragment<LookPresenter>
        implements LookContract.View, IMessageView {

    private boolean isFirst = true;
    private LookAdapter mAdapter;
    /**
     * Current page; refresh resets it, nextPage advances it, and isFirstPage decides whether a
     * result replaces the list.
     */
    private PageConfig mPageConfig;

    public static LookFragment newInstance() {
        return new LookFragment();
    }

    @Override
    protected LookPresenter createPresenter() {
        return new LookPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Must exist before onRefresh or onLoadMore runs, since both read and change it.
        mPageConfig = new PageConfig();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.addItemDecoration(new CommonItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)
        ));
        mAdapter = new LookAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        // Row taps are consumed by an empty handler and do nothing.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {});
        // The empty view with its retry action is set once here and shows whenever the adapter
        // holds no rows.
        mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mRecyclerView, v -> onRefresh()));
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    private void onLoadMore() {
        mPageConfig.nextPage();
        mPresenter.requestMessage(mPageConfig.getPage());
    }

    @Override
    protected void onRefresh() {
        // A request is made only when logged in; otherwise the list is left unchanged.
        if (mPresenter.isLogin()) {
            mPageConfig.refresh();
            mPresenter.requestMessage(mPageConfig.getPage());
        }
    }

    @Override
    public void onMessageResult(LookEntMsgResponse result) {
        if (mPageConfig.isFirstPage()) {
            mRefreshLayout.setRefreshing(false);
            // A first-page result switches load-more on and drops old rows before the new ones are
            // appended.
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(null);
        }
        if (result.getList() == null || result.getList().isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            // The row count is compared with the current page number: on page 3, a 2-row result
            // ends paging after adding the rows, while a 3-row result keeps load-more open.
            if (result.getList().size() < mPageConfig.getPage()) {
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
    public void onMessagesResult(LookEntMsgResponses result) {

    }

    @Override
    public void onReadResult(LookEntMsgResponses.LookEntMsg item, int position) {
        // Redraws the row, posts a MsgEvent, then opens the resume by user id alone.
        mAdapter.notifyItemChanged(position);
        EventBus.getDefault().post(new MsgEvent());
        ResumeDetailActivity.toActivity(requireContext(), item.getUid());
    }

    @Override
    public void onLookJobRead(Object result) {

    }

    @Override
    public void onMarkAllMessageReadResult() {
        // Flags every loaded row read locally, then posts a MsgEvent so subscribers can react.
        mAdapter.notifyMsgStateChanged();
        EventBus.getDefault().post(new MsgEvent());
    }

    @Override
    public void markAllMessageRead() {
        // The presenter reports completion through onMarkAllMessageReadResult.
        mPresenter.markAllMessageRead();
    }
}
