/*
 * Same list-screen setup as RefreshableActivity, but built on ActivityRefreshsBinding. initView
 * wires the title bar's left icon to back handling, finds the swipe-refresh layout and the
 * recycler view, and sends each pull-to-refresh to onRefresh.
 */
package com.dranelin.common.base;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranelin.common.R;
import com.dranelin.common.databinding.ActivityRefreshsBinding;
import com.dranelin.common.presenter.IBasePresenter;

public abstract class RefreshablesActivity<P extends IBasePresenter> extends BaseMvpActivity<ActivityRefreshsBinding, P> {
    protected SwipeRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;

    @Override
    protected ActivityRefreshsBinding getViewBinding() {
        return ActivityRefreshsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setOnLeftIconClickListener(view -> onBackPressed());
        // findViewById searches the content view set from the binding in onCreate, so the refreshs
        // layout must contain these ids.
        this.mRefreshLayout = findViewById(R.id.refresh_layout);//刷新控件
        this.mRecyclerView = findViewById(R.id.recycler_view);//列表控件
        //设置刷新监听
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    protected abstract void onRefresh();

    protected void setTitle(String title) {
        mBinding.titleBar.setTitle(title);
    }

    protected void setTitleRes(@StringRes int titleRes) {
        mBinding.titleBar.setTitle(titleRes);
    }

    @Override
    public void error(String message) {
        super.error(message);
        // After the superclass toast, a failed refresh stops spinning. The isRefreshing check only
        // skips a reset that is not needed.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

}
