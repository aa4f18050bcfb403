/*
 * Lists the enterprises the user follows in a paged list. Tapping a row opens that enterprise's
 * page, and the row's delete button unfollows it. Paging state lives in a PageConfig: refresh
 * resets it and load-more advances it, and each then asks the presenter for the current page.
 * onQueryResult clears the list for a first-page answer before appending. A successful delete
 * comes back through onDeleteResult, which removes the matching row locally instead of reloading.
 * Every onResume triggers a full refresh, so the list is reloaded whenever the activity returns to
 * the foreground.
 */
package com.dranelin.hshq.ui.my.follow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.FollowEnterprise;
import com.dranelin.hshq.data.bean.FollowEntity;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.databinding.FragmentFollowEnBinding;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;
import java.util.Objects;

public class FollowActivity extends BaseMvpActivity<FragmentFollowEnBinding, FollowPresenter> implements FollowContract.View {
    private FollowAdapter mAdapter;
    private PageConfig mPageConfig;

    @Override
    protected FollowPresenter createPresenter() {
        return new FollowPresenter(this);
    }

    @Override
    protected FragmentFollowEnBinding getViewBinding() {
        return FragmentFollowEnBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing is loaded here; the first load comes from onResume.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mPageConfig = new PageConfig();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new LinearItemDecoration(0, getResources().getDimensionPixelOffset(R.dimen.dimen_8dp), 0, 0));
        GlideUtils.bindRecyclerView(mBinding.recyclerView);
        // The adapter receives the resolved blue color value, not the resource id.
        mAdapter = new FollowAdapter(ContextCompat.getColor(this, R.color.blue));
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        mAdapter.disableLoadMoreIfNotFullPage(mBinding.recyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FollowEnterprise item = mAdapter.getItem(position);
            if (item != null) {
                EnterpriseActivity.toActivity(this, item.getEntId());
            }
        });
        // Tapping the empty view reloads the list from the first page.
        mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mBinding.recyclerView, view -> onRefresh()));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_tv) {
                FollowEnterprise item = mAdapter.getItem(position);
                if (item != null) {
                    // The enterprise id is passed along so its row can be removed locally once
                    // the server confirms, without reloading the list.
                    mPresenter.requestDelete(item.getEntId(), item.getEntId());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    private void onLoadMore() {
        mPageConfig.nextPage();
        mPresenter.requestQueryFollow(mPageConfig.getPage());
    }

    protected void onRefresh() {
        mPageConfig.refresh();
        mPresenter.requestQueryFollow(mPageConfig.getPage());
    }

    @Override
    public void onQueryResult(FollowEntity result) {
        if (mPageConfig.isFirstPage()) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);
        }
        // A null or empty list ends and disables load-more without appending anything, so after a
        // first-page answer the list stays as cleared above.
        if (result.getList() == null || result.getList().isEmpty()) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
            return;
        }

        // A page shorter than the configured page size is treated as the last one. For example,
        // with a page size of 10, 4 rows are appended and load-more is ended and disabled, while
        // 10 rows complete the load and keep it on.
        if (result.getList().size() < (mPageConfig.getPageSize())) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
            mAdapter.addData(result.getList());
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.addData(result.getList());
        }
    }

    @Override
    public void onDeleteResult(int itemId) {
        // Removes only the first row whose enterprise id equals itemId, compared by value after
        // boxing. If no row matches, the list is unchanged; closeMenu runs either way.
        List<FollowEnterprise> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (Objects.equals(data.get(i).getEntId(), itemId)) {
                mAdapter.remove(i);
                break;
            }
        }
        mBinding.recyclerView.closeMenu();
    }
}
