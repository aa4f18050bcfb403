/*
 * Shows a paged list of accounts that follow the current one. onRefresh resets mPageConfig to the
 * first page and onLoadMore advances it; both pass it to FollowPresenter.requestBeFollow.
 * onBeFollowResult clears the rows on the first page, appends each page and switches load-more on
 * or off. onResume refreshes, so coming back from a detail screen reloads from page one. Tapping a
 * row opens ResumeDetailActivity for that user's uid.
 */
package com.dranelin.hshq.ui.ent.my.follow;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.RefreshableActivity;
import com.dranelin.common.databinding.ActivityRefreshBinding;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.BeFollowResponse;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailActivity;
import com.dranelin.hshq.widget.CommonItemDecoration;

public class BeFollowActivity extends RefreshableActivity<FollowPresenter> implements FollowContract.View {

    /**
     * Shared by the request and the result handler: onBeFollowResult asks it whether the page that
     * arrived is the first one.
     */
    private PageConfig mPageConfig;
    private BeFollowAdapter mAdapter;

    @Override
    protected FollowPresenter createPresenter() {
        return new FollowPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();

        mPageConfig = new PageConfig();
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.titleBar.setTitle(R.string.title_follow_me);
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));
        mAdapter = new BeFollowAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Load-more is registered but left off until the first page arrives and onBeFollowResult
        // turns it on.
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mRecyclerView);
        mAdapter.setEnableLoadMore(false);
        mAdapter.disableLoadMoreIfNotFullPage(); // 不满一次加载数,关闭上拉加载
        // Tapping the empty view retries by refreshing from page one.
        mAdapter.setEmptyView(createEmptyView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BeFollowResponse.BeFollow beFollow = mAdapter.getItem(position);
            if (beFollow != null) {
                // 打开求职者详情
                ResumeDetailActivity.toActivity(this, beFollow.getUid());
            }
        });

        fillToStatusBar();
    }

    private void fillToStatusBar() {
        // Lets the window draw a solid white status bar background in place of a translucent one.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        //适配android6.0以上

        //状态栏字体变为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up the light-status-bar flag gives dark status icons, which stay
            // readable on the white bar.
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private View createEmptyView() {
        EmptyViewBinding binding = EmptyViewBinding.inflate(getLayoutInflater(), mRecyclerView, false);
        binding.getRoot().setOnClickListener(v -> onRefresh());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen becomes visible, not just on first creation.
        onRefresh();
    }

    @Override
    protected void onRefresh() {
        mPageConfig.refresh();
        mPresenter.requestBeFollow(mPageConfig);
    }

    @Override
    protected void initData() {

    }

    private void onLoadMore() {
        mPageConfig.nextPage();
        mPresenter.requestBeFollow(mPageConfig);
    }


    @Override
    public void onBeFollowResult(BeFollowResponse result) {
        // On the first page, this stops the refresh spinner, re-enables load-more and clears the
        // old rows before appending.
        if (mPageConfig.isFirstPage()) {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(null);
        }
        // A null or empty page ends paging; after a refresh it leaves the list empty, so the empty
        // view shows.
        if (result.getList() == null || result.getList().isEmpty()) {
            mAdapter.loadMoreEnd();
            return;
        }
        // If the page size is 10: 10 rows mean loadMoreComplete so another page can load, while 4
        // rows mean loadMoreEnd and load-more is switched off.
        if (result.getList().size() < mPageConfig.getPageSize()) {
            //第一次显示不全一页就屏蔽上滑事件
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
            mAdapter.addData(result.getList());
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.addData(result.getList());
        }
    }
}
