/*
 * Shows the jobs the enterprise user has posted, page by page, and either opens a job's detail
 * screen or, in choose mode, hands the tapped job back to the caller. A radio group sets a status
 * filter of 0 or 1. Every refresh resets the shared PageConfig before asking JobMgrPresenter for a
 * page. onJobsResult clears the list on the first page and appends the rows of later pages. A
 * sticky JobChangedEvent with cancelableForSelf set triggers a reload, and the post-position
 * button opens PostJobActivity with a blank job.
 */
package com.dranelin.hshq.ui.ent.my.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.JobsResponse;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.data.bean.event.JobChangedEvent;
import com.dranelin.hshq.databinding.ActivityManagementBinding;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.ent.my.manager.detail.PostJobDetailActivity;
import com.dranelin.hshq.ui.ent.my.release.PostJobActivity;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobManagementActivity extends BaseMvpActivity<ActivityManagementBinding, JobMgrPresenter> implements JobMgrContract.View {

    /**
     * Public so the caller can read the chosen ReleaseJob from the result intent.
     */
    public static final String PARAM_JOB = "param_job";
    private static final String PARAM_IS_CHOOSE_ABLE = "param_is_choose_able";

    private JobAdapter mAdapter;

    private PageConfig mPageConfig;
    /**
     * Status filter sent with every page request: 0 for the tv_job_view tab, 1 for en_view;
     * initView starts it at 0.
     */
    private Integer status;
    private TipsDialog mTipsDialog;

    /**
     * Read from the launch intent in initView; it defaults to false, so a launch without the extra
     * opens job details instead of returning a job.
     */
    private boolean isChooseAble = false;

    /**
     * A caller that wants a job back should start this intent for a result with isChooseAble set
     * to true.
     */
    public static Intent getIntent(Context context, boolean isChooseAble) {
        Intent intent = new Intent(context, JobManagementActivity.class);
        intent.putExtra(PARAM_IS_CHOOSE_ABLE, isChooseAble);
        return intent;
    }

    @Override
    protected ActivityManagementBinding getViewBinding() {
        return ActivityManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.titleBar.setTitle(R.string.manager_job_post);
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mPageConfig = new PageConfig();
        status = 0;
        isChooseAble = getIntent().getBooleanExtra(PARAM_IS_CHOOSE_ABLE, false);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new CommonItemDecoration(0, getResources().getDimensionPixelOffset(R.dimen.dimen_8dp)));
        mAdapter = new JobAdapter();
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setEmptyView(createEmptyView());
        initListener();
        fillToStatusBar();
    }

    /**
     * Paints the status bar white; on API 23 and up the light-status-bar flag draws dark icons so
     * they stay visible on white, and the fullscreen layout flag lets content extend beneath the
     * bar.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private void initListener() {
        // Each tab change reloads from the first page under the new status; any other checked id
        // leaves status unchanged and requests nothing.
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.tv_job_view:
                    status = 0;
                    onRefresh();
                    break;
                case R.id.en_view:
                    status = 1;
                    onRefresh();
                    break;
            }

        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            ReleaseJob job = mAdapter.getItem(position);
            // Rows without an id are ignored, because both the detail screen and the chooser work
            // by id.
            if (job != null && job.getId() != null) {
                // In choose mode the tapped job goes back to the caller under PARAM_JOB.
                if (isChooseAble) {
                    setResult(RESULT_OK, new Intent().putExtra(PARAM_JOB, job));
                    finish();
                } else {
                    PostJobDetailActivity.toActivity(this, job.getId(), job);
                }
            }

        });
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recyclerView);
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.postPositionView.setOnClickListener(this::onApply);
    }

    private void onApply(View v) {
        // Resets the job fair id and error code held in AppDataManager to 0 before opening the
        // post screen with an empty ReleaseJob.
        AppDataManager.getInstance().setJobfairId(0);
        AppDataManager.getInstance().setErroCode(0);
        PostJobActivity.toActivity(this, new ReleaseJob());
    }

    private View createEmptyView() {
        EmptyViewBinding binding = EmptyViewBinding.inflate(getLayoutInflater(), mBinding.recyclerView, false);
        binding.getRoot().setOnClickListener(v -> onRefresh());
        return binding.getRoot();
    }

    /**
     * Resetting mPageConfig makes isFirstPage true in onJobsResult, so the answer replaces the
     * rows instead of being appended.
     */
    protected void onRefresh() {
        mPageConfig.refresh();
        mPresenter.requestReleaseJobs(mPageConfig, status);
    }

    /**
     * Advances the same PageConfig, so its result is appended after the existing rows.
     */
    private void onLoadMore() {
        mPageConfig.nextPage();
        mPresenter.requestReleaseJobs(mPageConfig, status);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded from the first page each time the screen resumes.
        onRefresh();
    }

    @Override
    protected JobMgrPresenter createPresenter() {
        return new JobMgrPresenter(this);
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Being sticky, an event posted before registration is still delivered when this activity
     * registers, and MAIN delivery keeps onRefresh on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onJobChangedEvent(JobChangedEvent event) {
        if (event.cancelableForSelf) {
            onRefresh();
        }
    }

    @Override
    public void onJobsResult(JobsResponse result) {
        // On the first page the old rows are cleared and the pull-to-refresh spinner is stopped,
        // even if the new page is empty.
        if (mPageConfig.isFirstPage()) {
            mAdapter.setNewData(null);
            mBinding.refreshLayout.setRefreshing(false);
        }

        // A null or empty page marks the end of the list and adds no rows.
        if (result.getList() == null || result.getList().isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            // fewer than a full page of 10 means there is nothing more to load
            if (result.getList().size() < 10) {
                mAdapter.loadMoreEnd();
                // For example, a page of 7 rows shows the end marker and turns load-more off,
                // while a page of 10 calls loadMoreComplete so the next scroll fires onLoadMore.
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(result.getList());
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.addData(result.getList());
            }
        }
    }

    @Override
    public void onDeleteResult(Integer result) {
        // result is the id of the deleted job; its row is dropped and a sticky
        // JobChangedEvent(false) is posted.
        mAdapter.remove(result);
        EventBus.getDefault().postSticky(new JobChangedEvent(false));
    }

    /**
     * Binds each ReleaseJob to an item_manager_job_new row showing name, salary and a one-line
     * summary.
     */
    static class JobAdapter extends BaseQuickAdapter<ReleaseJob, BaseViewHolder> {

        public JobAdapter() {
            super(R.layout.item_manager_job_new);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReleaseJob item) {
            Context context = helper.itemView.getContext();
            helper.setText(R.id.name_view, item.getName());
            helper.setText(R.id.salary_view, item.getSalary_text());

            // For example, city "A" with three_city "B" gives "A · B", and an empty three_city
            // gives just "A".
            String cityText = TextUtils.isEmpty(item.getThree_city()) ? item.getCityName() : item.getCityName() + " · " + item.getThree_city();
            // Gives a summary such as "A · B | experience | education", where an empty or
            // unlimited value shows the matching unlimited text.
            String infoText = cityText + " | " + getExperience(context, item.getExpName()) + " | " + getEducation(context, item.getEduName());
            helper.setText(R.id.info_view, infoText);

            // These buttons are registered as child clicks, which go to the adapter's child-click
            // listener, not to the row's item click.
            helper.addOnClickListener(R.id.preview_view);
            helper.addOnClickListener(R.id.edit_view);
            helper.addOnClickListener(R.id.delete_view);
        }

        /**
         * Removes the first row whose id equals id; a null id or an id with no match leaves the
         * list unchanged. The loop reads a copy of mData, so the positional remove(i) cannot shift
         * the list being iterated.
         */
        public void remove(Integer id) {
            if (id == null) {
                return;
            }
            List<ReleaseJob> jobList = new ArrayList<>(mData);
            for (int i = 0; i < jobList.size(); i++) {
                if (jobList.get(i).getId().equals(id)) {
                    remove(i);
                    break;
                }
            }
        }

        /**
         * An empty name, or one equal to the nature_unlimited text, becomes the
         * experience_unlimited string; any other name is shown as is.
         */
        private String getExperience(Context context, String NatureName) {
            if (TextUtils.isEmpty(NatureName)) {
                return context.getString(R.string.experience_unlimited);
            }
            return isUnlimited(context, NatureName) ? context.getString(R.string.experience_unlimited) : NatureName;
        }

        private String getEducation(Context context, String education) {
            if (TextUtils.isEmpty(education)) {
                return context.getString(R.string.education_unlimited);
            }
            return isUnlimited(context, education) ? context.getString(R.string.education_unlimited) : education;
        }

        /**
         * Compares against the localized nature_unlimited string, so the match follows the device
         * language.
         */
        private boolean isUnlimited(Context context, String key) {
            return key.equals(context.getString(R.string.nature_unlimited));
        }
    }
}
