/*
 * Runs the employer-side talent search screen. It loads the user's released jobs and builds one
 * tab and one JobsEnSocialFragment page per job, or a single untitled placeholder page with the
 * tab row hidden when there are none. A single SearchResumeParam collects the area picked in
 * AddressActivity, the recommend/newest/nearby choice and the filter dialog's salary, education
 * and experience choices. After each change, onPostRefresh posts a SearchSocialEnEvent that pairs
 * the selected tab's job id with those parameters. Jobs are fetched on the first resume and again
 * after a visit to JobManagementActivity; filter options are fetched on the first filter click.
 */
package com.dranelin.hshq.ui.ent.home.social;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.JobsResponse;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.data.bean.ResumeEntity;
import com.dranelin.hshq.data.bean.SearchResumeParam;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.bean.db.Experience;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.data.bean.event.SearchSocialEnEvent;
import com.dranelin.hshq.data.bean.level.LevelChild;
import com.dranelin.hshq.databinding.ActivitySocialTalentsBinding;
import com.dranelin.hshq.ui.ent.home.ResumeAdapter;
import com.dranelin.hshq.ui.ent.home.social.job.JobsEnSocialFragment;
import com.dranelin.hshq.ui.ent.my.manager.JobManagementActivity;
import com.dranelin.hshq.ui.home.filter.FilterDialog;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.ui.my.resume.address.AddressActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SocialTalentsActivity extends BaseMvpActivity<ActivitySocialTalentsBinding, SocialTalentsPresenter> implements SocialTalentsContract.View {
    /**
     * Intent extra keys shared by toActivity and initView.
     */
    private static final String PARAMS_TITLE = "params_title";
    private static final String PARAMS_ACTION = "params_action";
    /**
     * Read from the launching intent; it is copied into mSearchParam and set on every ReleaseJob
     * before that job's page fragment is built.
     */
    String action;
    /**
     * Built once in initView and passed unchanged to every requestReleaseJobs call.
     */
    private PageConfig mPageConfig;
    //----------- search params -------------
    private SearchResumeParam mSearchParam;
    /**
     * Stays null until the first filter result arrives; while it is null, a filter click asks the
     * presenter for options instead of showing a dialog.
     */
    private FilterDialog mFilterDialog;

    private ResumeAdapter mResumeAdapter;
    private ActivityResultLauncher<Intent> mIntentLauncher;
    //--------------  viewpager params -----------------
    private List<ReleaseJob> mExpects;
    private List<Fragment> mFragments;
    private TabLayoutMediator mMediator;
    private FragmentAdapter mJobsAdapter;
    /**
     * When true, the next onResume reloads the job list; it is set again before opening
     * JobManagementActivity so edits there are picked up on return.
     */
    private boolean isFirst = true;

    /**
     * The action is later attached to the search parameters and to each job page; the title only
     * labels the title bar.
     */
    public static void toActivity(Context context, String action, String title) {
        Intent intent = new Intent(context, SocialTalentsActivity.class);
        intent.putExtra(PARAMS_ACTION,action);
        intent.putExtra(PARAMS_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected SocialTalentsPresenter createPresenter() {
        return new SocialTalentsPresenter(this);
    }



    @Override
    protected ActivitySocialTalentsBinding getViewBinding() {
        return ActivitySocialTalentsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mPageConfig = new PageConfig(100);
        mSearchParam = new SearchResumeParam();
        action = getIntent().getStringExtra(PARAMS_ACTION);
        String title = getIntent().getStringExtra(PARAMS_TITLE);

        mSearchParam.setAction(action);

        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.near_work));
        // Only results with RESULT_OK, non-null data and the action "action.address" are used. A
        // district id of 0 means a whole-city choice: the city text is shown and districtIds is
        // cleared. For example, city 12 with district 0 gives cityIds "12" and districtIds null.
        mIntentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent intent = result.getData();
            if (result.getResultCode() == RESULT_OK && intent != null) {
                if (intent.getAction().equals("action.address")) {
                    Integer city = (Integer) intent.getSerializableExtra("params_city");
                    Integer id = (Integer) intent.getSerializableExtra("params_district");
                    if (id == 0) {
                        String cityAddress = intent.getStringExtra("result_address_city");
                        mBinding.areaTv.setText(cityAddress);
                    } else {
                        String address = intent.getStringExtra("result_address");
                        mBinding.areaTv.setText(address);
                    }
                    mSearchParam.cityIds = city == null ? null : String.valueOf(city);
                    mSearchParam.districtIds = id == 0 ? null : String.valueOf(id);
                    // onRefresh simply calls onPostRefresh, so the new area reaches the page of
                    // the selected job.
                    onRefresh();
                }
            }
        });
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.titleBar.setTitle(title);
        // checkLogin has a side effect: when logged out it also opens LoginActivity, so a
        // logged-out user is sent to login at once and the tab row and add button are hidden.
        if (checkLogin()) {
            mBinding.expectTab.setVisibility(View.VISIBLE);
            mBinding.addExpectView.setVisibility(View.VISIBLE);
        } else {
            mBinding.expectTab.setVisibility(View.GONE);
            mBinding.addExpectView.setVisibility(View.GONE);
        }
        // Listeners are registered before the mediator is attached, so tab selections made while
        // tabs are being rebuilt also reach onTabSelected.
        initListener();
        initViewPage();
        fillToStatusBar();
    }

    /**
     * Paints the status bar in the screen's near_work colour; on API 23 and above it also asks for
     * dark status-bar icons and lets the layout extend behind the bar.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.near_work));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once per isFirst flag, so returning from other screens does not refetch unless the
        // add button set the flag again.
        if (isFirst) {
            isFirst = false;
            mPresenter.requestReleaseJobs(mPageConfig);
        }
    }

    private void initViewPage() {
        mExpects = new ArrayList<>();
        mFragments = new ArrayList<>();
        mJobsAdapter = new FragmentAdapter(this);
        mBinding.viewPager.setAdapter(mJobsAdapter);
        // Positions beyond mExpects get no title. Long-press and the tooltip are disabled, so
        // holding a tab shows no popup.
        TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) -> {
            if (position < mExpects.size()) {
                ReleaseJob job = mExpects.get(position);
                tab.setText(job.getName());
            }
            tab.view.setLongClickable(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.setTooltipText("");
            }

        };
        // The mediator is built with autoRefresh on, so tabs are rebuilt each time the adapter
        // reports a data change, including the notifyDataSetChanged in setNewData.
        mMediator = new TabLayoutMediator(mBinding.expectTab, mBinding.viewPager, true, true, strategy);
        mMediator.attach();
    }

    /**
     * Returns the presenter's login state and, when logged out, also opens the login screen.
     */
    private boolean checkLogin() {
        boolean login = mPresenter.isLogin();
        if (!login) {
            IntentUtils.startActivity(this, LoginActivity.class);
        }
        return login;
    }


    private void initListener() {
        mBinding.addExpectView.setOnClickListener(v -> {
            if (checkLogin()) {
                isFirst = true;
                IntentUtils.startActivity(this, JobManagementActivity.class);
            }
        });
        mBinding.expectTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab is enlarged by 1.2x and restored to 1x in onTabUnselected.
                tab.view.setScaleX(1.2f);
                tab.view.setScaleY(1.2f);
                // Switching jobs clears the dialog's selections and re-sends the search for the
                // newly selected job.
                SocialTalentsActivity.this.resetFilterParams(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.setScaleX(1f);
                tab.view.setScaleY(1f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mBinding.areaTv.setOnClickListener(this::onAreaClick);
        mBinding.filterTv.setOnClickListener(this::onFilterClick);
        // Recommend and newest also clear the chosen area, both its label and its city and
        // district ids. Nearby keeps the area and only switches the mode flags. Each branch sets
        // exactly one of is_new, isNearby and is_recommend to 1.
        mBinding.radioGroup.setOnCheckedChangeListener(((group, checkedId) -> {
            switch (checkedId) {
                case R.id.tv_recommend_view:
                    mBinding.areaTv.setText(null);
                    mSearchParam.cityIds = null;
                    mSearchParam.districtIds = null;
                    // 推荐
                    mSearchParam.is_new = 0;
                    mSearchParam.isNearby = 0;
                    mSearchParam.setIs_recommend(1);
                    onPostRefresh();
                    break;
                case R.id.newest_view:
                    // 最新
                    mBinding.areaTv.setText(null);
                    mSearchParam.cityIds = null;
                    mSearchParam.districtIds = null;
                    mSearchParam.is_new = 1;
                    mSearchParam.is_recommend = 0;
                    mSearchParam.isNearby = 0;
                    onPostRefresh();
                    break;
                case R.id.nearby_view:
                    // 附近
                    mSearchParam.is_new = 0;
                    mSearchParam.isNearby = 1;
                    mSearchParam.is_recommend = 0;
                    onPostRefresh();
                    break;
            }
        }));
    }

    /**
     * The position argument is not read; onPostRefresh reads the selected tab itself.
     */
    private void resetFilterParams(int position) {
        if (mFilterDialog != null) {
            mFilterDialog.reset();
        }
        onPostRefresh();
    }

    /**
     * Filter options are loaded lazily; once onFilterResult has built the dialog, later clicks
     * reuse it with its current selections.
     */
    private void onFilterClick(View view) {
        if (mFilterDialog == null) {
            mPresenter.requestFilter();
        } else {
            mFilterDialog.show();
        }
    }


    private void onAreaClick(View view) {
        IntentUtils.startActivityForResult(this, AddressActivity.class, mIntentLauncher);
    }


    //Load more
    private void onLoadMore() {
        // Advances the page in the shared parameters before requesting, so later requests continue
        // from that page.
        mSearchParam.nextPage();
        mPresenter.requestResume(mSearchParam);
    }

    //Refresh
    protected void onRefresh() {
        onPostRefresh();
    }

    @Override
    protected void initData() {
    }

    //---------------- filter Response ----------------
    @Override
    public void onFilterResult(List<MultiItemEntity> result) {
        // The dialog is built once from the grouped options; the selections it confirms are passed
        // to setFilterParams.
        mFilterDialog = new FilterDialog(this, result);
        mFilterDialog.setListener(this::setFilterParams);
        mFilterDialog.show();
    }

    //筛选条件
    private void setFilterParams(List<MultiItemEntity> list) {
        try {
            //月工资范围
            Integer minSalary = null;
            Integer maxSalary = null;
            //学历
            StringBuffer eduBuffer = new StringBuffer();
            //经验
            StringBuffer expBuffer = new StringBuffer();
            if (!list.isEmpty()) {
                for (MultiItemEntity entity : list) {
                    if (entity instanceof LevelChild) {
                        Object data = ((LevelChild) entity).getT();
                        if (data instanceof SalaryRegion) {
                            //月工资范围
                            if (!TextUtils.isEmpty(((SalaryRegion) data).getMin())) {
                                minSalary = Integer.valueOf(((SalaryRegion) data).getMin());
                            }
                            if (!TextUtils.isEmpty(((SalaryRegion) data).getMax())) {
                                maxSalary = Integer.valueOf(((SalaryRegion) data).getMax());
                            }
                        } else if (data instanceof Education) {
                            //学历
                            if (((Education) data).getId() != null) {
                                // The comma is added only between ids, so no leading comma
                                // appears.
                                if (TextUtils.isEmpty(eduBuffer)) {
                                    eduBuffer.append(((Education) data).getId());
                                } else {
                                    eduBuffer.append(",");
                                    eduBuffer.append(((Education) data).getId());
                                }
                            }
                        } else if (data instanceof Experience) {
                            //经验
                            if (((Experience) data).getId() != null) {
                                if (TextUtils.isEmpty(expBuffer)) {
                                    expBuffer.append(((Experience) data).getId());
                                } else {
                                    expBuffer.append(",");
                                    expBuffer.append(((Experience) data).getId());
                                }
                            }
                        }
                    }
                }
            }
            // With an empty list the salary bounds become null and edu and exp become empty
            // strings, which removes all filter conditions.
            mSearchParam.minsalary = minSalary;
            mSearchParam.maxsalary = maxSalary;
            mSearchParam.edu = eduBuffer.toString();
            mSearchParam.exp = expBuffer.toString();
            // The count shown is the number of selected entries of every kind, salary entries
            // included.
            setFilterText(list.size());
            onRefresh();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * With size 3 the label reads the home_job_screen text followed by "(3项)", with the 3 in blue;
     * with 0 only the plain label is shown.
     */
    private void setFilterText(int size) {
        SpannableStringBuilder text = new SpannableStringBuilder(getString(R.string.home_job_screen));
        if (size > 0) {
            text.append("(");
            SpannedUtils.appendTextColorSpan(text, ContextCompat.getColor(this, R.color.blue), String.valueOf(size));
            text.append("项)");
        }
        mBinding.filterTv.setText(text);
    }

    /**
     * Does nothing when no tab is selected (index -1) or the index is outside mExpects, for
     * example before the jobs have loaded.
     */
    private void onPostRefresh() {
        int index = mBinding.expectTab.getSelectedTabPosition();
        if (index < 0 || index >= mExpects.size()) {
            return;
        }
        ReleaseJob job = mExpects.get(index);
        EventBus.getDefault().post(new SearchSocialEnEvent(job.getId(), mSearchParam));
    }

    //---------------- 意向 响应 ----------------
    @Override
    public void onJobsResult(JobsResponse result) {
        setData(result.getList());
    }

    /**
     * Replaces all pages. The adapter is detached first so ViewPager2 drops its old pages, then
     * reattached after the new fragments are set. With no jobs, one placeholder ReleaseJob named
     * recommend_expect is used, the tab row is hidden and the mode labels grow from 13 to 18.
     */
    private void setData(List<ReleaseJob> jobs) {
        mExpects.clear();
        mFragments.clear();
        mBinding.viewPager.setAdapter(null);
        if (jobs != null && jobs.size() > 0) {
            mExpects.addAll(jobs);
            mBinding.expectTab.setVisibility(View.VISIBLE);
            mBinding.addExpectView.setVisibility(View.VISIBLE);
            mBinding.tvRecommendView.setTextSize(13);
            mBinding.nearbyView.setTextSize(13);
            mBinding.newestView.setTextSize(13);
        } else {
            ReleaseJob job = new ReleaseJob();
            job.setName(getString(R.string.recommend_expect));
            mExpects.add(0, job);
            mBinding.expectTab.setVisibility(View.GONE);
            mBinding.addExpectView.setVisibility(View.GONE);
            mBinding.tvRecommendView.setTextSize(18);
            mBinding.nearbyView.setTextSize(18);
            mBinding.newestView.setTextSize(18);
        }
        // Every job, including the placeholder, gets the screen's action before its fragment is
        // created.
        for (ReleaseJob model : mExpects) {
            model.setAction(action);
            mFragments.add(JobsEnSocialFragment.newInstance(model));
        }
        mJobsAdapter.setNewData(mFragments);
        mBinding.viewPager.setAdapter(mJobsAdapter);
    }

    //---------------- 搜索 响应 ----------------
    @Override
    public void onResumeResult(ResumeEntity result) {
    }

    /**
     * Hands ViewPager2 the fragments already built in setData by position, instead of creating new
     * ones.
     */
    static class FragmentAdapter extends FragmentStateAdapter {

        /**
         * A separate list, refilled by setNewData, so later clearing of the activity's list does
         * not change what the adapter returns.
         */
        private List<Fragment> mFragments = new ArrayList<>();

        public FragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragments.size();
        }

        /**
         * A null list is treated as empty. The notify call lets the pager and the auto-refreshing
         * tab mediator rebuild.
         */
        public void setNewData(List<Fragment> fragments) {
            if (fragments == null) {
                fragments = new ArrayList<>();
            }
            mFragments.clear();
            mFragments.addAll(fragments);
            notifyDataSetChanged();
        }
    }
}
