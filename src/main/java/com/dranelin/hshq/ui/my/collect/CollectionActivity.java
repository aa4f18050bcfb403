/*
 * Shows the user's collected jobs as a paged list with pull-to-refresh, tap-to-open and a delete
 * action in each row. Paging state lives in mPageConfig: onRefresh and onLoadMore move it and then
 * ask CollectPresenter for that page. The presenter answers through onCollectionResult,
 * onDeleteResult or onRefreshError, and each of these checks mPageConfig to tell a first-page
 * reload from an appended page. Every onResume reloads from the first page.
 */
package com.dranelin.hshq.ui.my.collect;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.CollectEntity;
import com.dranelin.hshq.data.bean.CollectJob;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.databinding.ActivityCollectJobBinding;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;
import java.util.Objects;

public class CollectionActivity extends BaseMvpActivity<ActivityCollectJobBinding, CollectPresenter> implements CollectContract.View {
    private PageConfig mPageConfig;
    private CollectAdapter mAdapter;

    @Override
    protected ActivityCollectJobBinding getViewBinding() {
        return ActivityCollectJobBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mPageConfig = new PageConfig();
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.titleBar.setTitle(R.string.my_collection);
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);

        mAdapter = new CollectAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new LinearItemDecoration(0, getResources().getDimensionPixelOffset(R.dimen.dimen_8dp), 0, 0));
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        // Keeps the adapter from firing load-more when the rows do not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage(mBinding.recyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CollectJob data = mAdapter.getItem(position);
            if (data != null) {
                JobDetailsActivity.toActivity(this, data.getJobId());
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_tv) {
                CollectJob data = mAdapter.getItem(position);
                if (data != null) {
                    // The job id is what onDeleteResult later matches rows against when the delete
                    // succeeds.
                    mPresenter.requestDeleteCollection(data.getJobId(), data.getJobId());
                }
            }
        });
        // Tapping the empty placeholder runs the same reload as pull-to-refresh.
        mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mBinding.recyclerView, v -> onRefresh()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes to the front, so the list reflects collections
        // changed on other screens.
        onRefresh();
    }

    @Override
    protected void initData() {

    }

    private void onLoadMore() {
        mPageConfig.nextPage();
        mPresenter.requestCollection(mPageConfig.getPage());
    }

    protected void onRefresh() {
        // Load-more is switched off while page one is fetched, so a scroll cannot request a later
        // page during the refresh.
        mAdapter.setEnableLoadMore(false);
        mPageConfig.refresh();
        mPresenter.requestCollection(mPageConfig.getPage());
    }

    @Override
    protected CollectPresenter createPresenter() {
        return new CollectPresenter(this);
    }

    @Override
    public void onCollectionResult(CollectEntity data) {
        // On a first-page result, old rows are cleared before appending, so a refresh replaces the
        // list instead of extending it.
        if (mPageConfig.isFirstPage()) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);
        }

        if (data.getList() != null && !data.getList().isEmpty()) {
            // A short page means there is nothing further to load. With a page size of 10, a page
            // of 7 items ends paging and turns load-more off.
            if (data.getList().size() < mPageConfig.getPageSize()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(data.getList());
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.addData(data.getList());
            }
        } else {
            // A missing or empty list also stops paging, and the footer is left in its failed
            // state.
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onDeleteResult(int itemId) {
        // Removes the row of the job whose delete was requested, then closes the open swipe menu.
        List<CollectJob> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (Objects.equals(data.get(i).getJobId(), itemId)) {
                mAdapter.remove(i);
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
