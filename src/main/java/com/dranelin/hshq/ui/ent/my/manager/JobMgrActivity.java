/*
 * Shows the employer's posted jobs as a paged list. Each page is requested through JobMgrPresenter
 * and appended in onJobsResult. Pull-to-refresh, clicking the empty view, or a JobChangedEvent
 * with cancelableForSelf set restarts at the first page. Scrolling to the end loads the next one.
 * Row buttons open the job's preview or edit screen, or delete it after a confirmation dialog.
 * When started with isChooseAble true, tapping a row returns that job to the caller as an activity
 * result instead.
 */
package com.dranelin.hshq.ui.ent.my.manager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.common.base.RefreshableActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.JobsResponse;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.data.bean.event.JobChangedEvent;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.ent.my.release.ReleaseJobActivity;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobMgrActivity extends RefreshableActivity<JobMgrPresenter>  implements JobMgrContract.View{

    /**
     * Extra key under which a chosen ReleaseJob is returned in the result Intent when the screen
     * is opened in choose mode.
     */
    public static final String PARAM_JOB = "param_job";
    private static final String PARAM_IS_CHOOSE_ABLE = "param_is_choose_able";
    /**
     * Paging state shared by onRefresh, onLoadMore and onJobsResult, which checks it to decide
     * whether to clear the list.
     */
    private PageConfig mPageConfig;
    private JobAdapter mAdapter;
    private TipsDialog mTipsDialog;
    private boolean isChooseAble = false;

    /**
     * Callers that expect a picked job should start this Intent for a result and read PARAM_JOB
     * from the returned data.
     */
    public static Intent getIntent(Context context, boolean isChooseAble) {
        Intent intent = new Intent(context, JobMgrActivity.class);
        intent.putExtra(PARAM_IS_CHOOSE_ABLE, isChooseAble);
        return intent;
    }


    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);
        setTitleRes(R.string.manager_job_post);
        mPageConfig = new PageConfig();
        // Missing extra defaults to false, so a plain launch only manages jobs and row taps do
        // nothing.
        isChooseAble = getIntent().getBooleanExtra(PARAM_IS_CHOOSE_ABLE, false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new CommonItemDecoration(0,
                getResources().getDimensionPixelOffset(R.dimen.dimen_8dp)));
        mAdapter =  new JobAdapter();
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        // Keeps the load-more footer from triggering when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setEmptyView(createEmptyView());
        initListener();
        // Starts the first page request as soon as the views and listeners are ready.
        onRefresh();
    }

    private void initListener() {
        // Row taps only act in choose mode: the job is returned with RESULT_OK and the screen
        // closes.
        mAdapter.setOnItemClickListener(( adapter,  view,  i) -> {
            ReleaseJob job = mAdapter.getItem(i);
            if (job != null) {
                if (isChooseAble) {
                    Intent data  = new Intent();
                    data.putExtra(PARAM_JOB, job);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            }
        });
        // These callbacks fire only for the child ids registered with addOnClickListener in
        // JobAdapter.convert.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            ReleaseJob job = mAdapter.getItem(i);
            if (job == null) {
                return;
            }
            if (view.getId() == R.id.delete_view) {
                // Deletion goes through a confirmation dialog, and the presenter is called only on
                // the sure button. The list is updated later in onDeleteResult.
                mTipsDialog = new TipsDialog(this, getString(R.string.confirm_delete_job),
                        new TipsDialog.OnClickListener() {
                            @Override
                            public void onSureClick(DialogInterface dialog) {
                                mPresenter.requestDeleteJob(job.getId());
                            }

                            @Override
                            public void onCancelClick(DialogInterface dialog) {

                            }
                        });
                mTipsDialog.show();
            } else if (view.getId() == R.id.preview_view) {
                JobDetailsActivity.toActivity(this,  job.getId());
            } else if (view.getId() == R.id.edit_view) {
                ReleaseJobActivity.toActivity(this, job);
            }
        });

        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recyclerView);
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Tapping the empty view retries the first page.
     */
    private View createEmptyView() {
        EmptyViewBinding emptyViewBinding = EmptyViewBinding.inflate(getLayoutInflater(),
                mBinding.recyclerView, false);
        emptyViewBinding.getRoot().setOnClickListener(view -> {
            onRefresh();
        });
        return emptyViewBinding.getRoot();
    }

    @Override
    protected void onRefresh() {
        // Resets paging to the first page, so onJobsResult will clear the old rows before adding
        // new ones.
        mPageConfig.refresh();
        mPresenter.requestReleaseJobs(mPageConfig);
    }

    private void onLoadMore() {
        mPageConfig.nextPage();
        mPresenter.requestReleaseJobs(mPageConfig);
    }

    @Override
    protected JobMgrPresenter createPresenter() {
        return new JobMgrPresenter(this);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Being sticky, this can also run right after register with the last posted event. Events
     * posted with cancelableForSelf false, such as the one sent after a delete here, do not
     * trigger a reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onJobChangedEvent(JobChangedEvent event) {
        if (event.cancelableForSelf) {
            onRefresh();
        }
    }

    @Override
    public void onJobsResult(JobsResponse result) {
        // On the first page the old rows are dropped and the refresh spinner stopped, whatever the
        // result holds.
        if (mPageConfig.isFirstPage()) {
            mAdapter.setNewData(null);
            mBinding.refreshLayout.setRefreshing(false);
        }
        // A null or empty page marks the end of the list.
        if (result.getList() == null || result.getList().isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            // A page with fewer than 10 rows is taken as the last one. For example, 4 rows are
            // added, the end footer is shown and load-more is switched off. A page of 10 or more
            // keeps load-more enabled for the next page.
            if (result.getList().size() < 10) {
                mAdapter.loadMoreEnd();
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
        // The Integer argument selects JobAdapter.remove(Integer), which matches by job id, not
        // the inherited position-based remove(int).
        mAdapter.remove(result);
        // Tells other screens that the job list changed. The false flag keeps this activity's own
        // subscriber from reloading.
        EventBus.getDefault().postSticky(new JobChangedEvent(false));
    }

    static class JobAdapter extends BaseQuickAdapter<ReleaseJob, BaseViewHolder> {
        public JobAdapter() {
            super(R.layout.item_manager_job);
        }
        @Override
        protected void convert(BaseViewHolder helper, ReleaseJob item) {
            Context context = helper.itemView.getContext();
            helper.setText(R.id.name_view, item.getName());
            helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(),
                    item.getMinsalary(), item.getMaxsalary()));
            String area;
            // District id 0 shows only the city, for example "CityA". Otherwise both are joined,
            // giving "CityA · DistrictB".
            if (item.getDistrictId() == 0) {
                area = item.getCityName();
            } else {
                area = item.getCityName() + " · " + item.getDistrictName();
            }
            // Builds the summary as area, experience and education separated by " | ".
            helper.setText(R.id.info_view, area
                    + " | " + getExperience(context, item.getExpName()) + " | "
                    + getEducation(context, item.getEduName()));
            // Registers the three buttons so clicks reach the activity's OnItemChildClickListener.
            helper.addOnClickListener(R.id.preview_view);
            helper.addOnClickListener(R.id.edit_view);
            helper.addOnClickListener(R.id.delete_view);

        }

        /**
         * Removes the first row whose job id equals jobId, or does nothing when jobId is null or
         * not found. The loop stops after the first match because removing changes mData.
         */
        public void remove(Integer jobId) {
            if (jobId == null) {
                return;
            }
            List<ReleaseJob> tempData = new ArrayList<>(mData);
            for(int i = 0; i < tempData.size(); i++) {
                if ( tempData.get(i).getId().equals(jobId)) {
                    remove(i);
                    break;
                }
            }
        }

        /**
         * Both an empty value and the shared nature_unlimited text display as the
         * experience-specific "unlimited" string. Any other value is shown unchanged.
         */
        private String getExperience(Context context, String nature) {
            if (TextUtils.isEmpty(nature)) {
                return context.getString(R.string.experience_unlimited);
            } else {
                if (isUnlimited(context, nature)) {
                    return context.getString(R.string.experience_unlimited);
                } else {
                    return nature;
                }
            }
        }

        /**
         * Same mapping as getExperience but with the education-specific "unlimited" string.
         */
        private String getEducation(Context context, String education) {
            if (TextUtils.isEmpty(education)) {
                return context.getString(R.string.education_unlimited);
            } else {
                if (isUnlimited(context, education)) {
                    return context.getString(R.string.education_unlimited);
                } else {
                    return education;
                }
            }
        }

        /**
         * Exact, case-sensitive match against the localized nature_unlimited string, so the
         * comparison follows the current locale.
         */
        private boolean isUnlimited(Context context,String nature) {
            return nature.equals(context.getString(R.string.nature_unlimited));
        }
    }
}
