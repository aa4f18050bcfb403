/*
 * Drives the employer home screen. The presenter's home-info result fills a banner and a grid of
 * recommended entries, and its released-jobs result fills a tab strip whose pages are
 * JobsEnFragment instances in a ViewPager2. The sort radio group, the filter dialog, the area
 * picker and tab selection all edit one shared SearchResumeParam. Each of them then broadcasts
 * that object with the selected job's id as a SearchEnEvent over EventBus. onJobsResult rebuilds
 * tabs and pages through setData only when the job list has changed. EventBus registration, banner
 * autoplay and Glide requests follow onStart/onStop, and released jobs are requested again on
 * every onResume.
 */
package com.dranelin.hshq.ui.ent.home;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.HomePageInfo;
import com.dranelin.hshq.data.bean.JobsResponse;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.data.bean.ResumeEntity;
import com.dranelin.hshq.data.bean.SearchResumeParam;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.bean.db.Experience;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.data.bean.event.JobChangedEvent;
import com.dranelin.hshq.data.bean.event.SearchEnEvent;
import com.dranelin.hshq.data.bean.level.LevelChild;
import com.dranelin.hshq.databinding.FragmentEntHomeBinding;
import com.dranelin.hshq.ui.WebActivity;
import com.dranelin.hshq.ui.dialog.RecommendResumeDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.ent.home.job.JobsEnFragment;
import com.dranelin.hshq.ui.ent.home.recommend.RecommendTalentsActivity;
import com.dranelin.hshq.ui.ent.home.search.SearchActivity;
import com.dranelin.hshq.ui.ent.home.social.SocialTalentsActivity;
import com.dranelin.hshq.ui.ent.my.auth.AuthActivity;
import com.dranelin.hshq.ui.ent.my.hr_auth.HRPerAuthActivity;
import com.dranelin.hshq.ui.ent.my.info.EntInfoActivity;
import com.dranelin.hshq.ui.ent.my.manager.JobManagementActivity;
import com.dranelin.hshq.ui.ent.my.manager.hr.update.MyHRInfoActivity;
import com.dranelin.hshq.ui.home.HomeBannerAdapter;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.ui.home.filter.FilterDialog;
import com.dranelin.hshq.ui.home.jobfair.JobfairsActivity;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.ui.my.resume.address.AddressActivity;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.utils.StatusBarUtil;
import com.dranelin.hshq.widget.gplibrary.adapter.GridViewAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends BaseMvpFragment<FragmentEntHomeBinding, HomePresenter> implements HomeContract.View, View.OnClickListener {
    /**
     * Page fragments built in setData, one per entry of mExpects and in the same order, so a tab
     * index and a page index refer to the same job.
     */
    private List<Fragment> mFragments;
    /**
     * Keeps its own copy of the page list; setData hands mFragments to it through setNewData.
     */
    private FragmentAdapter mJobsAdapter;
    private ResumeAdapter mResumeAdapter;
    /**
     * Created in onFilterResult the first time the filter button is tapped, so the filter options
     * are requested from the presenter only while this is still null; later taps just show it
     * again.
     */
    private FilterDialog mFilterDialog;//筛选选择弹窗
    private TabLayoutMediator mMediator;
    /**
     * Single search state shared by the sort buttons, filter dialog, area picker and tab
     * selection; every SearchEnEvent posted here carries this object.
     */
    private SearchResumeParam mSearchParam;
    /**
     * Jobs backing the tabs. After any setData call it holds at least one entry, because a null,
     * empty or failed result is replaced by one placeholder job with an empty name.
     */
    private List<ReleaseJob> mExpects;
    /**
     * Last list received in onJobsResult, kept only to compare with the next response so that an
     * unchanged list does not rebuild the pager.
     */
    private List<ReleaseJob> mExpectsLast;
    /**
     * True until the first onJobsResult, which calls setData whatever the content.
     */
    private boolean isFirst = true;
    private HomeBannerAdapter mBannerAdapter;
    private RecommendResumeDialog mRecommendDialog;
    /**
     * Paging state for requestReleaseJobs, built with 100 in initView; onRefreshJobs resets it and
     * onLoadMoreJob advances it.
     */
    private PageConfig mPageConfig;
    /**
     * Registered in initView and used by onAreaClick to open AddressActivity and receive the
     * chosen city and district.
     */
    private ActivityResultLauncher<Intent> mIntentLauncher;
    /**
     * Replaced by a new MyAdapter on each non-null home-info result.
     */
    private MyAdapter adapter;

    private TipsDialog mTipsDialog;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected FragmentEntHomeBinding getViewBinding(LayoutInflater inflater,
                                                    ViewGroup container) {
        return FragmentEntHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected void initView(View view) {
        // Paging and search state are built before initListener runs, because the listeners
        // attached there read mSearchParam.
        mPageConfig = new PageConfig(100);
        mSearchParam = new SearchResumeParam();
        // The change listener is attached only later in initListener, so it never fires for the
        // button the layout checks at start; is_recommend is seeded from that initial state here
        // instead.
        int id = mBinding.radioGroup.getCheckedRadioButtonId();
        if (id == R.id.tv_recommend_view) {
            mSearchParam.setIs_recommend(1);
        }
        // The callback applies the chosen address to both area labels and to mSearchParam, then
        // rebroadcasts the search to the selected page.
        mIntentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            int code = result.getResultCode();
            // Only results whose intent action is action.address are handled. A cancelled picker
            // or a result without data leaves the search unchanged.
            if (code == Activity.RESULT_OK && data != null && data.getAction().equals("action.address")) {
                Integer city = (Integer) data.getSerializableExtra("params_city");
                Integer district = (Integer) data.getSerializableExtra("params_district");
                // When district is 0 the city-name extra is shown and districtIds is cleared;
                // otherwise the full address extra is shown. Example: city 12 with district 0
                // gives cityIds "12" and districtIds null, while city 12 with district 34 gives
                // "12" and "34".
                if (district == 0) {
                    String cityName = data.getStringExtra("result_address_city");
                    mBinding.areaTv.setText(cityName);
                    mBinding.tvAdress.setText(cityName);
                } else {
                    String address = data.getStringExtra("result_address");
                    mBinding.areaTv.setText(address);
                    mBinding.tvAdress.setText(address);
                }
                mSearchParam.cityIds = city == null ? null : String.valueOf(city);
                mSearchParam.districtIds = district == 0 ? null : String.valueOf(district);
                // Only broadcasts to the selected job page; no request is made from this fragment
                // here.
                onPostRefresh();

            }
        });
        mBannerAdapter = new HomeBannerAdapter();
        // The banner follows the view lifecycle owner, and onStart, onStop and onDestroyView also
        // start, stop and destroy it explicitly.
        mBinding.homeBanner.setAdapter(mBannerAdapter)
                .addBannerLifecycleObserver(getViewLifecycleOwner())//添加生命周期观察者
                .setIndicator(new CircleIndicator(requireContext()));
        // Must run after mBannerAdapter is created, because initListener registers the banner
        // click handler on it.
        initListener();
        initViewPage();
        initGridPager();
    }

    private void initGridPager() {
        mBinding.gdpData.setSelectedColor(ContextCompat.getColor(getActivity(), R.color.home_recomm_deep));
        mBinding.gdpData.setUnSelectedColor(ContextCompat.getColor(getActivity(), R.color.home_recomm));
    }

    private void initViewPage() {
        // Both lists are created before the mediator attaches, so the tab callback can read
        // mExpects.size() without meeting a null list.
        mExpects = new ArrayList<>();
        mFragments = new ArrayList<>();
        mJobsAdapter = new FragmentAdapter(this);
        mBinding.viewPager.setAdapter(mJobsAdapter);
        // The two true flags are autoRefresh and smoothScroll. With autoRefresh the mediator
        // observes mJobsAdapter, so the notifyDataSetChanged inside setNewData repopulates the
        // tabs from mExpects.
        mMediator = new TabLayoutMediator(mBinding.expectTab, mBinding.viewPager, true, true, (tab, position) -> {
            // Tabs are titled from mExpects by index; the placeholder job yields an empty title.
            if (position < mExpects.size()) {
                tab.setText(mExpects.get(position).getName());
            }
            // Long-press and tooltips are turned off on tabs. setTooltipText exists from API 26,
            // and this branch runs only from that level on.
            tab.view.setLongClickable(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.setTooltipText("");
            }
        });
        mMediator.attach();
    }

    @Override
    public void onStart() {
        super.onStart();
        mBinding.homeBanner.start();
        GlideUtils.resumeRequest(requireContext());
        // Registering here and unregistering in onStop means the sticky JobChangedEvent is handled
        // only while the fragment is started; one posted while it was stopped arrives at the next
        // registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.setColor(getActivity(), getActivity().getResources().getColor(R.color.blue));
        // Released jobs are fetched on every resume. onJobsResult then decides whether the pages
        // need rebuilding, so coming back to an unchanged job list keeps the current pages.
        mPresenter.requestReleaseJobs(mPageConfig);
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.homeBanner.stop();
        GlideUtils.pauseRequest(requireContext());
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Both dialogs are dismissed before the view is torn down so they do not outlive its
        // window; only the tips dialog reference is cleared.
        if (mRecommendDialog != null && mRecommendDialog.isShowing()) {
            mRecommendDialog.dismiss();
        }
        mBinding.homeBanner.destroy();
        if (mTipsDialog != null && mTipsDialog.isShowing()) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Pull-to-refresh: resets paging in mSearchParam, pins officeIds to the selected job's id,
     * broadcasts the search and reloads banner and grid. If the request fails, error() stops the
     * spinner.
     */
    private void onRefresh() {
        mBinding.refreshView.setRefreshing(true);
        mSearchParam.refresh();
        // getSelectedTabPosition returns -1 when no tab is selected, hence the lower bound.
        int position = mBinding.expectTab.getSelectedTabPosition();
        if (position >= 0 && position < mExpects.size()) {
            ReleaseJob job = mExpects.get(position);
            mSearchParam.officeIds = String.valueOf(job.getId());
            EventBus.getDefault().post(new SearchEnEvent(job.getId(), mSearchParam));
        }
        mPresenter.requestHomeInfo();
    }

    public void onRefreshEnd() {
        mBinding.refreshView.setRefreshing(false);
    }

    /**
     * Advances the resume page and requests it; the answer comes back through onResumeResult.
     */
    private void onLoadMore() {
        mSearchParam.nextPage();
        mPresenter.requestResume(mSearchParam);
    }

    private void initListener() {
        // Swipe-to-refresh is enabled only while the app bar is fully expanded, at offset 0. Once
        // it collapses the offset turns negative, and the pull gesture then stays off so it does
        // not compete with the scroll.
        mBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                mBinding.refreshView.setEnabled(verticalOffset >= 0));
        mBannerAdapter.setOnBannerListener((data, position) -> {

            // A banner click can arrive after the fragment lost its context; returning here avoids
            // starting screens without one.
            if (getContext() == null) {
                return;
            }
            // android_type 1 opens the enterprise or job detail screen, chosen by the type string,
            // and only when a target id is present. android_type 2 opens android_jump in the
            // in-app web page titled with the banner name. Other values do nothing.
            if (data.getAndroid_type() == 1) {
                if (data.getAndroid_var().getType().equals("企业详情")) {
                    if (data.getAndroid_var().getToid() != null)
                        EnterpriseActivity.toActivity(getActivity(), data.getAndroid_var().getToid());
                } else if (data.getAndroid_var().getType().equals("职位详情")) {
                    if (data.getAndroid_var().getToid() != null)
                        JobDetailsActivity.toActivity(requireContext(), data.getAndroid_var().getToid());
                }
            } else if (data.getAndroid_type() == 2) {//app内嵌H5跳转页面
                WebActivity.toActivity(getContext(), data.getAndroid_jump(), data.getName());
            }

        });
        // The search field and the go button share onSearch, and both area labels share
        // onAreaClick.
        mBinding.refreshView.setOnRefreshListener(this::onRefresh);
        mBinding.searchView.setOnClickListener(this::onSearch);
        mBinding.goView.setOnClickListener(this::onSearch);
        mBinding.tvAdress.setOnClickListener(this::onAreaClick);
        mBinding.areaTv.setOnClickListener(this::onAreaClick);
        mBinding.filterTv.setOnClickListener(this::onFilterClick);

        // The selected tab is scaled to 1.2 and the previous one back to 1. Selecting a tab also
        // resets the filter dialog and rebroadcasts the search for the newly selected job.
        mBinding.expectTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.view.setScaleX(1.2f);
                tab.view.setScaleY(1.2f);
                resetFilterParams(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.setScaleX(1);
                tab.view.setScaleY(1);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Each known radio id sets exactly one of is_new, isNearby and is_recommend to 1 and the
        // other two to 0, so the three sort modes exclude each other. Any other id leaves the
        // params untouched.
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.nearby_view:
                    mSearchParam.is_new = 0;
                    mSearchParam.isNearby = 1;
                    mSearchParam.is_recommend = 0;
                    onPostRefresh();
                    break;
                case R.id.newest_view:
                    mSearchParam.isNearby = 0;
                    mSearchParam.is_recommend = 0;
                    mSearchParam.is_new = 1;
                    onPostRefresh();
                    break;
                case R.id.tv_recommend_view:
                    mSearchParam.is_recommend = 1;
                    mSearchParam.isNearby = 0;
                    mSearchParam.is_new = 0;
                    onPostRefresh();
                    break;
                default:
                    break;
            }

        });
        // Requires login. The company-process answer then chooses, in onCompanyprocessResult,
        // between job management and a tips dialog.
        mBinding.addExpectView.setOnClickListener(v -> {
            if (checkLogin())
                mPresenter.requestCompanyprocess();
        });

    }

    /**
     * Returns the login state and, when logged out, opens LoginActivity as a side effect, so
     * callers only need to skip their own action.
     */
    private boolean checkLogin() {
        boolean login = mPresenter.isLogin();
        if (!login) {
            IntentUtils.startActivity(requireContext(), LoginActivity.class);
        }
        return login;
    }

    /**
     * 点击筛选
     */
    private void onFilterClick(View v) {
        // The first tap asks the presenter for filter options; the dialog appears once
        // onFilterResult builds it.
        if (mFilterDialog == null) {
            mPresenter.requestFilter();
        } else {
            mFilterDialog.show();
        }

    }

    /**
     * 点击地区
     */
    private void onAreaClick(View v) {
        // The chosen address comes back through the callback registered in initView.
        IntentUtils.startActivityForResult(requireContext(), AddressActivity.class, mIntentLauncher);
    }

    private void onLoadMoreJob() {
        mPageConfig.nextPage();
        mPresenter.requestReleaseJobs(mPageConfig);
    }


    /**
     * Routes a grid entry by its action. A URL opens the web page, and the exact strings
     * is_nurse=1 and is_nearby=1 open RecommendTalentsActivity. Otherwise a name containing the
     * job-fair title opens JobfairsActivity with nearby set, and anything else opens
     * SocialTalentsActivity with the action. A null entry is ignored.
     */
    private void onItemClick(HomePageInfo.Recommend entity) {
        if (entity == null) {
            return;
        }
        if (CommonUtils.isUrl(entity.getAction())) {
            WebActivity.toActivity(requireContext(), entity.getAction(), entity.getName());
        } else if (entity.getAction().equals("is_nurse=1") || entity.getAction().equals("is_nearby=1")) {
            RecommendTalentsActivity.toActivity(requireContext(), entity.getAction(), entity.getName());
        } else {
            if (entity.getName().contains(getString(R.string.jobfair_title))) {
                AppDataManager.getInstance().setBacks(0);
                Bundle bundle = new Bundle();
                bundle.putString("params_title", entity.getName());
                bundle.putBoolean("params_nearby", true);
                JobfairsActivity.toActivity(requireContext(), bundle);
            } else {
                SocialTalentsActivity.toActivity(requireContext(), entity.getAction(), entity.getName());
            }

        }

    }

    /**
     * 点击搜索
     */
    private void onSearch(View v) {
        IntentUtils.startActivity(requireContext(), SearchActivity.class);
    }

    /**
     * A null result leaves banner and grid as they were. The grid receives a fresh adapter each
     * time instead of an update to the old one.
     */
    @Override
    public void onInfoResult(HomePageInfo result) {
        if (result != null) {
            mBinding.homeBanner.setDatas(result.getBanners());
            adapter = new MyAdapter(getActivity(), result.getJobs(), R.layout.home_item_recommend_job);
            mBinding.gdpData.setAdapter(adapter);
        }
    }

    /**
     * The dialog is created once and reused. Each non-empty list replaces its content and shows it
     * again, while an empty or null list shows nothing.
     */
    @Override
    public void onRecommendResult(ResumeEntity result) {

        if (result.getList() != null && !result.getList().isEmpty()) {

            if (mRecommendDialog == null) {
                mRecommendDialog = new RecommendResumeDialog(requireContext(), mPresenter.getEnterpriseName());
            }
            mRecommendDialog.setNewDate(result.getList());
            mRecommendDialog.show();
        }
    }

    @Override
    public void onResumeResult(ResumeEntity result) {
    }

    /**
     * The pager is kept only when the previous and new lists are both non-empty, equal in size and
     * pairwise equal under isEqual. Example: previous [A,B] and new [A,B] keeps the pages. New
     * [A,C] or [A] rebuilds them. A null or empty new list rebuilds down to the single placeholder
     * page.
     */
    @Override
    public void onJobsResult(JobsResponse result) {
        List<ReleaseJob> jobs = result.getList();
        // The very first response always populates the pager, even when it is empty.
        if (isFirst) {
            mExpectsLast = jobs;
            isFirst = false;
            setData(jobs);
        } else {
            boolean unchanged = false;
            if (mExpectsLast != null && mExpectsLast.size() > 0) {

                if (jobs != null && jobs.size() > 0) {
                    if (mExpectsLast.size() != jobs.size()) {
                        mExpectsLast = jobs;
                        setData(jobs);
                    } else {
                        // Sizes are equal and non-zero here, so the loop runs at least once.
                        // unchanged ends true only if every pair matched, because the first
                        // mismatch breaks out with false.
                        for (int i = 0; i < jobs.size(); i++) {
                            if (isEqual(mExpectsLast.get(i), jobs.get(i))) {
                                unchanged = true;
                            } else {
                                unchanged = false;
                                break;
                            }
                        }
                        // Updated even when nothing changed, so the next comparison uses the
                        // latest objects.
                        mExpectsLast = jobs;
                        if (!unchanged) {
                            setData(jobs);
                        }
                    }
                } else {
                    mExpectsLast = jobs;
                    setData(jobs);
                }
            } else {
                mExpectsLast = jobs;
                setData(jobs);
            }
        }
    }

    /**
     * Two entries count as equal when they are the same reference or equal by equals. Two
     * ReleaseJob objects of the same class also count as equal when both name and job_name match,
     * and objects of different classes are unequal. obj1 must not be null.
     */
    public static boolean isEqual(Object obj1, Object obj2) {
        if (obj1 == obj2) {
            return true;
        } else if (obj1.equals(obj2)) {
            return true;
        } else if (obj1.getClass() == obj2.getClass()) {
            if (obj1 instanceof ReleaseJob && obj2 instanceof ReleaseJob) {
                return ((ReleaseJob) obj1).getName().equals(((ReleaseJob) obj2).getName()) && ((ReleaseJob) obj1).getJob_name().equals(((ReleaseJob) obj2).getJob_name());
            } else {
                return obj1.equals(obj2);
            }
        } else {
            return false;
        }
    }

    @Override
    public void onRequestReleaseJobsError(String msg, int code) {
        // A failed request rebuilds the pager down to the placeholder page but leaves mExpectsLast
        // and isFirst as they were.
        setData(new ArrayList<>());
    }

    @Override
    public void onFilterResult(List<MultiItemEntity> entities) {
        // Each call builds a new dialog, and its listener feeds confirmed selections into
        // setFilterParams.
        mFilterDialog = new FilterDialog(requireContext(), entities);
        mFilterDialog.setListener(this::setFilterParams);
        mFilterDialog.show();
    }

    @Override
    public void onCompanyprocessResult(ProcessResp result) {
        // A next_id of 15 opens job management directly; any other value shows the tips dialog
        // with the response's next_info text.
        if (result.getNext_id() == 15) {
            IntentUtils.startActivity(requireContext(), JobManagementActivity.class);
        } else {
            showTipsDialog(result);
        }
    }

    /**
     * Builds a new dialog on each call, and its confirm action depends on next_id. 1 opens
     * MyHRInfoActivity with type 0, 2 opens HRPerAuthActivity, 3 or 4 opens AuthActivity and 6
     * opens EntInfoActivity. Other ids start nothing.
     */
    private void showTipsDialog(final ProcessResp result) {
        if (mTipsDialog != null) {
            mTipsDialog = null;
        }
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(getActivity());
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    if (result.getNext_id() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        IntentUtils.startActivity(getActivity(), MyHRInfoActivity.class, bundle);
                    } else if (result.getNext_id() == 2) {
                        IntentUtils.startActivity(getActivity(), HRPerAuthActivity.class);
                    } else if (result.getNext_id() == 3 || result.getNext_id() == 4) {
                        IntentUtils.startActivity(getActivity(), AuthActivity.class);
                    } else if (result.getNext_id() == 6) {
                        IntentUtils.startActivity(getActivity(), EntInfoActivity.class);
                    }
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mTipsDialog.show(result.getNext_info());
    }

    /**
     * 设置筛选弹窗参数
     */
    private void setFilterParams(List<MultiItemEntity> entities) {
        // Converts the dialog selection into search params. Each SalaryRegion sets min and max,
        // and the last one seen wins. Education and Experience ids are joined with commas in
        // selection order. Example: educations 2 and 5 with experience 3 give edu "2,5" and exp
        // "3". Items that are not LevelChild are skipped.
        try {
            StringBuffer educationIds = new StringBuffer();
            StringBuffer workingYearsIds = new StringBuffer();
            Integer minSalary = null;
            Integer maxSalary = null;
            String minSalaryStr = "";
            String maxSalaryStr = "";
            if (!entities.isEmpty()) {
                for (MultiItemEntity entity : entities) {
                    if (entity instanceof LevelChild) {
                        Object c = ((LevelChild) entity).getT();
                        if (c instanceof SalaryRegion) {
                            if (!TextUtils.isEmpty(((SalaryRegion) c).getMin())) {
                                minSalaryStr = ((SalaryRegion) c).getMin();
                                // Integer.valueOf throws on non-numeric text. The catch below then
                                // drops the whole update before any field is assigned, so
                                // mSearchParam and the label stay unchanged and nothing is
                                // broadcast.
                                minSalary = Integer.valueOf(minSalaryStr);
                            }
                            if (!TextUtils.isEmpty(((SalaryRegion) c).getMax())) {
                                maxSalaryStr = ((SalaryRegion) c).getMax();
                                maxSalary = Integer.valueOf(maxSalaryStr);
                            }
                        } else if (c instanceof Education) {
                            if (((Education) c).getId() != null) {
                                // An empty buffer marks the first id, so commas go only between
                                // ids.
                                if (TextUtils.isEmpty(educationIds)) {
                                    educationIds.append(((Education) c).getId());
                                } else {
                                    educationIds.append(",").append(((Education) c).getId());
                                }
                            }
                        } else if (c instanceof Experience) {
                            if (((Experience) c).getId() != null) {
                                if (TextUtils.isEmpty(workingYearsIds)) {
                                    workingYearsIds.append(((Experience) c).getId());
                                } else {
                                    workingYearsIds.append(",").append(((Experience) c).getId());
                                }
                            }
                        }
                    }
                }
            }

            // The salary bounds are assigned even when null, so a selection without a salary range
            // clears any earlier range. edu and exp become empty strings when nothing of that kind
            // is picked.
            mSearchParam.minsalary = minSalary;
            mSearchParam.maxsalary = maxSalary;

            mSearchParam.edu = educationIds.toString();
            mSearchParam.exp = workingYearsIds.toString();

            // The label count is the total number of selected items, including any that set no
            // parameter.
            setFilterText(entities.size());
            onPostRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置筛选后的页面中“筛选”的字体和数字
     */
    private void setFilterText(int selectedSize) {
        // For three selections this builds the filter label followed by "(3项)" with the 3 in blue;
        // zero selections show the plain label.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getString(R.string.home_job_screen));
        if (selectedSize > 0) {
            stringBuilder.append("(");
            SpannedUtils.appendTextColorSpan(stringBuilder, ContextCompat.getColor(requireContext(), R.color.blue), String.valueOf(selectedSize));
            stringBuilder.append("项)");
        }
        mBinding.filterTv.setText(stringBuilder);
    }

    /**
     * Because delivery is sticky, an event posted while this fragment was stopped is handled at
     * the next onStart registration. Removing it stops it from being handled again at every later
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onJobChangedEvent(JobChangedEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        onRefreshJobs();
    }

    /**
     * Returns paging to its start before requesting the jobs again.
     */
    private void onRefreshJobs() {
        mPageConfig.refresh();
        mPresenter.requestReleaseJobs(mPageConfig);
    }

    /**
     * Stops the pull-to-refresh spinner on any presenter error, after the base handling has run.
     */
    @Override
    public void error(String msg) {
        super.error(msg);
        if (mBinding.refreshView.isRefreshing()) {
            mBinding.refreshView.setRefreshing(false);
        }
    }

    /**
     * Rebuilds tabs and pages from scratch. The pager adapter is detached and emptied first, then
     * one JobsEnFragment per job is added and the adapter is reattached; its notifyDataSetChanged
     * lets the mediator retitle the tabs from mExpects.
     */
    private void setData(List<ReleaseJob> result) {
        mExpects.clear();
        mFragments.clear();
        mBinding.viewPager.setAdapter(null);
        mJobsAdapter.setNewData(null);
        if (result != null && result.size() > 0) {
            mExpects.addAll(result);
            // Real jobs show the tab strip and the add button with 13sp sort labels; the
            // placeholder case hides both and enlarges the labels to 18sp.
            mBinding.expectTab.setVisibility(View.VISIBLE);
            mBinding.addExpectView.setVisibility(View.VISIBLE);
            mBinding.tvRecommendView.setTextSize(13f);
            mBinding.nearbyView.setTextSize(13f);
            mBinding.newestView.setTextSize(13f);
        } else {
            // 没有职位时用一个空职位占位
            ReleaseJob job = new ReleaseJob();
            job.setName("");
            mExpects.add(0, job);
            mBinding.expectTab.setVisibility(View.GONE);
            mBinding.addExpectView.setVisibility(View.GONE);
            mBinding.tvRecommendView.setTextSize(18f);
            mBinding.nearbyView.setTextSize(18f);
            mBinding.newestView.setTextSize(18f);
        }
        for (ReleaseJob job : mExpects) {
            mFragments.add(JobsEnFragment.newInstance(job));
        }
        mJobsAdapter.setNewData(mFragments);
        mBinding.viewPager.setAdapter(mJobsAdapter);
    }

    /**
     * position is not used; the broadcast goes to whichever tab is selected when onPostRefresh
     * runs.
     */
    private void resetFilterParams(int position) {
        if (mFilterDialog != null) {
            mFilterDialog.reset();
        }
        onPostRefresh();

    }

    /**
     * Unlike onRefresh, this neither resets paging nor sets officeIds. It only sends the current
     * params to the selected job's page, keyed by that job's id.
     */
    private void onPostRefresh() {
        int position = mBinding.expectTab.getSelectedTabPosition();
        if (position >= 0 && position < mExpects.size()) {
            ReleaseJob job = mExpects.get(position);
            EventBus.getDefault().post(new SearchEnEvent(job.getId(), mSearchParam));
        }
    }

    /**
     * Grid adapter for recommended entries. The ViewHolder is stored in the view tag, so a
     * recycled cell skips the view lookups. Each bind sets the name and loads the image, with the
     * launcher icon as placeholder and error image.
     */
    private class MyAdapter extends GridViewAdapter<HomePageInfo.Recommend> {

        public MyAdapter(Context context, List<HomePageInfo.Recommend> data, int resId) {
            super(context, data, resId);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(resId, null);
                convertView.findViewById(R.id.iv_post);
                holder = new ViewHolder();
                holder.img = convertView.findViewById(R.id.iv_post);
                holder.title =  convertView.findViewById(R.id.tv_post_name);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();

            }

            holder.title.setText(mData.get(position).getName());
            Glide.with(mContext).load(mData.get(position).getUrl())
                    .dontAnimate()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(holder.img);

            // The listener is set again on every bind, replacing the earlier one, and reads mData
            // at click time using the captured position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomePageInfo.Recommend data = mData.get(position);
                    onItemClick(data);
                }
            });
            return convertView;
        }

        class ViewHolder {
            AppCompatImageView img;
            AppCompatTextView title;

        }

    }

    /**
     * Spacing for LinearLayoutManager lists: outer edges get the full divider and each side of an
     * inner gap gets half, so every gap totals one divider. Example: with divider 20 in a
     * horizontal list, the first item gets left 20 and right 10, middle items 10 and 10, and the
     * last item left 10 and right 20. Other layout managers get no offsets.
     */
    public static class LinearItemDecoration extends RecyclerView.ItemDecoration {
        private int divider, itemDivider;

        public LinearItemDecoration(int divider) {
            this.divider = divider;
            itemDivider = divider / 2;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int orientation = linearLayoutManager.getOrientation();
                // With a single item only the first-item branch runs, so its trailing side gets
                // half a divider.
                int p = parent.getChildAdapterPosition(view);
                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    if (p == 0) { //左侧第一个
                        outRect.left = divider;
                        outRect.right = itemDivider;
                    } else if (p == linearLayoutManager.getItemCount() - 1) { //右侧最后一个
                        outRect.left = itemDivider;
                        outRect.right = divider;
                    } else {
                        outRect.left = itemDivider;
                        outRect.right = itemDivider;
                    }
                } else {
                    // Vertical lists always get the full divider on both the left and right sides.
                    outRect.left = divider;
                    outRect.right = divider;
                    if (p == 0) { //最上面的一个
                        outRect.top = divider;
                        outRect.bottom = itemDivider;
                    } else if (p == linearLayoutManager.getItemCount() - 1) {
                        outRect.top = itemDivider;
                        outRect.bottom = divider;
                    } else {
                        outRect.top = itemDivider;
                        outRect.bottom = itemDivider;
                    }
                }
            }

        }
    }

    /**
     * Serves pages from its own list, filled by setNewData; createFragment returns those prebuilt
     * instances instead of creating new ones.
     */
    static class FragmentAdapter extends FragmentStateAdapter {

        private List<Fragment> mFragments = new ArrayList<>();

        public FragmentAdapter(Fragment fragment) {
            super(fragment);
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
         * A null list counts as empty. Entries are copied into the adapter's own list before
         * notifying, so the caller may clear its list afterwards.
         */
        public void setNewData(List<Fragment> data) {
            List<Fragment> localData = data == null ? new ArrayList<>() : data;
            mFragments.clear();
            mFragments.addAll(localData);
            notifyDataSetChanged();
        }
    }


    /**
     * Single-selection list of jobs in which the row at selectedPos is marked selected. A job with
     * a null id shows the newest-resume string instead of its name.
     */
    static class JobAdapter extends BaseQuickAdapter<ReleaseJob, BaseViewHolder> {

        private int selectedPos = 0;

        public JobAdapter() {
            super(R.layout.item_release_job);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ReleaseJob item) {
            helper.setText(R.id.job_name, item.getId() == null ? helper.itemView.getContext().getString(R.string.newest_resume) : item.getName());
            helper.getView(R.id.job_name).setSelected(selectedPos == helper.getLayoutPosition());
        }

        /**
         * Notifies the old row first to clear its highlight, then the new one to set it. When both
         * positions are equal, that row is simply rebound twice.
         */
        public void setSelectedPos(int position) {
            int oldPos = selectedPos;
            selectedPos = position;
            notifyItemChanged(oldPos);
            notifyItemChanged(selectedPos);
        }

    }


}
