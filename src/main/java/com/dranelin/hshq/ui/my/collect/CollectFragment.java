/*
 * Shows the user's saved jobs in a paged list with pull-to-refresh, load-more and a delete button
 * on each row. Each resume and each pull calls onRefresh, which turns load-more off, restarts
 * paging and asks CollectPresenter for page 1. Results arrive in onCollectionResult, which clears
 * the list on page 1 and appends otherwise. A delete sends the job's id, and on success
 * onDeleteResult removes the row with that id and closes the row menu.
 */
package com.dranelin.hshq.ui.my.collect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;
import java.util.Objects;

import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.CollectEntity;
import com.dranelin.hshq.data.bean.CollectJob;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.databinding.FragmentCollectJobBinding;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.LinearItemDecoration;

public class CollectFragment extends BaseMvpFragment<FragmentCollectJobBinding, CollectPresenter> implements CollectContract.View {

    private CollectJobAdapter mAdapter;

    private PageConfig mPageConfig;

    public static CollectFragment newInstance() {
        return new CollectFragment();
    }

    @Override
    protected FragmentCollectJobBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCollectJobBinding.inflate(inflater, container, false);
    }

    @Override
    protected CollectPresenter createPresenter() {
        return new CollectPresenter(this);
    }

    @Override
    protected void initView(android.view.View mview) {
        mPageConfig = new PageConfig();
        // Pulling the list runs onRefresh, the same path used on resume.
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mAdapter = new CollectJobAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.addItemDecoration(new LinearItemDecoration(0, getResources().getDimensionPixelOffset(R.dimen.dimen_8dp), 0, 0));
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        mAdapter.disableLoadMoreIfNotFullPage(mBinding.recyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recyclerView);
        // A tap opens job details with the saved job's id. A null item opens nothing.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            CollectJob entity = mAdapter.getItem(i);
            if (entity != null) {
                JobDetailsActivity.toActivity(getActivity(), entity.getId());
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {

            // Only the delete view sends a request; other child views are ignored.
            if (view.getId() == R.id.delete_tv) {

                CollectJob job = mAdapter.getItem(i);
                if (job != null) {
                    // The saved job's id travels with the request so the success callback removes
                    // the same saved job.
                    mPresenter.requestDeleteCollection(job.getId(), job.getId());
                }
            }
        });
        // Set only once, here. It shows whenever the adapter has no rows, for example after page 1
        // clears the list and brings nothing back. Tapping it refreshes.
        mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mBinding.recyclerView, v -> onRefresh()));
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    private void onLoadMore() {

        mPageConfig.nextPage();
        mPresenter.requestCollection(mPageConfig.getPage());
    }

    /**
     * Load-more is turned off first so it cannot fire while the page is being reset.
     */
    protected void onRefresh() {

        mAdapter.setEnableLoadMore(false);
        mPageConfig.refresh();
        mPresenter.requestCollection(mPageConfig.getPage());
    }

    /**
     * A page shorter than getPageSize() is the last. With a size of 10, a 4-item page is added and
     * ends load-more, while a 10-item page is added and leaves load-more open. A null or empty
     * list adds nothing and turns load-more off.
     */
    @Override
    public void onCollectionResult(CollectEntity collectEntity) {

        if (mPageConfig.isFirstPage()) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);
        }

        if (collectEntity.getList() == null || collectEntity.getList().isEmpty()) {
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(false);
        } else {
            if (collectEntity.getList().size() < mPageConfig.getPageSize()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(collectEntity.getList());
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.addData(collectEntity.getList());
            }
        }
    }

    /**
     * Finds the first row whose id equals itemId by value and removes only that row. If no row
     * matches, the list is unchanged. The row menu is closed either way.
     */
    @Override
    public void onDeleteResult(int itemId) {
        List<CollectJob> data = mAdapter.getData();
        for (int k = 0; k < data.size(); k++) {
            if (Objects.equals(data.get(k).getId(), itemId)) {
                this.mAdapter.remove(k);
                break;
            }
        }
        mBinding.recyclerView.closeMenu();
    }

    @Override
    public void onRefreshError() {
        // A page-1 failure stops the refresh spinner; a later-page failure marks load-more as
        // failed and steps the page back, so the retry asks for the same page.
        if (mPageConfig.isFirstPage()) {
            mBinding.refreshLayout.setRefreshing(false);
        } else {
            mPageConfig.setPage(mPageConfig.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }
}
