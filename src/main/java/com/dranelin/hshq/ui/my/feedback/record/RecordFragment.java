/*
 * Shows the logged-in user's feedback records as a paged list with pull-to-refresh and load-more.
 * Refresh resets the page config and load-more advances it; both then ask the presenter for the
 * current page. onRecordResult clears the list when the answer is for the first page, then appends
 * the records. The first load happens on the first onResume, which relies on initView having
 * already built the page config and adapter.
 */
package com.dranelin.hshq.ui.my.feedback.record;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.RefreshableFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Feedback;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.util.List;

public class RecordFragment extends RefreshableFragment<RecordPresenter>
        implements RecordContract.View {
    private RecordAdapter mAdapter;
    private PageConfig mPageConfig;
    /**
     * Makes only the first resume trigger a load; later resumes keep the list as it is.
     */
    private boolean isFirst = true;

    public static RecordFragment newInstance() {
        return new RecordFragment();
    }

    @Override
    protected RecordPresenter createPresenter() {
        return new RecordPresenter(this);
    }

    @Override
    protected void initView(android.view.View mView) {
        super.initView(mView);
        mPageConfig = new PageConfig();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new CommonItemDecoration(getResources()
                .getDimensionPixelOffset(R.dimen.dimen_1dp)));
        mAdapter = new RecordAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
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
        mPageConfig.nextPage();
        mPresenter.requestRecord(mPageConfig.getPage());
    }

    @Override
    protected void onRefresh() {
        mPageConfig.refresh();
        mPresenter.requestRecord(mPageConfig.getPage());
    }

    @Override
    public void onRecordResult(List<Feedback> result) {
        // A first-page result replaces the list, so the rows are cleared and the refresh spinner
        // stopped before anything is appended.
        if (mPageConfig.isFirstPage()) {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);
        }
        // A null or empty page marks load-more as failed and turns it off, leaving any earlier
        // rows in place.
        if (result == null || result.isEmpty()) {
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(false);
            return;
        }

        // Fewer than 10 rows is taken as the last page. For example, 7 rows are appended and
        // load-more is ended and disabled, while 10 rows keep it enabled for the next page.
        if (result.size() < 10) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
            mAdapter.addData(result);
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.addData(result);
        }
    }
}
