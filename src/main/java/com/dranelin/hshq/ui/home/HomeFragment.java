/*
 * Runs the home screen of a job-search app: a banner, a grid of recommended entries, a hot-company
 * list, and a pager of job lists with one page per job expectation. Tab choice, radio mode, filter
 * dialog, address picker and device location all change one shared SearchJobParams. onPostRefresh
 * then posts a SearchEvent carrying those params for the selected tab and asks the presenter to
 * reload the home page data. Presenter results come back through the HomeContract.View callbacks,
 * which fill the banner, the grid, the dialogs and the company list. Location permission runs
 * through EasyPermissions callbacks and tip dialogs, and a shared-preferences flag records whether
 * it was granted.
 */
package com.dranelin.hshq.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dranelin.base.log.LogUtils;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SharedPreferencesUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CurrentLocation;
import com.dranelin.hshq.data.bean.ExpectChangedEvent;
import com.dranelin.hshq.data.bean.HomePageInfo;
import com.dranelin.hshq.data.bean.HotCompany;
import com.dranelin.hshq.data.bean.HotCompanyResp;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.SearchJobParams;
import com.dranelin.hshq.data.bean.SearchResult;
import com.dranelin.hshq.data.bean.db.EnterpriseNature;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;
import com.dranelin.hshq.data.bean.db.JobEducation;
import com.dranelin.hshq.data.bean.db.JobExperience;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.data.bean.event.SearchEvent;
import com.dranelin.hshq.data.bean.level.LevelChild;
import com.dranelin.hshq.databinding.FragmentHomeBinding;
import com.dranelin.hshq.ui.WebActivity;
import com.dranelin.hshq.ui.dialog.RecommendJobDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsRejectDialog;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.ui.home.expect.ExpectManagersActivity;
import com.dranelin.hshq.ui.home.filter.FilterDialog;
import com.dranelin.hshq.ui.home.job.JobsFragment;
import com.dranelin.hshq.ui.home.jobfair.JobfairsActivity;
import com.dranelin.hshq.ui.home.nearby.NearbyActivity;
import com.dranelin.hshq.ui.home.recommend.RecommendActivity;
import com.dranelin.hshq.ui.home.recommend.RecommendsActivity;
import com.dranelin.hshq.ui.home.recommend.enterprise.RecEnterpriseActivity;
import com.dranelin.hshq.ui.home.recommend.enterprise.RecHotEnterpriseActivity;
import com.dranelin.hshq.ui.home.school.SchoolRecruitsActivity;
import com.dranelin.hshq.ui.home.search.SearchActivity;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.ui.my.resume.address.AddressActivity;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.utils.LocationUtils;
import com.dranelin.hshq.utils.StatusBarUtil;
import com.dranelin.hshq.widget.LinearItemDecoration;
import com.dranelin.hshq.widget.gplibrary.adapter.GridViewAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class HomeFragment extends BaseMvpFragment<FragmentHomeBinding, HomePresenter> implements HomeContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * Makes onResume build the expectation tabs only on the first resume; later rebuilds come from
     * ExpectChangedEvent.
     */
    private boolean isFirst = true;
    private boolean isHaveLocation = false; //是否定位上
    private double x, y;
    private TabLayoutMediator mMediator;
    private HomeBannerAdapter mBannerAdapter;
    private RecommendAdapter mRecommendAdapter;
    private HotEnterpriseAdapte mAdapter;
    /**
     * Index-aligned with mFragments and the tabs, so the tab at position i stands for
     * mExpects.get(i); setData rebuilds the two lists together.
     */
    private List<ResumeInfo.ExpectInfo> mExpects;
    private List<Fragment> mFragments;
    private FragmentAdapter mJobsAdapter;
    private FilterDialog mFilterDialog;
    private RecommendJobDialog mRecommendDialog;
    private ActivityResultLauncher<Intent> mIntentLauncher;
    /**
     * The single query object that every control changes in place; each SearchEvent carries this
     * same reference rather than a snapshot.
     */
    private SearchJobParams mSearchParams;
    /**
     * Last city and district picked in the address screen, kept so resetFilterParams can apply
     * them again after the params are reset on a tab change.
     */
    private Integer cityId;
    private Integer districtId;
    private List<HomePageInfo.Recommend> jobs = new ArrayList();
    private MyAdapter adapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration has to happen before the fragment is created, which is why it sits in
        // onAttach and not in initView. One launcher serves both the address picker and location
        // results, and the callback tells them apart by the returned intent's action.
        mIntentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                // An address result carries city and district ids as Serializable Integers, while
                // a location result carries a CurrentLocation.
                if (data.getAction().equals("action.address")) {
                    Serializable city = data.getSerializableExtra("params_city");
                    Serializable district = data.getSerializableExtra("params_district");
                    // A district id of 0 picks the city-only label "result_address_city", and any
                    // other id picks the full "result_address"; both views get the same text.
                    // Example: city 12, district 0 shows the city label and sets regionId to 0.
                    if (((Integer) district) == 0) {
                        String address = data.getStringExtra("result_address_city");
                        mBinding.placeView.setText(address);
                        mBinding.tvAdress.setText(address);
                    } else {
                        String address = data.getStringExtra("result_address");
                        mBinding.placeView.setText(address);
                        mBinding.tvAdress.setText(address);
                    }
                    // The ids are also copied into cityId and districtId, because
                    // resetFilterParams otherwise has no record of the picked area.
                    mSearchParams.setCityId((Integer) city);
                    mSearchParams.setRegionId((Integer) district);
                    cityId = (Integer) city;
                    districtId = (Integer) district;
                    onPostRefresh();
                } else if (data.getAction().equals("action.location")) {
                    Serializable location = data.getSerializableExtra("param_location");
                    if (location instanceof CurrentLocation) {
                        // Longitude goes to X and latitude to Y, the same mapping used by the
                        // device-location listener and onCurLocation.
                        mSearchParams.setX(((CurrentLocation) location).getLng());
                        mSearchParams.setY(((CurrentLocation) location).getLat());
                        onPostRefresh();
                    }
                }
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onAttach, so the launcher does not outlive this
        // attachment.
        mIntentLauncher.unregister();
    }

    @Override
    protected FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentHomeBinding.inflate(inflater, parent, false);
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected void initView(View view) {
        mBannerAdapter = new HomeBannerAdapter();
        // The banner follows the view lifecycle owner, not the fragment's, so it pauses and
        // releases with the view.
        mBinding.homeBanner.setAdapter(mBannerAdapter).addBannerLifecycleObserver(getViewLifecycleOwner()).setIndicator(new CircleIndicator(requireContext()));
        mBinding.homeBanner.setIndicatorGravity(IndicatorConfig.Direction.LEFT);
        // Recommended entries are laid out four per row.
        mBinding.recommendView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        mRecommendAdapter = new RecommendAdapter();
        mBinding.recommendView.setAdapter(mRecommendAdapter);
        mBinding.hotEnterpriseView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.hotEnterpriseView.addItemDecoration(new LinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));
        // The color given here becomes the span color of each company's job count.
        mAdapter = new HotEnterpriseAdapte(ContextCompat.getColor(getActivity(), R.color.blue));
        mAdapter.bindToRecyclerView(mBinding.hotEnterpriseView);
        // A company opens only when it has a non-null uid; rows without one ignore taps.
        mAdapter.setOnItemClickListener((adapter, itemView, i) -> {
            HotCompany item = mAdapter.getItem(i);
            if (item != null && item.getUid() != null) {
                EnterpriseActivity.toActivity(getActivity(), item.getUid());
            }
        });
        // Up to four pages on each side stay alive, and swiping is off, so the pages change only
        // through the expectation tabs.
        mBinding.viewPager.setOffscreenPageLimit(4);
        mBinding.viewPager.setUserInputEnabled(false);
        mExpects = new ArrayList<>();
        mFragments = new ArrayList<>();
        mJobsAdapter = new FragmentAdapter(this);
        mBinding.viewPager.setAdapter(mJobsAdapter);
        // autoRefresh is true, so the tabs are rebuilt whenever mJobsAdapter reports a data
        // change. The bounds check covers the tab count briefly running ahead of mExpects during
        // that rebuild.
        mMediator = new TabLayoutMediator(mBinding.expectTab, mBinding.viewPager, true, true, (tab, position) -> {
            if (position < mExpects.size()) {
                tab.setText(mExpects.get(position).getName());
            }
            tab.view.setLongClickable(false);
            //长按 tab 时不弹出提示
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // setTooltipText exists from API 26; an empty tooltip keeps the long-press hint
                // from showing.
                tab.view.setTooltipText("");
            }
        });
        mMediator.attach();

        // The search starts in recommend mode with is_recommend=1 and no coordinates.
        mSearchParams = new SearchJobParams();
        mSearchParams.setIs_recommend(1);
        initListener();
        initGridPager();
    }

    private void initGridPager() {
        mBinding.gdpData.setSelectedColor(ContextCompat.getColor(getActivity(), R.color.home_recomm_deep))
                .setUnSelectedColor(ContextCompat.getColor(getActivity(), R.color.home_recomm));

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onStop mirror each other: banner autoplay, Glide requests and EventBus
        // registration start here and stop there. The sticky subscription means an
        // ExpectChangedEvent posted while stopped arrives as soon as this registers.
        mBinding.homeBanner.start();
        GlideUtils.resumeRequest(requireContext());
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar is recolored on every resume, since other screens may change it.
        StatusBarUtil.setColor(getActivity(), getActivity().getResources().getColor(R.color.blue));
        if (isFirst) {
            isFirst = false;
            setData();
        }
        // Every resume ends with a refresh, so coming back from any launched screen reloads home
        // data and posts the current search again.
        if (mBinding.radioGroup.getCheckedRadioButtonId() == R.id.nearby_view) {
            isHaveLocation = false;
        }
        onPostRefresh();

    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.homeBanner.stop();
        GlideUtils.pauseRequest(requireContext());
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removing the sticky event after handling it keeps it from being delivered again at the next
     * registration in onStart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onExpectChangedEvent(ExpectChangedEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        setData();
    }

    /**
     * Rebuilds the expectation pages from login state. Logged out gives one blank page with tabs
     * hidden and size-18 mode labels. Logged in with a list gives one page per expectation and
     * size-13 labels. Logged in with a null list gives one blank page with tabs shown and size-18
     * labels. An empty but non-null list gives no pages at all. Example: three saved expectations
     * give three JobsFragments and three tabs.
     */
    private void setData() {
        mExpects.clear();
        mFragments.clear();
        // The adapter is detached first, so ViewPager2 drops its old pages before the fragment
        // list changes under it.
        mBinding.viewPager.setAdapter(null);
        if (!mPresenter.isLogin()) {
            mBinding.expectTab.setVisibility(View.GONE);
            mBinding.addExpectView.setVisibility(View.GONE);
            mBinding.tvRecommendView.setTextSize(18);
            mBinding.nearbyView.setTextSize(18);
            mBinding.newestView.setTextSize(18);

            ResumeInfo.ExpectInfo noLogin = new ResumeInfo.ExpectInfo();
            noLogin.setName("");
            mExpects.add(0, noLogin);
        }
        if (mPresenter.isLogin()) {
            mBinding.tvRecommendView.setTextSize(13);
            mBinding.nearbyView.setTextSize(13);
            mBinding.newestView.setTextSize(13);

            List<ResumeInfo.ExpectInfo> expectInfos = mPresenter.getExpect();

            if (expectInfos != null) {
                mExpects.addAll(expectInfos);
                mBinding.expectTab.setVisibility(View.VISIBLE);
                mBinding.addExpectView.setVisibility(View.VISIBLE);
            } else {
                ResumeInfo.ExpectInfo defInfo = new ResumeInfo.ExpectInfo();
                defInfo.setName("");
                mExpects.add(0, defInfo);
                mBinding.expectTab.setVisibility(View.VISIBLE);
                mBinding.addExpectView.setVisibility(View.VISIBLE);
                mBinding.tvRecommendView.setTextSize(18);
                mBinding.nearbyView.setTextSize(18);
                mBinding.newestView.setTextSize(18);
            }
        }
        for (ResumeInfo.ExpectInfo info : mExpects) {
            mFragments.add(JobsFragment.newInstance(info));
        }
        // notifyDataSetChanged inside setNewData lets the auto-refreshing mediator relabel the
        // tabs, and reattaching the adapter makes the pager create the new pages.
        mJobsAdapter.setNewData(mFragments);
        mBinding.viewPager.setAdapter(mJobsAdapter);
    }

    private void initListener() {
        // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0), so the
        // gesture does not fire while the collapsed content is scrolling.
        mBinding.refreshView.setOnRefreshListener(this::onPostRefresh);
        mBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> mBinding.refreshView.setEnabled(offset >= 0));
        mBinding.placeView.setOnClickListener(this::onPlaceClick);
        mBinding.tvAdress.setOnClickListener(this::onPlaceClick);
        mBinding.switchMeansHotView.setOnClickListener(this::onHotMoreClick);
        // Each mode clears the coordinates and sets its own flag. Nearby does not refresh here;
        // its refresh comes from the first location fix in requestPermission. It also leaves
        // is_nearby as it was.
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.nearby_view:
                    mSearchParams.setX(null);
                    mSearchParams.setY(null);
                    mSearchParams.setIs_new(null);
                    mSearchParams.setIs_recommend(null);

                    requestPermission();
                    break;
                case R.id.newest_view:
                    // Stops any pending location listener, so a late fix cannot write coordinates
                    // into a non-nearby search and trigger a refresh.
                    LocationUtils.unregister();
                    mSearchParams.setX(null);
                    mSearchParams.setY(null);
                    mSearchParams.setIs_new(1);
                    mSearchParams.setIs_recommend(null);
                    mSearchParams.setIs_nearby(null);
                    onPostRefresh();
                    break;
                case R.id.tv_recommend_view:
                    LocationUtils.unregister();
                    mSearchParams.setX(null);
                    mSearchParams.setY(null);
                    mSearchParams.setIs_recommend(1);
                    mSearchParams.setIs_new(null);
                    mSearchParams.setIs_nearby(null);
                    onPostRefresh();
                    break;
            }
        });

        // Banner type 1 opens a native page chosen by comparing the target's type text with two
        // fixed labels, and only when toid is non-null. Type 2 opens src in WebActivity. Other
        // types do nothing. The context check ignores clicks that arrive after the fragment has
        // detached.
        mBannerAdapter.setOnBannerListener((data, position) -> {
            if (getContext() == null) {
                return;
            }
            if (data.getAndroid_type() == 1) {
                if (data.getAndroid_var().getType().equals("企业详情") && data.getAndroid_var().getToid() != null) {
                    EnterpriseActivity.toActivity(getActivity(), data.getAndroid_var().getToid());
                } else if (data.getAndroid_var().getType().equals("职位详情") && data.getAndroid_var().getToid() != null) {
                    JobDetailsActivity.toActivity(requireContext(), data.getAndroid_var().getToid());
                }
            } else if (data.getAndroid_type() == 2) {
                WebActivity.toActivity(getContext(), data.getSrc(), data.getName());
            }
        });
        //设置期望职位框
        mBinding.expectTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab is enlarged to 1.2x and onTabUnselected restores it, so only
                // one tab looks enlarged at a time.
                tab.view.setScaleX(1.2f);
                tab.view.setScaleY(1.2f);
                resetFilterParams(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.setScaleX(1.0f);
                tab.view.setScaleY(1.0f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //搜索框
        mBinding.searchView.setOnClickListener(this::onSearch);
        //搜索框
        mBinding.goView.setOnClickListener(this::onSearch);
        //筛选框
        mBinding.filterView.setOnClickListener(this::onFilterClick);
        //添加职位
        mBinding.addExpectView.setOnClickListener(v -> {
            // checkLogin opens the login screen instead when the user is signed out.
            if (checkLogin()) {
                IntentUtils.startActivity(requireContext(), ExpectManagersActivity.class);
            }
        });
        //设置推荐职位
        mRecommendAdapter.setOnItemClickListener((adapter, view, position) -> onRecItemClick(mRecommendAdapter.getItem(position)));
    }

    //定位权限
    private void requestPermission() {
        // With coarse location granted, registers a one-shot listener: the first fix stores the
        // coordinates, unregisters itself and refreshes. Example: a fix at longitude 113.2,
        // latitude 23.1 sets X=113.2 and Y=23.1. Without the permission, it may show an
        // explanation dialog and then requests both location permissions; the answer returns
        // through onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            SharedPreferencesUtils.getInstance().putBoolean(getActivity(), "Location", true);
            boolean success = LocationUtils.register(getActivity(), 0, 0, new LocationUtils.OnLocationChangeListener() {
                @Override
                public void getLastKnownLocation(Location location) {

                }

                @Override
                public void onLocationChanged(Location location) {
                    Log.v("location", " getLongitude: " + location.getLongitude() + "  getLatitude:  " + location.getLatitude());

                    mSearchParams.setX(location.getLongitude());
                    mSearchParams.setY(location.getLatitude());
                    x = location.getLongitude();
                    y = location.getLatitude();
                    isHaveLocation = true;
                    LocationUtils.unregister();
                    onPostRefresh();
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

            });
            // The result of registering is only logged; a failed registration leaves nearby mode
            // with no coordinates and no refresh.
            if (success) {
                Log.v("location", " getLongitude:" + true + " ");
            } else {
                Log.v("location", " getLongitude:" + false + " ");
            }
        } else {       /*请求权限方法*/
            // The "Location" flag is written true on grant and false on denial; the explanation
            // dialog appears only when the stored flag reads false.
            if (!SharedPreferencesUtils.getInstance().getBoolean(getActivity(), "Location")) {
                showTipsDialog(getString(R.string.permission_location_user_title), getString(R.string.permission_location));
            }
            EasyPermissions.requestPermissions(this, "获取定位需要授予定位权限,定位权限使用说明：用于获取当前的坐标以便更好地推荐附近职位", 1000, permissions);
        }
    }

    /**
     * Builds a new tips dialog on every call. Its buttons do nothing themselves;
     * initDismissPermissionsDialog closes it once the permission answer comes back.
     */
    private void showTipsDialog(String tips, String content) {
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog = null;
        }
        if (mTipsPermissionsDialog == null) {
            mTipsPermissionsDialog = new TipsPermissionsDialog(getActivity(), tips, content, new TipsPermissionsDialog.OnClickListener() {
                @Override
                public void onCancelClick(DialogInterface dialog) {
                }

                @Override
                public void onSureClick(DialogInterface dialog) {
                }
            });
        }
        mTipsPermissionsDialog.show();
    }

    /*推荐职位点击事件*/
    private void onRecItemClick(HomePageInfo.Recommend item) {
        // Routes by substring match of the item name against localized labels, in a fixed order:
        // school, enterprise, nurse, nearby, job fair. The first match wins, so a name containing
        // two labels goes to the earlier one. Otherwise a URL action opens android_jump in a web
        // page, and any other action string is passed on as the query for RecommendsActivity.
        if (item == null) {
            return;
        }
        if (item.getName().contains(getString(R.string.school_recruit))) {
            IntentUtils.startActivity(requireContext(), SchoolRecruitsActivity.class);
        } else if (item.getName().contains(getString(R.string.enterprise_recruit))) {
            RecEnterpriseActivity.toActivity(requireContext(), "is_rec=1", getString(R.string.enterprise_recruit));
        } else if (item.getName().contains(getString(R.string.nurse_recruit))) {
            RecommendsActivity.toActivity(requireContext(), "is_nurse=1", getString(R.string.nurse_recruit));
        } else if (item.getName().contains(getString(R.string.nearby_recruit))) {
            Bundle bundle = new Bundle();
            bundle.putString("params_title", item.getName());
            bundle.putBoolean("params_nearby", true);
            RecommendActivity.toActivity(requireContext(), bundle);
        } else if (item.getName().contains(getString(R.string.jobfair_title))) {
            AppDataManager.getInstance().setBacks(0);
            Bundle bundle = new Bundle();
            bundle.putString("params_title", item.getName());
            bundle.putBoolean("params_nearby", true);
            JobfairsActivity.toActivity(requireContext(), bundle);
        } else if (CommonUtils.isUrl(item.getAction())) {
            WebActivity.toActivity(requireContext(), item.getAndroid_jump(), item.getName());
        } else {
            RecommendsActivity.toActivity(requireContext(), item.getAction(), item.getName());
        }
    }

    /*打开筛选框*/
    private void onFilterClick(View view) {
        // The dialog is built lazily. The first tap asks the presenter for filter data, and
        // onFilterResult creates and shows the dialog. Later taps reuse that dialog together with
        // its current selections.
        if (mFilterDialog == null) {
            mPresenter.requestFilter();
        } else {
            mFilterDialog.show();
        }
    }

    /*确定当前位置*/
    private void onPlaceClick(View view) {
        // The picked address comes back through the launcher callback registered in onAttach.
        IntentUtils.startActivityForResult(requireContext(), AddressActivity.class, mIntentLauncher);
    }

    private void onHotMoreClick(View view) {
        RecHotEnterpriseActivity.toActivity(requireContext(), "is_rec=1", getString(R.string.enterprise_hot));
    }

    private void onSearch(View view) {
        if (getContext() == null) {
            return;
        }
        IntentUtils.startActivity(getContext(), SearchActivity.class);
    }

    //设置筛选条件
    private void setFilterParams(List<MultiItemEntity> entities) {
        try {
            String min = null;
            String max = null;
            StringBuffer edu = new StringBuffer();
            StringBuffer exp = new StringBuffer();
            StringBuffer pr = new StringBuffer();
            StringBuffer mun = new StringBuffer();
            if (!entities.isEmpty()) {
                for (MultiItemEntity entity : entities) {
                    if (entity instanceof LevelChild && ((LevelChild) entity).getT() instanceof SalaryRegion) {
                        if (!TextUtils.isEmpty(((SalaryRegion) ((LevelChild) entity).getT()).getMin())) {
                            min = ((SalaryRegion) ((LevelChild) entity).getT()).getMin();
                        }
                        if (!TextUtils.isEmpty(((SalaryRegion) ((LevelChild) entity).getT()).getMax())) {
                            max = ((SalaryRegion) ((LevelChild) entity).getT()).getMax();
                        }
                    } else if (entity instanceof LevelChild && ((LevelChild) entity).getT() instanceof JobEducation) {
                        if (((JobEducation) ((LevelChild) entity).getT()).getId() != null) {
                            // An empty buffer means this is the first id, so no comma goes before
                            // it.
                            if (TextUtils.isEmpty(edu)) {
                                edu.append(((JobEducation) ((LevelChild) entity).getT()).getId());
                            } else {
                                edu.append(",");
                                edu.append(((JobEducation) ((LevelChild) entity).getT()).getId());
                            }
                        }
                    } else if (entity instanceof LevelChild && ((LevelChild) entity).getT() instanceof JobExperience) {
                        if (((JobExperience) ((LevelChild) entity).getT()).getId() != null) {
                            if (TextUtils.isEmpty(exp)) {
                                exp.append(((JobExperience) ((LevelChild) entity).getT()).getId());
                            } else {
                                exp.append(",");
                                exp.append(((JobExperience) ((LevelChild) entity).getT()).getId());
                            }
                        }
                    } else if (entity instanceof LevelChild && ((LevelChild) entity).getT() instanceof EnterpriseNature) {
                        if (((EnterpriseNature) ((LevelChild) entity).getT()).getId() != null) {
                            if (TextUtils.isEmpty(pr)) {
                                pr.append(((EnterpriseNature) ((LevelChild) entity).getT()).getId());
                            } else {
                                pr.append(",");
                                pr.append(((EnterpriseNature) ((LevelChild) entity).getT()).getId());
                            }
                        }
                    } else if (entity instanceof LevelChild && ((LevelChild) entity).getT() instanceof EnterpriseScale) {
                        if (((EnterpriseScale) ((LevelChild) entity).getT()).getId() != null) {
                            if (TextUtils.isEmpty(mun)) {
                                mun.append(((EnterpriseScale) ((LevelChild) entity).getT()).getId());
                            } else {
                                mun.append(",");
                                mun.append(((EnterpriseScale) ((LevelChild) entity).getT()).getId());
                            }
                        }
                    }
                }
            }
            mSearchParams.setMinSalary(min);
            mSearchParams.setMaxSalary(max);
            mSearchParams.setEdu(edu.toString());
            mSearchParams.setExp(exp.toString());
            mSearchParams.setPr(pr.toString());
            mSearchParams.setMun(mun.toString());
            // The count shown is the number of selected entities, including any whose id was null
            // and added nothing.
            setFilterText(entities.size());
            onPostRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*设置 “筛选” 框文本信息*/
    private void setFilterText(int count) {
        // Example: count 3 shows the filter label followed by " · 3", with the 3 in blue; a count
        // of 0 shows the bare label.
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.home_job_screen));
        if (count > 0) {
            builder.append(" · ");
            SpannedUtils.appendTextColorSpan(builder, ContextCompat.getColor(requireContext(), R.color.blue),
                    String.valueOf(count));
        }
        mBinding.filterView.setText(builder);
    }

    /**
     * Runs on every tab selection. It returns to recommend mode, applies the chosen city and
     * district again, and clears the filter dialog and its label. A district of 0 leaves the
     * region id as it was. Every tab applies its own job id.
     */
    private void resetFilterParams(int position) {
        // The label is set to null here rather than going through setFilterText, so the text stays
        // empty until the next filter apply.
        mBinding.filterView.setText(null);
        mSearchParams.setIs_recommend(1);
        mSearchParams.setIs_new(null);
        mSearchParams.setIs_nearby(null);
        mSearchParams.setX(null);
        mSearchParams.setY(null);
        if (cityId != null) {
            mSearchParams.setCityId(cityId);
        }
        if (districtId != null) {
            if (districtId == 0) {
            } else {
                mSearchParams.setRegionId(districtId);
            }
        }

        if (position >= 0 && position < mExpects.size()) {
            ResumeInfo.ExpectInfo info = mExpects.get(position);
            mSearchParams.setJobId(info.getJobId());
        }
        // If another mode was checked, this fires the radio listener, which refreshes too, so one
        // tab change can post two searches; if recommend was already checked, the listener is not
        // called.
        mBinding.radioGroup.check(R.id.tv_recommend_view);
        if (mFilterDialog != null) {
            mFilterDialog.reset();
        }

        onPostRefresh();
    }

    private void onPostRefresh() {
        // The SearchEvent is posted only when a tab is selected and in range; it carries that
        // expectation's id and the shared params. Home page info is always requested. Example:
        // before any tab exists, the position is -1, so only the home info reload runs.
        int position = mBinding.expectTab.getSelectedTabPosition();
        if (position >= 0 && position < mExpects.size()) {
            ResumeInfo.ExpectInfo expect = mExpects.get(position);
            EventBus.getDefault().post(new SearchEvent(expect.getId(), mSearchParams));
        }
        mPresenter.requestHomePageInfo();
    }

    @Override
    public void onDestroyView() {
        // The mediator is detached and the banner destroyed before the view goes away. Dialogs
        // that are showing are dismissed so none outlives the view. The location listener is
        // removed so no fix can reach mBinding afterwards.
        mMediator.detach();
        mBinding.homeBanner.destroy();
        if (mRecommendDialog != null && mRecommendDialog.isShowing()) {
            mRecommendDialog.dismiss();
            mRecommendDialog = null;
        }
        if (mTipsPermissionsDialog != null && mTipsPermissionsDialog.isShowing()) {
            mTipsPermissionsDialog.dismiss();
            mTipsPermissionsDialog = null;
        }
        if (mTipsPermissionsRejectDialog != null && mTipsPermissionsRejectDialog.isShowing()) {
            mTipsPermissionsRejectDialog.dismiss();
            mTipsPermissionsRejectDialog = null;
        }
        if (mFilterDialog != null) {
            mFilterDialog.dismiss();
        }
        LocationUtils.unregister();
        super.onDestroyView();
    }

    @Override
    public void onHomePageInfoResult(HomePageInfo info, String message) {
        // A null info leaves the banner and grid as they were. Each result builds a new MyAdapter
        // from the returned jobs.
        if (info != null) {
            mBinding.homeBanner.setDatas(info.getBanners());
            adapter = new MyAdapter(getActivity(), info.getJobs(), R.layout.home_item_recommend_job);
            mBinding.gdpData.setAdapter(adapter);
        }
    }

    @Override
    public void onFilterResult(List<MultiItemEntity> datas) {
        // Selections the user confirms in this dialog go to setFilterParams.
        mFilterDialog = new FilterDialog(requireContext(), datas);
        mFilterDialog.setListener(this::setFilterParams);
        mFilterDialog.show();
    }

    @Override
    public void onCurLocation(CurrentLocation data) {
        // With no current location, the user is sent to NearbyActivity. Otherwise the coordinates
        // are applied with the same longitude-to-X and latitude-to-Y mapping, and a refresh
        // follows.
        if (data == null) {
            IntentUtils.startActivity(requireContext(), NearbyActivity.class);
        } else {
            mSearchParams.setX(data.getLng());
            mSearchParams.setY(data.getLat());
            onPostRefresh();
        }
    }

    @Override
    public void onRecommendResult(SearchResult result) {
        // A null or empty list is only logged. Otherwise one dialog is created on first use and
        // reused, with its data replaced on each result.
        if (result.getData() == null || result.getData().isEmpty()) {
            LogUtils.i("recommend jobs is null");
            return;
        }
        if (mRecommendDialog == null) {
            mRecommendDialog = new RecommendJobDialog(requireContext());
        }
        mRecommendDialog.setNewDate(result.getData());
        mRecommendDialog.show();
    }

    @Override
    public void onHotCompanyResult(HotCompanyResp data, String message) {
        mAdapter.addData(data.getList());
    }

    public void onRefreshEnd() {
        mBinding.refreshView.setRefreshing(false);
    }

    /**
     * Returns the login state and, when signed out, also starts LoginActivity, so callers just
     * skip their action on false.
     */
    private boolean checkLogin() {
        boolean isLogin = mPresenter.isLogin();
        if (!isLogin) {
            IntentUtils.startActivity(requireContext(), LoginActivity.class);
        }
        return isLogin;
    }

    /**
     * Holds fragments built ahead of time, and createFragment hands back the stored instance
     * instead of creating one. getItemCount drives both the page count and, through the mediator,
     * the tab count.
     */
    static class FragmentAdapter extends FragmentStateAdapter {
        private List<Fragment> mFragments = new ArrayList<>();

        public FragmentAdapter(@NonNull Fragment fragment) {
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
         * The data is copied into the adapter's own list, so setData clearing its mFragments later
         * does not empty the adapter; a null list becomes empty.
         */
        public void setNewData(List<Fragment> data) {
            if (data == null) {
                data = new ArrayList<>();
            }
            mFragments.clear();
            mFragments.addAll(data);
            notifyDataSetChanged();
        }
    }

    public static final int APP_SETTINGS_RC = 0x800;
    /**
     * Both are asked for; coarse location alone is enough to locate.
     */
    private final String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Both dialogs are created on demand and set back to null once they are dismissed.
     */
    TipsPermissionsDialog mTipsPermissionsDialog;
    TipsPermissionsRejectDialog mTipsPermissionsRejectDialog;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation dialog is closed before EasyPermissions routes the answer to
        // onPermissionsGranted or onPermissionsDenied.
        initDismissPermissionsDialog();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // After recording the grant, requestPermission runs again; it now takes the granted branch
        // and starts location updates. That branch checks only coarse location, so it also runs
        // when only coarse location was granted.
        SharedPreferencesUtils.getInstance().putBoolean(getActivity(), "Location", true);
        initDismissPermissionsDialog();
        requestPermission();
    }

    private void initDismissPermissionsDialog() {
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog.dismiss();
            mTipsPermissionsDialog = null;
        }
    }

    @Override
    public void onPermissionsDenied(int rc, @NonNull List<String> perms) {
        // A denial stores false, so the next nearby attempt shows the explanation dialog again.
        // The reject dialog offers a path to the app settings screen.
        SharedPreferencesUtils.getInstance().putBoolean(getActivity(), "Location", false);
        showTipsPermissionsRejectDialog(getString(R.string.permission_location_user_title), getString(R.string.permission_location_user_detail));
        initDismissPermissionsDialog();
    }

    private void showTipsPermissionsRejectDialog(String tips, String content) {
        if (mTipsPermissionsRejectDialog != null) {
            mTipsPermissionsRejectDialog = null;
        }
        if (mTipsPermissionsRejectDialog == null) {
            mTipsPermissionsRejectDialog = new TipsPermissionsRejectDialog(getActivity(), tips, content, new TipsPermissionsRejectDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    goToAppSettings(APP_SETTINGS_RC); // 去应用设置页面
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {
                }
            });
        }
        mTipsPermissionsRejectDialog.show();
    }

    /**
     * Opens the system details page for this package. NO_HISTORY and EXCLUDE_FROM_RECENTS keep
     * that settings screen out of the back stack and the recents list.
     */
    public void goToAppSettings(int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Grid cells for the recommended entries. A view holder is stored in each cell's tag so that
     * reused views skip the lookups. Each bind sets a new click listener bound to that position,
     * and clicks route through onRecItemClick.
     */
    private class MyAdapter extends GridViewAdapter<HomePageInfo.Recommend> {

        public MyAdapter(Context context, List<HomePageInfo.Recommend> mData, int resId) {
            super(context, mData, resId);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new holder is made on every call, but it is replaced by the tagged one when the
            // view is reused.
            ViewHolder holder = new ViewHolder();

            if (convertView == null) {

                convertView = LayoutInflater.from(mContext).inflate(resId, null);
                convertView.findViewById(R.id.iv_post);
                holder.img = (AppCompatImageView) convertView.findViewById(R.id.iv_post);
                holder.title = (AppCompatTextView) convertView.findViewById(R.id.tv_post_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.title.setText(mData.get(position).getName());
            // The launcher icon is shown while the image loads and when loading fails; dontAnimate
            // prevents a fade on recycled cells.
            Glide.with(mContext).load(mData.get(position).getUrl()).dontAnimate().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(holder.img);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomePageInfo.Recommend item = mData.get(position);
                    onRecItemClick(item);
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
     * Renders hot companies using one shared builder and one shared color span. The builder is
     * cleared on each bind.
     */
    class HotEnterpriseAdapte extends BaseQuickAdapter<HotCompany, BaseViewHolder> {

        private SpannableStringBuilder builder = new SpannableStringBuilder();

        private ForegroundColorSpan colorSpan;

        public HotEnterpriseAdapte(int color) {
            super(R.layout.item_enterprise_hot);
            colorSpan = new ForegroundColorSpan(color);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotCompany item) {
            Context context = helper.itemView.getContext();
            GlideUtils.loadImage(context, item.getLogo(), (ImageView) helper.getView(R.id.portrait_view));
            helper.setText(R.id.content_view, item.getName());

            builder.clear();
            // The description is built as "<count><label> | <nature> | <industry> | <size> | ",
            // and each part appears only when its count is positive or its name is non-empty.
            // Example: 5 jobs, nature "A", empty industry and size "B" give "5<label> | A | B | ",
            // keeping the trailing separator.
            if (item.getJob_nums() > 0) {
                SpannedUtils.appendSpan(builder, String.valueOf(item.getJob_nums()), colorSpan);
                builder.append(context.getString(R.string.ent_has_count_of_job_hot) + " | ");
            }

            if (!item.getPr_name().equals("")) {
                builder.append(item.getPr_name() + " | ");
            }
            if (!item.getHy_name().equals("")) {
                builder.append(item.getHy_name() + " | ");
            }
            if (!item.getMun_name().equals("")) {
                builder.append(item.getMun_name() + " | ");
            }
            helper.setText(R.id.describe_view, builder);
        }
    }

}
