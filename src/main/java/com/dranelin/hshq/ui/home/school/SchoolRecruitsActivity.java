/*
 * Shows campus recruiting as a vertical list of jobs, a horizontal two-row grid of enterprises and
 * a banner image, all inside a pull-to-refresh layout. initView builds the search params from the
 * launching intent's action extra, wires both adapters, then asks the presenter for data with
 * requestInfo. The presenter answers through onJobResult, onEnterpriseResult or error, and each of
 * these stops the refresh spinner. Pull-to-refresh and a tap on the empty view both repeat
 * requestInfo, and tapping an item opens the job details or enterprise page for its id.
 */
package com.dranelin.hshq.ui.home.school;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.CurrentLocation;
import com.dranelin.hshq.data.bean.Enterprise;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.data.bean.RecruitMultiItem;
import com.dranelin.hshq.data.bean.SearchJobParams;
import com.dranelin.hshq.databinding.ActivitySchoolRecruitsBinding;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.ui.adapter.JobAdapter;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.ui.home.filter.FilterDialog;
import com.dranelin.hshq.ui.home.recommend.enterprise.RecHotEnterpriseActivity;
import com.dranelin.hshq.utils.StatusBarUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.util.List;

/**
 * 校园招聘页面Activity
 */
public class SchoolRecruitsActivity extends BaseMvpActivity<ActivitySchoolRecruitsBinding, SchoolPresenter>
        implements SchoolContract.View {

    /**
     * Job list adapter; results replace the shown list in onJobResult.
     */
    private JobAdapter mAdapter;
    private FilterDialog mFilterDialog;
    private ActivityResultLauncher<Intent> mIntentLauncher;
    private SearchJobParams mSearchParams;
    private CurrentLocation mLocation;

    private HotSchoolEnAdapter mRecommendAdapter;

    private final String[] perms = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static final String PARAMS_TITLE = "params_title";
    public static final String PARAMS_ACTION = "params_action";
    public static final String PARAMS_NEARBY = "params_nearby";

    /**
     * Starts the page with the action that initView turns into search params and a title extra,
     * using the same keys that initView reads.
     */
    public static void toActivity(Context context, String action, String title) {
        Intent intent = new Intent(context, SchoolRecruitsActivity.class);
        intent.putExtra(PARAMS_ACTION, action);
        intent.putExtra(PARAMS_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Lets a caller supply a whole bundle, for example one that also carries PARAMS_NEARBY.
     */
    public static void toActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SchoolRecruitsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected SchoolPresenter createPresenter() {
        return new SchoolPresenter(this);
    }

    @Override
    protected ActivitySchoolRecruitsBinding getViewBinding() {
        return ActivitySchoolRecruitsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        final String action = getIntent().getStringExtra(PARAMS_ACTION);
        final String title = getIntent().getStringExtra(PARAMS_TITLE);
        final boolean nearby = getIntent().getBooleanExtra(PARAMS_NEARBY, false);
        // onJobResult compares result sizes against these params' page size, so they have to exist
        // before requestInfo runs below.
        mSearchParams = SearchJobParams.handleAction(action);

        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.transparent));
        mBinding.titleBar.getLeftIcon().setImageResource(com.dranelin.common.R.drawable.button_ic_back_white);
        mBinding.titleBar.setOnLeftIconClickListener(view -> onBackPressed());
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new CommonItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));

        mAdapter = new JobAdapter();
        // The empty view is set before binding, and tapping it triggers onRefresh.
        mAdapter.setEmptyView(createEmptyView());
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The null check skips positions for which the adapter has no job.
            Job item = mAdapter.getItem(position);
            if (item != null) {
                JobDetailsActivity.toActivity(this, item.getId());
            }
        });

        // With two spans and horizontal orientation, enterprises fill two rows that scroll
        // sideways.
        mBinding.hotRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
        // Both spacings come from the same 4dp dimension, and the int cast truncates any fraction
        // of a pixel.
        final int leftRight = (int) getResources().getDimension(R.dimen.dimen_4dp);
        final int topBottom = (int) getResources().getDimension(R.dimen.dimen_4dp);
        SpaceItemDecoration decoration = new SpaceItemDecoration(leftRight, topBottom);
        mBinding.hotRecyclerView.addItemDecoration(decoration);
        mRecommendAdapter = new HotSchoolEnAdapter();
        mBinding.hotRecyclerView.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            Enterprise item = mRecommendAdapter.getItem(position);
            if (item != null) {
                EnterpriseActivity.toActivity(this, item.getUid());
            }
        });
        // The "more" links open list pages filtered by the same query string, with a title made of
        // two strings joined by "-".
        mBinding.moreEnHotView.setOnClickListener(this::moreEnHotEnterpriseClick);

        GlideUtils.loadImage(this, "https://www.recruit-portal.example/data/bg/app_banner_xz.jpg", mBinding.schoolBanner);

        mBinding.moreJobHotView.setOnClickListener(this::moreJobHotClick);

        // Runs after all views and adapters are wired, so the result callbacks always find them
        // ready.
        mPresenter.requestInfo();
        fillToStatusBar();
    }

    /**
     * 填充状态栏部分背景，部分透明
     */
    private void fillToStatusBar() {
        StatusBarUtils.setTranslucentForImageView(this, 0, mBinding.titleBar);
    }

    private void moreJobHotClick(View v) {
        SchoolRecommendActivity.toActivity(this, "is_xiaozhao=1", getString(R.string.school_recruit) + "-" + getString(R.string.hot_job));

    }

    private void moreEnHotEnterpriseClick(View v) {
        //热门校园企业
        RecHotEnterpriseActivity.toActivity(this, "is_xiaozhao=1", getString(R.string.school_recruit) + "-" + getString(R.string.hot_school_ent));

    }

    /**
     * The list is replaced, not appended. With a page size of 20, 12 results end loading more, 20
     * results allow another page, and null counts as a failure and stops loading more.
     */
    @Override
    public void onJobResult(List<Job> list) {
        if (list != null) {
            mAdapter.setNewData(list);
            if (list.size() < mSearchParams.getPageSize()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
            } else if (list.size() == mSearchParams.getPageSize()) {
                mAdapter.loadMoreComplete();
            }
        } else {
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(false);
        }
        // Runs on every path, so the spinner stops whether the result is null or a list.
        mBinding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onResult(List<RecruitMultiItem> list) {
        //什么也不做
    }

    @Override
    public void onEnterpriseResult(List<Enterprise> list) {
        // Replaces the enterprise grid and does not append to it; this callback also stops the
        // spinner, because it may be the one that answers a refresh.
        mRecommendAdapter.setNewData(list);
        mBinding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void error() {
        // On failure the spinner stops and whatever lists are already shown stay unchanged.
        mBinding.refreshLayout.setRefreshing(false);
    }

    private View createEmptyView() {
        // Passing the recycler view with attachToRoot false gives the root layout params from that
        // parent without adding it there, and the adapter decides where it appears.
        EmptyViewBinding binding = EmptyViewBinding.inflate(getLayoutInflater(), mBinding.recyclerView, false);
        binding.getRoot().setOnClickListener(view -> onRefresh());
        return binding.getRoot();
    }

    /**
     * A refresh reloads everything with the same request used at startup, and whichever callback
     * answers clears the spinner.
     */
    protected void onRefresh() {
        mPresenter.requestInfo();
    }

    private void onLoadMore() {

    }

    @Override
    protected void initData() {

    }

}
