/*
 * Fragment form of the followed-enterprise list. It pages through the follows the presenter
 * fetches, opens an enterprise's detail screen on a row tap, and unfollows through each row's
 * delete button. A PageConfig holds the current page: refresh resets it and load-more advances it
 * before the presenter is asked for that page. Results for the first page replace the list, later
 * pages are appended, and a successful unfollow removes the matching row in place. Because
 * onResume always calls onRefresh, the list is reloaded from the first page each time the fragment
 * resumes.
 */
package com.dranelin.hshq.ui.my.follow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.FollowEnterprise;
import com.dranelin.hshq.data.bean.FollowEntity;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.databinding.FragmentCollectJobBinding;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;
import java.util.Objects;

public class FollowFragment extends BaseMvpFragment<FragmentCollectJobBinding, FollowPresenter> implements FollowContract.View {
    private FollowAdapter mAdapter;
    private PageConfig mPageConfig;

    public static FollowFragment newInstance() {
        return new FollowFragment();
    }

    @Override
    protected FragmentCollectJobBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCollectJobBinding.inflate(inflater, container, false);
    }

    @Override
    protected FollowPresenter createPresenter() {
        return new FollowPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    protected void initView(android.view.View mView) {
        // The page config is created here, so onRefresh and onLoadMore depend on initView having
        // run first.
        mPageConfig = new PageConfig();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.addItemDecoration(new LinearItemDecoration(0, getResources().getDimensionPixelOffset(R.dimen.dimen_8dp), 0, 0));
        GlideUtils.bindRecyclerView(mBinding.recyclerView);
        // The blue color is resolved from its resource before the adapter is built, because the
        // adapter takes a color value rather than a resource id.
        mAdapter = new FollowAdapter(ContextCompat.getColor(getContext(), R.color.blue));
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        mAdapter.disableLoadMoreIfNotFullPage(mBinding.recyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FollowEnterprise item = mAdapter.getItem(position);
            if (item != null) {
                EnterpriseActivity.toActivity(getActivity(), item.getEntId());
            }
        });
        // Tapping the empty view reloads from the first page.
        mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mBinding.recyclerView, view -> onRefresh()));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_tv) {
                FollowEnterprise item = mAdapter.getItem(position);
                if (item != null) {
                    // The enterprise id travels with the request and is used to find the row
                    // that is removed after success.
                    mPresenter.requestDelete(item.getEntId(), item.getEntId());
                }
            }
        });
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
        // With no rows, load-more is ended and disabled and nothing is appended, so after a
        // first-page result the list stays empty.
        if (result.getList() == null || result.getList().isEmpty()) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
            return;
        }

        // A page shorter than a full page means there are no more pages. With a page size of 10, a
        // page of 6 rows is appended and load-more is disabled; a full page of 10 completes the
        // load and keeps load-more on.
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
        // Scans for the first row whose enterprise id equals itemId and removes just that row.
        // closeMenu is called even when no row matched.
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
