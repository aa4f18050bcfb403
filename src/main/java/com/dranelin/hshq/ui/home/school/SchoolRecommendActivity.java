/*
 * Runs a campus-recruitment job list screen: a ViewPager2 of JobsFragment pages with one tab per
 * job expectation, plus recommend, nearby and newest modes, a keyword box, an area picker and a
 * filter dialog. Every control edits the one shared SearchJobParams and then calls onPostRefresh,
 * which posts those params on the default EventBus as a SearchEvent tagged with the selected
 * expectation's id. initView wires the controls and registers the result launcher. The first
 * onResume then runs setData, which builds the expectation list, the pages and the tabs, so no
 * search is posted before that. Nearby mode asks for location permission through EasyPermissions,
 * and the first location fix stores coordinates in the params and triggers a refresh.
 */
package com.dranelin.hshq.ui.home.school;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SharedPreferencesUtils;
import com.dranelin.base.util.SoftKeyboardUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.base.util.ToastUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.CurrentLocation;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.SearchJobParams;
import com.dranelin.hshq.data.bean.address.City;
import com.dranelin.hshq.data.bean.address.District;
import com.dranelin.hshq.data.bean.address.Province;
import com.dranelin.hshq.data.bean.db.EnterpriseNature;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;
import com.dranelin.hshq.data.bean.db.JobEducation;
import com.dranelin.hshq.data.bean.db.JobExperience;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.data.bean.event.SearchEvent;
import com.dranelin.hshq.data.bean.level.LevelChild;
import com.dranelin.hshq.databinding.ActivitySchoolRecommendJobBinding;
import com.dranelin.hshq.ui.adapter.JobAdapter;
import com.dranelin.hshq.ui.dialog.TipsPermissionsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsRejectDialog;
import com.dranelin.hshq.ui.home.filter.FilterDialog;
import com.dranelin.hshq.ui.home.job.JobsFragment;
import com.dranelin.hshq.ui.home.nearby.NearbyActivity;
import com.dranelin.hshq.ui.my.resume.address.AddressActivity;
import com.dranelin.hshq.utils.LocationUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class SchoolRecommendActivity extends BaseMvpActivity<ActivitySchoolRecommendJobBinding, SchoolRecommendPresenter>
        implements SchoolRecommendContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * Opens this screen with an action, which initView turns into the first search params, and a
     * title.
     */
    public static void toActivity(Context context, String action, String title){
        Intent intent = new Intent(context, SchoolRecommendActivity.class);
        intent.putExtra(PARAMS_ACTION, action);
        intent.putExtra(PARAMS_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Request code for the system app-details settings screen opened from the permission-denied
     * dialog.
     */
    public static final int APP_SETTINGS_RC = 2048;
    /**
     * Both location permissions are requested together in requestPermission, though only the
     * coarse one is checked there before asking.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,//精准定位
            Manifest.permission.ACCESS_COARSE_LOCATION};//粗略定位
    TipsPermissionsDialog mTipsPermissionsDialog;
    TipsPermissionsRejectDialog mTipsPermissionsRejectDialog;
    /**
     * Set when the location listener receives its first fix, and x/y then hold that fix's
     * longitude and latitude.
     */
    private boolean isHaveLocation = false;
    private double x;
    private double y;
    private final String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public static void toActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SchoolRecommendActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Intent extra keys, shared by both toActivity overloads and initView.
     */
    public static final String PARAMS_ACTION = "params_action";
    public static final String PARAMS_TITLE = "params_title";
    public static final String PARAMS_NEARBY = "params_nearby";

    /**
     * The single mutable query that every control edits before onPostRefresh posts it.
     * resetFilterParams replaces the whole object, so code must read this field fresh and never
     * keep an older reference.
     */
    private SearchJobParams mSearchParams;
    private JobAdapter mAdapter;
    private FilterDialog mFilterDialog;
    /**
     * Launcher for the address picker. AndroidX requires registration before the activity is
     * started, so it is registered once in initView and not at click time.
     */
    private ActivityResultLauncher<Intent> mIntentLauncher;

    private CurrentLocation mLocation;
    private Province mProvince;
    private City mCity;
    private District mDistrict;

    /**
     * mExpects and mFragments run in parallel: tab i, page i and mExpects.get(i) all describe the
     * same expectation, and onPostRefresh relies on that mapping.
     */
    private TabLayoutMediator mMediator;
    private FragmentAdapter mJobsAdapter;
    private List<ResumeInfo.ExpectInfo> mExpects;
    private List<Fragment> mFragments;

    @Override
    protected SchoolRecommendPresenter createPresenter() {
        return new SchoolRecommendPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ActivitySchoolRecommendJobBinding getViewBinding() {
        return ActivitySchoolRecommendJobBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        String action = getIntent().getStringExtra(PARAMS_ACTION);
        getIntent().getStringExtra(PARAMS_TITLE);
        getIntent().getBooleanExtra(PARAMS_NEARBY, false);
        // handleAction builds the starting params for the given action, and the tab, radio and
        // filter handlers below change this object in place.
        mSearchParams = SearchJobParams.handleAction(action);

        mIntentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent intent = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
                // Two kinds of result come back. "action.address" brings Integer city and district
                // ids from the address picker, and "action.location" brings a CurrentLocation.
                if (intent.getAction().equals("action.address")) {
                    Integer cityId = (Integer) intent.getSerializableExtra("params_city");
                    Integer districtId = (Integer) intent.getSerializableExtra("params_district");
                    // A district id of 0 means a whole city was picked, so the city-only label is
                    // shown. Otherwise the full address is shown.
                    if (districtId == 0) {
                        String address = intent.getStringExtra("result_address_city");
                        mBinding.areaTv.setText(address);
                    } else {
                        String address = intent.getStringExtra("result_address");
                        mBinding.areaTv.setText(address);
                    }
                    // The picked ids go straight into the current params, and the search is
                    // re-posted for the selected tab.
                    mSearchParams.setCityId(cityId);
                    mSearchParams.setRegionId(districtId);
                    onPostRefresh();
                } else if (intent.getAction().equals("action.location")) {
                    Serializable result_location = intent.getSerializableExtra("param_location");
                    if (result_location instanceof CurrentLocation) {
                        // Longitude goes to X and latitude to Y, the same mapping the location
                        // listener and onCurLocation use.
                        mSearchParams.setX(((CurrentLocation) result_location).getLng());
                        mSearchParams.setY(((CurrentLocation) result_location).getLat());
                        onPostRefresh();
                    }
                }
            }
        });

        // Keeps up to 4 pages on each side of the current one alive. Swiping is disabled, so pages
        // change only through tab clicks.
        mBinding.viewPager.setOffscreenPageLimit(4);
        mBinding.viewPager.setUserInputEnabled(false);

        mExpects = new ArrayList<>();
        mFragments = new ArrayList<>();
        mJobsAdapter = new FragmentAdapter(this);
        mBinding.viewPager.setAdapter(mJobsAdapter);

        // With autoRefresh set to true, the mediator rebuilds the tabs whenever the adapter's data
        // changes, which is how setData's new pages get their tabs. The size guard leaves a tab
        // unnamed if it has no matching expectation.
        mMediator = new TabLayoutMediator(mBinding.expectTab, mBinding.viewPager, true, true, (tab, position) -> {
            if (position < mExpects.size()) {
                tab.setText(mExpects.get(position).getName());
            }

            // Long-press is disabled and the tooltip is cleared, so pressing a tab shows no
            // tooltip popup. setTooltipText is only called from API 26 on.
            tab.view.setLongClickable(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.setTooltipText("");
            }
        });
        // TabLayoutMediator throws if the ViewPager2 has no adapter when attach is called, so the
        // adapter must be set first, as it is above.
        mMediator.attach();

        // This runs before the checked-change listener is set below, so it fires nothing, and the
        // recommend mode's flag is set by hand on the next line.
        mBinding.radioGroup.check(R.id.tv_recommend_view);
        mSearchParams.setIs_xiaozhao(1);

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.areaTv.setVisibility(View.VISIBLE);
        mBinding.areaTv.setOnClickListener(this::onAreaClick);
        mBinding.filterTv.setOnClickListener(this::onFilterClick);

        // Each mode resets the area label and coordinates. Recommend and newest call refresh() and
        // post at once. Nearby does not post here: requestPermission posts after a location fix
        // arrives or after permission is denied.
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tv_recommend_view) {
                mBinding.areaTv.setText("区域");
                mSearchParams.refresh();
                mSearchParams.setIs_new(0);
                mSearchParams.setX(null);
                mSearchParams.setY(null);
                mSearchParams.setIs_recommend(1);
                mSearchParams.setIs_xiaozhao(1);
                mSearchParams.setIs_nearby(null);
                onPostRefresh();
            } else if (checkedId == R.id.nearby_view) {
                mBinding.areaTv.setText("区域");
                mSearchParams.setX(null);
                mSearchParams.setY(null);
                mSearchParams.setIs_new(null);
                mSearchParams.setIs_recommend(null);
                mSearchParams.setIs_nearby(1);
                requestPermission();
            } else if (checkedId == R.id.newest_view) {
                mSearchParams.refresh();
                mSearchParams.setIs_new(1);
                mSearchParams.setIs_recommend(0);
                mSearchParams.setIs_xiaozhao(1);
                mBinding.areaTv.setText("区域");
                mSearchParams.setX(null);
                mSearchParams.setY(null);
                mSearchParams.setIs_xiaozhao(1);
                mSearchParams.setIs_nearby(null);
                onPostRefresh();
            }
        });

        mBinding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the search box has text.
                mBinding.clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.goView.setOnClickListener(v -> onSearchClick());
        mBinding.clearView.setOnClickListener(this::onClearClick);

        mBinding.expectTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab is drawn at 1.2x scale, and onTabUnselected returns it to 1.0.
                tab.view.setScaleX(1.2f);
                tab.view.setScaleY(1.2f);

                // Switching expectation drops every area, keyword and filter choice and starts
                // from fresh params for that tab.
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

        // mExpects is still empty and no tab exists at this point, so the guard in onPostRefresh
        // stops this post. The first real post happens once setData has built the tabs.
        onPostRefresh();
        fillToStatusBar();
    }

    /**
     * Makes the status bar white. From API 23 on, it also asks for dark status-bar icons and lays
     * content out behind the bar.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void resetFilterParams(int position) {
        mBinding.areaTv.setText(null);
        mBinding.filterTv.setText(null);
        // If another mode was checked, this fires the radio listener, which edits and posts the
        // old params object before it is replaced on the next lines.
        mBinding.radioGroup.check(R.id.tv_recommend_view);

        mSearchParams = new SearchJobParams();
        mSearchParams.setIs_recommend(1);
        // Only positions above 0 add a job id. Tab 0 searches with recommend set and no job id,
        // and the setData placeholder tab always sits at position 0.
        if (position > 0 && position < mExpects.size()) {
            ResumeInfo.ExpectInfo expectInfo = mExpects.get(position);
            mSearchParams.setJobId(expectInfo.getJobId());
        }
        if (mFilterDialog != null) {
            // Clears the filter dialog's selections so they match the fresh params. The dialog
            // only exists after the filter button has been used once.
            mFilterDialog.reset();
        }
        onPostRefresh();
    }

    private void onSearchClick() {
        String search = mBinding.searchView.getText().toString();
        // A search needs either keyword text or a chosen province or city. Otherwise a toast is
        // shown and the params stay unchanged.
        if (TextUtils.isEmpty(search) && Objects.isNull(mProvince) && Objects.isNull(mCity)) {
            ToastUtils.show(this, getString(R.string.please_enter_search_content));
            return;
        }
        mSearchParams.setKeyword(search);
        SoftKeyboardUtils.closeKeyboard(mBinding.searchView);
        mBinding.searchView.clearFocus();
        onPostRefresh();
    }

    /**
     * Clears the keyword from both the box and the params, then re-posts, so the list returns to
     * the search without a keyword.
     */
    private void onClearClick(View v) {
        mBinding.searchView.setText("");
        SoftKeyboardUtils.closeKeyboard(mBinding.searchView);
        mBinding.searchView.clearFocus();
        mSearchParams.setIs_xiaozhao(1);
        mSearchParams.setKeyword(null);
        onPostRefresh();
    }

    private void onFilterClick(View v) {
        // On the first click the presenter is asked for filter options, and onFilterResult builds
        // and shows the dialog. Later clicks reuse that dialog, so earlier selections are kept.
        if (mFilterDialog == null) {
            mPresenter.requestFilter();
        } else {
            mFilterDialog.show();
        }
    }

    private void onAreaClick(View v) {
        IntentUtils.startActivityForResult(this, AddressActivity.class, mIntentLauncher);
    }

    /**
     * Makes setData run only on the first onResume.
     */
    private boolean isFirst = true;

    /**
     * 检测权限
     */
    private void requestPermission() {
        // Without coarse location permission, the explanation dialog is shown first unless the
        // "Location" flag says permission was granted before, and then both permissions are
        // requested with request code 1000. With permission, a location listener is registered
        // with zero time and distance intervals.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            //向用户解释为什么需要这个权限
            if (!SharedPreferencesUtils.getInstance().getBoolean(this, "Location")) {
                showTipsPermissionsDialog(getString(R.string.permission_location_user_title), getString(R.string.permission_location));
            }
            EasyPermissions.requestPermissions(this, "获取定位需要授予定位权限,定位权限使用说明：用于获取当前的坐标以便更好地推荐附近职位", 1000, permissions);
        } else {

            // Recording the grant here means a later check will skip the explanation dialog.
            SharedPreferencesUtils.getInstance().putBoolean(this, "Location", true);
            boolean isRegister = LocationUtils.register(this, 0L, 0L, new LocationUtils.OnLocationChangeListener() {
                @Override
                public void getLastKnownLocation(Location location) {
                }

                @Override
                public void onLocationChanged(Location location) {
                    //当坐标改变时触发此方法
                    Log.v("location", " getLongitude: " + location.getLongitude() + "  getLatitude:  " + location.getLatitude());
                    // The first fix fills the params, records the coordinates, unregisters so that
                    // later fixes cause no more searches, and then posts the refresh.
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
            // The registration result is only logged. If registration fails, no fix arrives and
            // nearby mode posts nothing.
            if (isRegister) {
                Log.v("location", " getLongitude:" + true + " ");
            } else {
                Log.v("location", " getLongitude:" + false + " ");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        // Closes the explanation dialog, then hands the result to EasyPermissions, which calls
        // onPermissionsGranted or onPermissionsDenied below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        initDismissPermissionsDialog();
        //回调方法
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions,
                grantResults, this);
    }

    //设置请求权限的回调函数
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Calls requestPermission again, which now takes the granted branch and registers the
        // location listener.
        SharedPreferencesUtils.getInstance().putBoolean(this, "Location", true);
        initDismissPermissionsDialog();
        //成功处理
        requestPermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Clearing the flag makes the next attempt show the explanation dialog again. The reject
        // dialog offers the app settings screen, and the search is still posted, with the nearby
        // flag set and coordinates left cleared.
        SharedPreferencesUtils.getInstance().putBoolean(this, "Location", false);
        showTipsPermissionsRejectDialog(getString(R.string.permission_location_user_title), getString(R.string.permission_location_user_detail));
        //失败处理
        mSearchParams.setIs_nearby(1);
        onPostRefresh();
        initDismissPermissionsDialog();
    }
    @Override
    public void onSearchResult(List<Job> items, String errorMsg) {
        // Paging rule. A first page clears the list, and a null items list means failure and stops
        // load-more. With a page size of 20, for example, 20 items mark loading complete and allow
        // another page, while 7 items mark the end and stop load-more.
        if (mSearchParams.isFirstPage()) {
            mAdapter.setNewData(null);
        }
        if (items != null) {
            mAdapter.addData(items);
            if (items.size() < mSearchParams.getPageSize()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
            } else if (items.size() == mSearchParams.getPageSize()) {
                mAdapter.loadMoreComplete();
            }
        } else {
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onFilterResult(List<MultiItemEntity> items) {
        // Builds the filter dialog from the presenter's options and sends the user's selections to
        // setFilterParams.
        mFilterDialog = new FilterDialog(this, items);
        mFilterDialog.setListener(this::setFilterParams);
        mFilterDialog.show();
    }

    @Override
    public void onCurLocation(CurrentLocation location) {
        // A null location means locating failed, so the manual nearby screen is opened instead of
        // searching.
        if (location == null) {//null为定位失败尝试手动定位
            IntentUtils.startActivity(this, NearbyActivity.class);
        } else {
            mSearchParams.setX(location.getLng());
            mSearchParams.setY(location.getLat());
            onPostRefresh();
        }
    }

    /**
     * Turns the dialog's selections into search params. Each LevelChild wraps one option. A salary
     * region sets min and max, and the last non-empty value wins. Education, experience,
     * enterprise nature and enterprise scale each become a comma-joined id list, so education ids
     * 3 and 5 give "3,5". A category with no selection gives "" and not null. If any exception is
     * thrown, it is printed and the params, label and search stay unchanged.
     */
    private void setFilterParams(List<MultiItemEntity> items) {
        try {
            String min = null;
            String max = null;
            StringBuffer edu = new StringBuffer();
            StringBuffer exp = new StringBuffer();
            StringBuffer pr = new StringBuffer();
            StringBuffer mun = new StringBuffer();
            if (!items.isEmpty()) {
                for (MultiItemEntity item : items) {
                    if (item instanceof LevelChild) {
                        Object object = ((LevelChild) item).getT();
                        if (object instanceof SalaryRegion) {
                            if (!TextUtils.isEmpty(((SalaryRegion) object).getMin())) {
                                min = ((SalaryRegion) object).getMin();
                            }
                            if (!TextUtils.isEmpty(((SalaryRegion) object).getMax())) {
                                max = ((SalaryRegion) object).getMax();
                            }
                        } else if (object instanceof JobEducation) {
                            if (((JobEducation) object).getId() != null) {
                                // An empty buffer means this is the first id, so no comma goes
                                // before it.
                                if (TextUtils.isEmpty(edu)) {
                                    edu.append(((JobEducation) object).getId());
                                } else {
                                    edu.append(",");
                                    edu.append(((JobEducation) object).getId());
                                }
                            }
                        } else if (object instanceof JobExperience) {
                            if (((JobExperience) object).getId() != null) {
                                if (TextUtils.isEmpty(exp)) {
                                    exp.append(((JobExperience) object).getId());
                                } else {
                                    exp.append(",");
                                    exp.append(((JobExperience) object).getId());
                                }
                            }
                        } else if (object instanceof EnterpriseNature) {
                            if (((EnterpriseNature) object).getId() != null) {
                                if (TextUtils.isEmpty(pr)) {
                                    pr.append(((EnterpriseNature) object).getId());
                                } else {
                                    pr.append(",");
                                    pr.append(((EnterpriseNature) object).getId());
                                }
                            }
                        } else if (object instanceof EnterpriseScale) {
                            if (((EnterpriseScale) object).getId() != null) {
                                if (TextUtils.isEmpty(mun)) {
                                    mun.append(((EnterpriseScale) object).getId());
                                } else {
                                    mun.append(",");
                                    mun.append(((EnterpriseScale) object).getId());
                                }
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
            // The label counts every selected item across all categories, so two educations and
            // one salary region show 3.
            setFilterText(items.size());
            onPostRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFilterText(int size) {
        // The plain label is shown for 0 selections. Otherwise the count is added in parentheses,
        // with the number in blue.
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.home_job_screen));
        if (size > 0) {
            builder.append("(");
            SpannedUtils.appendTextColorSpan(builder, ContextCompat.getColor(this, R.color.blue), String.valueOf(size));
            builder.append("项)");
        }
        mBinding.filterTv.setText(builder);
    }

    @Override
    public void onResume() {
        super.onResume();
        // setData runs only once, on the first onResume, after initView has set up the adapter and
        // mediator it uses.
        if(isFirst) {
            isFirst = false;
            setData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog and stops location updates, so neither one outlives the activity.
        if (mFilterDialog != null) {
            mFilterDialog.dismiss();
        }
        LocationUtils.unregister();
    }

    private void setData() {
        mExpects.clear();
        mFragments.clear();
        // The pager is detached while both lists are rebuilt, and the adapter is set again at the
        // end so the pager creates its pages from the new fragments.
        mBinding.viewPager.setAdapter(null);
        // A logged-in user with expectations gets one tab per expectation and smaller mode text. A
        // logged-out user, or one without expectations, gets a single unnamed placeholder, a
        // hidden tab bar and larger mode text, so there is always at least one page.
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
                ResumeInfo.ExpectInfo expectInfo = new ResumeInfo.ExpectInfo();
                expectInfo.setName("");
                mExpects.add(0, expectInfo);
                mBinding.expectTab.setVisibility(View.GONE);
                mBinding.addExpectView.setVisibility(View.GONE);
                mBinding.tvRecommendView.setTextSize(18);
                mBinding.nearbyView.setTextSize(18);
                mBinding.newestView.setTextSize(18);
            }
        } else {
            mBinding.expectTab.setVisibility(View.GONE);
            mBinding.addExpectView.setVisibility(View.GONE);
            mBinding.tvRecommendView.setTextSize(18);
            mBinding.nearbyView.setTextSize(18);
            mBinding.newestView.setTextSize(18);
            ResumeInfo.ExpectInfo expectInfo = new ResumeInfo.ExpectInfo();
            expectInfo.setName("");
            mExpects.add(0, expectInfo);
        }
        // Each expectation is marked "xiaozhao" before its fragment is created, so every page is
        // built for campus recruitment.
        for (ResumeInfo.ExpectInfo expectInfo : mExpects) {
            expectInfo.setIs_xiaozhao("xiaozhao");
            mFragments.add(JobsFragment.newInstance(expectInfo));
        }
        mJobsAdapter.setNewData(mFragments);
        mBinding.viewPager.setAdapter(mJobsAdapter);
    }

    public void onPostRefresh() {
        // Posts only when a selected tab has a matching expectation. getSelectedTabPosition
        // returns -1 when no tab is selected, so nothing is posted before setData runs. Campus
        // mode is forced on before every post.
        int position = mBinding.expectTab.getSelectedTabPosition();
        if (position >= 0 && position < mExpects.size()) {
            ResumeInfo.ExpectInfo expectInfo = mExpects.get(position);
            mSearchParams.setIs_xiaozhao(1);
            EventBus.getDefault().post(new SearchEvent(expectInfo.getId(), mSearchParams));
        }
    }

    /**
     * Always builds a new explanation dialog. Its buttons do nothing, and it is closed by
     * initDismissPermissionsDialog once the permission result arrives.
     */
    private void showTipsPermissionsDialog(String tips, String content) {
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog = null;
        }
        if (mTipsPermissionsDialog == null) {
            mTipsPermissionsDialog = new TipsPermissionsDialog(this, tips, content, new TipsPermissionsDialog.OnClickListener() {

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

    /**
     * Dismisses the explanation dialog and drops the reference. This runs both from the raw
     * permission callback and from the granted and denied handlers.
     */
    private void initDismissPermissionsDialog() {
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog.dismiss();
            mTipsPermissionsDialog = null;
        }
    }

    private void showTipsPermissionsRejectDialog(String tips, String content) {
        if (mTipsPermissionsRejectDialog != null) {
            mTipsPermissionsRejectDialog = null;
        }
        if (mTipsPermissionsRejectDialog == null) {
            mTipsPermissionsRejectDialog = new TipsPermissionsRejectDialog(this, tips, content, new TipsPermissionsRejectDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    // Confirming the reject dialog opens this app's system settings page, where
                    // location can be enabled by hand.
                    goToAppSettings(APP_SETTINGS_RC);
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mTipsPermissionsRejectDialog.show();
    }

    public void goToAppSettings(int requestCode) {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The "package:" URI makes the details screen show this app. NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep that screen out of the back stack and the recents list.
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivityForResult(intent, requestCode);
    }

    private void getCurLocation() {
    }

    private void onSearch(String addressId) {
    }

    /**
     * Serves ready-made fragment instances by position from its own list, which setData replaces
     * through setNewData.
     */
    static class FragmentAdapter extends FragmentStateAdapter {

        private List<Fragment> mFragments;

        public FragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            mFragments = new ArrayList<>();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance, not a new one, so the pages are exactly the
            // JobsFragments that setData built.
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragments.size();
        }

        /**
         * The given list is copied into the adapter's own list, and null counts as empty.
         * notifyDataSetChanged then lets the pager and the tab mediator rebuild.
         */
        public void setNewData(List<Fragment> result) {
            List<Fragment> fragments = result;
            if (result == null) {
                fragments = new ArrayList<>();
            }
            mFragments.clear();
            mFragments.addAll(fragments);
            notifyDataSetChanged();
        }
    }
}
