/*
 * List fragment built on FragmentRefreshBinding. initView looks up the swipe-refresh layout and
 * the recycler view in the created view and forwards each pull-to-refresh to the subclass's
 * onRefresh.
 */
package com.dranelin.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranelin.common.R;
import com.dranelin.common.databinding.FragmentRefreshBinding;
import com.dranelin.common.presenter.IBasePresenter;

public abstract class RefreshableFragment<P extends IBasePresenter> extends BaseMvpFragment<FragmentRefreshBinding, P> {
    protected SwipeRefreshLayout mRefreshLayout;//刷新控制控件
    protected RecyclerView mRecyclerView;

    @Override
    protected FragmentRefreshBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRefreshBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(@NonNull View view) {
        // Lookups go through the passed view, which is the root of the binding inflated in
        // onCreateView.
        this.mRefreshLayout = view.findViewById(R.id.refresh_layout);//刷新控件
        this.mRecyclerView = view.findViewById(R.id.recycler_view);//列表控件
        //设置刷新监听
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the indicator on pause keeps an unfinished refresh from still spinning when the
        // fragment resumes.
        mRefreshLayout.setRefreshing(false);
    }

    protected abstract void onRefresh();

}
