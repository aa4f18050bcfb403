/*
 * Lists the second-level referrals of the member whose uid arrives in the launch intent, one page
 * at a time. A PageConfig holds the page state: onRefresh resets it and disables load-more,
 * onLoadMore advances it, and both send the current page and uid to the presenter, which answers
 * through onSecondRecomResult. The list reloads from the first page every time the activity
 * resumes, the first launch included, so initData has nothing to do. The status bar is painted
 * white.
 */
package com.dranelin.hshq.ui.my.integral.second;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.IntegralSecondResponse;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.databinding.ActivitySecondDetailBinding;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.ui.my.integral.IntegralActivity;

public class SecondDetailActivity extends BaseMvpActivity<ActivitySecondDetailBinding, SecondDetailPresenter> implements SecondDetailContract.View {

    private PageConfig mPageConfig;
    private IntegralSecondAdapter mAdapter;

    /**
     * Stays 0 when the launch intent carries no usable uid.
     */
    private int uid;

    private static final String PARAMS_UID = "params_uid";

    @Override
    protected ActivitySecondDetailBinding getViewBinding() {
        return ActivitySecondDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * The Integer goes in as a Serializable extra, which is why initView reads it back with
     * getSerializableExtra; a null uid is stored as null.
     */
    public static void toActivity(Context context, Integer uid) {
        Intent intent = new Intent(context, SecondDetailActivity.class);
        intent.putExtra(PARAMS_UID, uid);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mPageConfig = new PageConfig();
        Object object = getIntent().getSerializableExtra(PARAMS_UID);
        // The instanceof check also rejects null, leaving uid at 0.
        if (object instanceof Integer) {
            uid = (int) object;
        }

        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.titleBar.setTitle("二级推荐人列表");
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new IntegralActivity.CustomItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));

        mAdapter = new IntegralSecondAdapter();
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        // Load-more starts disabled, and onRefresh disables it again before each reload.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recyclerView);
        mAdapter.setEmptyView(getEmptyView());

        fillToStatusBar();

    }

    private void fillToStatusBar() {
        // Lets the window draw the status bar background itself and drops translucency, so the
        // white color set below shows.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light-status-bar flag gives dark icons on the white bar and exists only from API
            // 23, hence the version check.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private View getEmptyView() {
        EmptyViewBinding emptyViewBinding = EmptyViewBinding.inflate(getLayoutInflater(), mBinding.recyclerView, false);
        // Tapping the empty placeholder reloads from the first page.
        emptyViewBinding.getRoot().setOnClickListener(v -> onRefresh());
        return emptyViewBinding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData also reloads the list when the user returns from
        // another screen.
        onRefresh();
    }

    private void onLoadMore() {
        mPageConfig.nextPage();
        mPresenter.requestSecondRecom(mPageConfig.getPage(), uid);
    }

    protected void onRefresh() {
        mAdapter.setEnableLoadMore(false);
        mPageConfig.refresh();
        mPresenter.requestSecondRecom(mPageConfig.getPage(), uid);
    }

    @Override
    protected SecondDetailPresenter createPresenter() {
        return new SecondDetailPresenter(this);
    }

    @Override
    public void onSecondRecomResult(IntegralSecondResponse resp) {
        if (mPageConfig.isFirstPage()) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);
        }
        if (resp.getList() == null || resp.getList().isEmpty()) {
            // A null or empty page is marked as a failed load, and paging is switched off.
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(false);
        } else {
            // Pages with fewer than 10 rows are treated as the last: 7 rows are appended and
            // paging ends, while 10 rows are appended with loadMoreComplete.
            if (resp.getList().size() < 10) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(resp.getList());
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.addData(resp.getList());
            }
        }
    }

}
