/*
 * Shows a paged, pull-to-refresh list of interview invitations requested with type argument 0,
 * using the shared invite adapter. onResume and pull-to-refresh reset the page to 1 and request
 * it, and reaching the list end increments the page and requests the next one. onMsgResult
 * replaces rows on page 1 and appends them on later pages, closing paging when a page has fewer
 * than 10 entries. Mark-all-read goes to the presenter, and its confirmation updates rows locally.
 */
package com.dranelin.hshq.ui.ent.message.invite;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.RefreshableFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.InterviewEditResponse;
import com.dranelin.hshq.data.bean.InviteMsgResponse;
import com.dranelin.hshq.data.bean.MsgResult;
import com.dranelin.hshq.data.bean.event.MsgEvent;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailsActivity;
import com.dranelin.hshq.ui.message.IMessageView;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class InvitedAllFragment extends RefreshableFragment<InvitePresenter>
        implements InviteContract.View, IMessageView {

    private boolean isFirst = true;
    private InvitedAllAdapter mAdapter;
    /**
     * Page of the most recent request; 1 means the next result replaces the list, and any higher
     * value means it is appended.
     */
    private int mPage = 1;

    public static InvitedAllFragment newInstance() {
        return new InvitedAllFragment();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.addItemDecoration(new CommonItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)
        ));
        mAdapter = new InvitedAllAdapter(ContextCompat.getColor(requireContext(), R.color.blue));
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mRecyclerView);
        // Keeps the load-more footer from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, page 1 is fetched again and the list rebuilt.
        onRefresh();
    }

    private void onLoadMore() {
        // The page is incremented before the request, so onMsgResult sees a value above 1 and
        // appends instead of replacing.
        mPage++;
        mPresenter.requestMsg( this.mPage, 0);
    }

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    protected void onRefresh() {
        // When logged out no request is sent; the spinner is stopped and a login prompt becomes
        // the empty view.
        if (mPresenter.isLogin()) {
            mPage = 1;
            mPresenter.requestMsg( this.mPage, 0);
        } else {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(ViewUtils.getLoginView(getLayoutInflater(), mRecyclerView));
        }
    }

    @Override
    public void onMsgResult(InviteMsgResponse result) {
        // On page 1 the spinner stops, load-more is switched off and the old rows are dropped, so
        // a refresh never duplicates rows.
        if (mPage == 1) {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(false);
            mAdapter.setNewData(null);
        }
        // A null or empty list ends paging and installs an empty view whose retry action calls
        // onRefresh.
        if (result.getList() == null || result.getList().isEmpty()) {
            mAdapter.loadMoreEnd();
            mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mRecyclerView, v -> onRefresh()));
        } else {
            // Fewer than 10 rows is treated as the last page: with 7 rows on page 3, paging ends
            // after they are added, while 10 rows leave load-more open for page 4.
            if (result.getList().size() < 10) {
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
    public void onReadResult(InviteMsgResponse.InviteMsg item, int position, MsgResult result) {
        // Redraws the tapped row, posts a MsgEvent for other EventBus subscribers, then opens the
        // resume for the item's user and job.
        mAdapter.notifyItemChanged(position);
        EventBus.getDefault().post(new MsgEvent());
        ResumeDetailsActivity.toActivity(requireContext(), item.getUid(), item.getJobid());
    }

    @Override
    public void onRequestInterviewEdit(InterviewEditResponse object) {

    }

    @Override
    public void onMarkAllMessageReadResult() {
        // The presenter confirmed mark-all-read, so the loaded rows are flagged locally instead of
        // reloaded.
        mAdapter.notifyMsgStateChanged();
    }

    @Override
    public void markAllMessageRead() {
        // The presenter's answer comes back through onMarkAllMessageReadResult.
        mPresenter.markAllMessageRead();
    }
}
