/*
 * Shows a paged list of recommended or newest jobs, driven by one SearchJobParams that starts from
 * the launch action. The sort tabs, the city/district picker, the filter dialog and, in nearby
 * mode, device coordinates all change that same object. Every change goes through onRefresh, which
 * resets paging and asks the presenter to search. The presenter answers through onSearchResult,
 * which clears the list on the first page and appends on later pages. Location access goes through
 * EasyPermissions callbacks, with tip dialogs shown before a request and after a denial.
 */
package com.dranelin.hshq.ui.home.recommend;

import android.Manifest;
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
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SharedPreferencesUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.CurrentLocation;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.data.bean.SearchJobParams;
import com.dranelin.hshq.data.bean.db.EnterpriseNature;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;
import com.dranelin.hshq.data.bean.db.JobEducation;
import com.dranelin.hshq.data.bean.db.JobExperience;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.data.bean.level.LevelChild;
import com.dranelin.hshq.databinding.ActivityRecommendJobBinding;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.ui.adapter.JobTypeAdapter;
import com.dranelin.hshq.ui.dialog.TipsPermissionsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsRejectDialog;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.home.filter.FilterDialog;
import com.dranelin.hshq.ui.my.resume.address.AddressActivity;
import com.dranelin.hshq.utils.LocationUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the contract's view side and the EasyPermissions callbacks, so permission results
 * forwarded from onRequestPermissionsResult land in onPermissionsGranted or onPermissionsDenied.
 */
public class RecommendActivity extends BaseMvpActivity<ActivityRecommendJobBinding, RecommendPresenter> implements RecommendContract.View, EasyPermissions.PermissionCallbacks {

    private JobTypeAdapter mAdapter;
    /**
     * The single query that every search trigger mutates; it is created in initView from the
     * launch action, so no refresh may run before that.
     */
    private SearchJobParams mSearchParams;
    /**
     * Built on the first filter click once the presenter returns options, then reused so
     * selections persist between openings.
     */
    private FilterDialog mFilterDialog;
    /**
     * Receives the address picker's result; it is registered in initView and launched from
     * onAreaClick.
     */
    private ActivityResultLauncher<Intent> mIntentLauncher;
    /**
     * Extra keys read in initView: the action that seeds the search params, the title bar text,
     * and a boolean that turns on location-based nearby mode.
     */
    public static final String PARAMS_ACTION = "params_action";
    public static final String PARAMS_TITLE = "params_title";
    public static final String PARAMS_NEARBY = "params_nearby";
    private final String[] perms = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    private CurrentLocation mLocation;
    TipsPermissionsDialog mTipsPermissionsDialog;
    /**
     * Location permissions requested by requestPermission when coarse location is not yet held.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    };
    TipsPermissionsRejectDialog mTipsPermissionsRejectDialog;
    /**
     * Written together with isHaveLocation when the first fix arrives in requestPermission.
     */
    private double x, y;  // 经纬度
    private boolean isHaveLocation = false;

    /**
     * Request code that the rejection dialog passes to goToAppSettings.
     */
    public static final int APP_SETTINGS_RC = 0x800;

    /**
     * Starts this screen with an action and a title; nearby mode stays off because PARAMS_NEARBY
     * is not set.
     */
    public static void toActivity(Context context, String action, String title) {
        Intent intent = new Intent(context, RecommendActivity.class);
        intent.putExtra(PARAMS_ACTION, action);
        intent.putExtra(PARAMS_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Bundle variant for callers that also need to set PARAMS_NEARBY; every key in the bundle is
     * copied into the intent.
     */
    public static void toActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RecommendActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter(this);
    }

    @Override
    protected ActivityRecommendJobBinding getViewBinding() {
        return ActivityRecommendJobBinding.inflate(getLayoutInflater());
    }

    /**
     * Wires the whole screen: it builds the search params, registers the address result handler,
     * sets up list paging and clicks, and starts the first search either at once or after a
     * location fix.
     */
    @Override
    protected void initView() {
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.near_work));
        String action = getIntent().getStringExtra(PARAMS_ACTION);
        String title = getIntent().getStringExtra(PARAMS_TITLE);
        boolean nearby = getIntent().getBooleanExtra(PARAMS_NEARBY, false);

        // Has to run before any listener below can fire, since each of them reads or changes
        // mSearchParams.
        mSearchParams = SearchJobParams.handleAction(action);

        // Acts only on RESULT_OK results whose action is "action.address". A district id of 0
        // shows the city-only label; any other id shows the full address. Both ids go into the
        // params, and the list reloads from page one.
        mIntentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == RESULT_OK && data != null) {
                if (data.getAction().equals("action.address")) {
                    Integer city = (Integer) data.getSerializableExtra("params_city");
                    Integer region = (Integer) data.getSerializableExtra("params_district");
                    if (region == 0) {
                        String address = data.getStringExtra("result_address_city");
                        mBinding.areaTv.setText(address);
                    } else {
                        String address = data.getStringExtra("result_address");
                        mBinding.areaTv.setText(address);
                    }
                    mSearchParams.setCityId(city);
                    mSearchParams.setRegionId(region);
                    onRefresh();
                }
            }
        });

        mBinding.titleBar.setOnLeftIconClickListener(view -> {
            onBackPressed();
        });
        // Pull-to-refresh reloads page one using whatever filters and sort are currently set.
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.titleBar.setTitle(title);
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_10dp)));

        mAdapter = new JobTypeAdapter();
        mAdapter.setEmptyView(createEmptyView());
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        // Keeps the load-more footer from firing when the first page does not fill the list.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recyclerView);
        // Opens job details by id; a position with no item is ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Job item = mAdapter.getItem(position);
            if (item != null) {
                JobDetailsActivity.toActivity(RecommendActivity.this, item.getId());
            }
        });
        // The tab is checked before the checked-change listener is attached below, so this does
        // not trigger a search, and the recommend flag is set by hand instead.
        mBinding.radioGroup.check(R.id.tv_recommend_view);
        mSearchParams.setIs_recommend(1);
        // In nearby mode the area picker is hidden and the first search waits for a location fix
        // or for the denial path; otherwise the search starts immediately.
        if (nearby) {
            mBinding.areaTv.setVisibility(View.GONE);
            requestPermission();
        } else {
            mBinding.areaTv.setVisibility(View.VISIBLE);
            onRefresh();

        }
        mBinding.areaTv.setOnClickListener(this::onAreaClick);
        mBinding.filterTv.setOnClickListener(this::onFilterClick);
        // Each tab resets paging and sets the is_new/is_recommend pair so that only one sort is
        // active, then reloads.
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.newest_view:
                    mSearchParams.refresh();
                    mSearchParams.setIs_new(1);
                    mSearchParams.setIs_recommend(0);
                    onRefresh();
                    break;
                case R.id.tv_recommend_view:
                    mSearchParams.refresh();
                    mSearchParams.setIs_new(0);
                    mSearchParams.setIs_recommend(1);
                    onRefresh();
                    break;
            }
        });
        fillToStatusBar();
    }

    /**
     * Colours the status bar to match the title bar and, on API 23 and later, asks for dark
     * status-bar icons with the layout extended beneath the bar.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置状态栏底色颜色
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.near_work));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 浅色状态栏，内容延伸到状态栏下
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * The first click only asks the presenter for filter options, and the dialog appears later in
     * onFilterResult; later clicks reshow the cached dialog.
     */
    private void onFilterClick(View view) {
        if (mFilterDialog == null) {
            mPresenter.requestFilter();
        } else {
            mFilterDialog.show();
        }
    }

    /**
     * Opens the address picker; its result arrives in the launcher callback set up in initView.
     */
    private void onAreaClick(View view) {
        IntentUtils.startActivityForResult(this, AddressActivity.class, mIntentLauncher);
    }

    @Override
    protected void initData() {

    }


    /**
     * When coarse location is held, it records that in preferences and registers a location
     * listener. Otherwise it shows the explanatory tip only if the stored flag is not already
     * true, then makes the system request with request code 1000.
     */
    private void requestPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            SharedPreferencesUtils.getInstance().putBoolean(this, "Location", true);
            // A false return is only logged, so in that case nothing on this path starts a search.
            if (LocationUtils.register(this, 0, 0, new LocationUtils.OnLocationChangeListener() {
                @Override
                public void getLastKnownLocation(Location location) {
                }

                @Override
                public void onLocationChanged(Location location) {
                    Log.v("location", " getLongitude: " + location.getLongitude() + "  getLatitude:  " + location.getLatitude());
                    // Longitude goes into X and latitude into Y of the search params.
                    mSearchParams.setX(location.getLongitude());
                    mSearchParams.setY(location.getLatitude());
                    x = location.getLongitude();
                    y = location.getLatitude();
                    isHaveLocation = true;
                    // Unregistering after the first fix means only one location is used, so
                    // further updates do not keep resetting the list.
                    LocationUtils.unregister();
                    onRefresh();
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }
            })) {
                Log.v("location", " getLongitude:true ");
            } else {
                Log.v("location", " getLongitude:false ");
            }
        } else {
            if (!SharedPreferencesUtils.getInstance().getBoolean(this, "Location")) {
                showTipsPermissionsDialog(getString(R.string.permission_location_user_title), getString(R.string.permission_location));
            }
            // EasyPermissions shows the rationale text when it needs to explain the request, and
            // the outcome returns through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(
                    this,
                    "获取定位需要授予定位权限,定位权限使用说明：用于获取当前的坐标以便更好地推荐附近职位",
                    1000, permissions);

        }
    }


    /**
     * Registers like requestPermission but with no permission check, and it keeps listening, so
     * each fix updates the params and reloads the list.
     */
    private void getCurLocation() {
        if (LocationUtils.register(this, 0, 0, new LocationUtils.OnLocationChangeListener() {
            @Override
            public void getLastKnownLocation(Location location) {
            }

            @Override
            public void onLocationChanged(Location location) {
                Log.v("location", " getLongitude: " + location.getLongitude() + "  getLatitude:  " + location.getLatitude());
                mSearchParams.setX(location.getLongitude());
                mSearchParams.setY(location.getLatitude());
                onRefresh();

            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        })) {
            Log.v("location", " getLongitude:true ");
        } else {
            Log.v("location", " getLongitude:false ");
        }
    }

    /**
     * Inflated against the RecyclerView for layout params but not attached, so the adapter owns
     * it; tapping it retries the search.
     */
    private View createEmptyView() {
        EmptyViewBinding emptyViewBinding = EmptyViewBinding.inflate(getLayoutInflater(), mBinding.recyclerView, false);
        emptyViewBinding.getRoot().setOnClickListener(view -> onRefresh());

        return emptyViewBinding.getRoot();
    }

    /**
     * Resetting to the first page before searching is what makes onSearchResult clear the old list
     * instead of appending to it.
     */
    protected void onRefresh() {
        mSearchParams.refresh();
        mPresenter.requestSearch(mSearchParams);
    }

    /**
     * Advances the page on the same params object, so the next page uses the current sort and
     * filters.
     */
    private void onLoadMore() {
        mSearchParams.nextPage();
        mPresenter.requestSearch(mSearchParams);
    }

    /**
     * Passes the system result to EasyPermissions, which calls the PermissionCallbacks methods
     * below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);//这里自己写需要实现EasyPermissions.PermissionCallbacks接口。
    }

    /**
     * Records the grant, closes the pre-request tip, and re-enters requestPermission, which now
     * takes the has-permission branch and starts location updates.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        SharedPreferencesUtils.getInstance().putBoolean(this, "Location", true);
        initDismissPermissionsDialog();
        requestPermission();
    }

    /**
     * Stores the denial so the pre-request tip shows again next time, and offers the settings
     * dialog. It then searches with is_nearby set to 1 instead of coordinates.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        SharedPreferencesUtils.getInstance().putBoolean(this, "Location", false);
        showTipsPermissionsRejectDialog(getString(R.string.permission_location_user_title), getString(R.string.permission_location_user_detail));
        mSearchParams.setIs_nearby(1);
        onRefresh();
        initDismissPermissionsDialog();

    }

    /**
     * On the first page it stops the spinner and clears the list before appending. A short page
     * ends paging; for example, with page size 10 and 7 jobs returned, loadMoreEnd runs and no
     * further pages are requested. An exactly full page lets load-more continue. A null result
     * marks the load as failed and turns paging off; the error text is not read here.
     */
    @Override
    public void onSearchResult(List<Job> result, String error) {
        if (mSearchParams.isFirstPage()) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);

        }
        if (result != null) {
            mAdapter.addData(result);
            if (result.size() < mSearchParams.getPageSize()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
            } else if (result.size() == mSearchParams.getPageSize()) {
                mAdapter.loadMoreComplete();
            }
        } else {
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onFilterResult(List<MultiItemEntity> result) {
        // Cached in mFilterDialog so later filter clicks reuse it and keep their selections;
        // applied selections go to setFilterParams.
        mFilterDialog = new FilterDialog(this, result);
        mFilterDialog.setListener(this::setFilterParams);
        mFilterDialog.show();
    }

    /**
     * Turns the selected LevelChild entries into query fields. The last non-empty min and max from
     * any SalaryRegion win, and ids of the other four types are joined with commas in list order;
     * for example, education ids 2 and 5 give "2,5". Entries of any other type are ignored.
     */
    private void setFilterParams(List<MultiItemEntity> data) {
        try {
            String minSalary = null;
            String maxSalary = null;
            StringBuffer eduStr = new StringBuffer();
            StringBuffer expStr = new StringBuffer();
            StringBuffer prStr = new StringBuffer();
            StringBuffer munStr = new StringBuffer();
            if (!data.isEmpty()) {
                for (MultiItemEntity entity : data) {
                    if (entity instanceof LevelChild) {
                        Object t = ((LevelChild) entity).getT();
                        if (t instanceof SalaryRegion) {
                            if (!TextUtils.isEmpty(((SalaryRegion) t).getMin())) {
                                minSalary = ((SalaryRegion) t).getMin();
                            }
                            if (!TextUtils.isEmpty(((SalaryRegion) t).getMax())) {
                                maxSalary = ((SalaryRegion) t).getMax();
                            }
                        } else if (t instanceof JobEducation) {
                            if (((JobEducation) t).getId() != null) {
                                // Checking whether the buffer is empty decides if a separator is
                                // needed, so no leading comma is ever written.
                                if (TextUtils.isEmpty(eduStr)) {
                                    eduStr.append(((JobEducation) t).getId());
                                } else {
                                    eduStr.append(",");
                                    eduStr.append(((JobEducation) t).getId());
                                }
                            }
                        } else if (t instanceof JobExperience) {
                            if (((JobExperience) t).getId() != null) {
                                if (TextUtils.isEmpty(expStr)) {
                                    expStr.append(((JobExperience) t).getId());
                                } else {
                                    expStr.append(",");
                                    expStr.append(((JobExperience) t).getId());
                                }
                            }
                        } else if (t instanceof EnterpriseNature) {
                            if (((EnterpriseNature) t).getId() != null) {
                                if (TextUtils.isEmpty(prStr)) {
                                    prStr.append(((EnterpriseNature) t).getId());
                                } else {
                                    prStr.append(",");
                                    prStr.append(((EnterpriseNature) t).getId());
                                }
                            }
                        } else if (t instanceof EnterpriseScale) {
                            if (((EnterpriseScale) t).getId() != null) {
                                if (TextUtils.isEmpty(munStr)) {
                                    munStr.append(((EnterpriseScale) t).getId());
                                } else {
                                    munStr.append(",");
                                    munStr.append(((EnterpriseScale) t).getId());
                                }
                            }
                        }
                    }
                }
            }
            // All six fields are overwritten on every apply, so an empty buffer clears that
            // category from the query.
            mSearchParams.setMinSalary(minSalary);
            mSearchParams.setMaxSalary(maxSalary);
            mSearchParams.setEdu(eduStr.toString());
            mSearchParams.setExp(expStr.toString());
            mSearchParams.setPr(prStr.toString());
            mSearchParams.setMun(munStr.toString());
            // The count shown is data.size(), which counts every entry passed in, including ones
            // skipped above.
            setFilterText(data.size());
            onRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置筛选文本
     *
     * @param size 多少项
     */
    private void setFilterText(int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.home_job_screen));
        // With size 3 the label reads the base text followed by "(3项)" with the 3 coloured blue;
        // with size 0 only the base text is shown.
        if (size > 0) {
            builder.append("(");
            SpannedUtils.appendTextColorSpan(builder, ContextCompat.getColor(this, R.color.blue), String.valueOf(size));
            builder.append("项)");
        }
        mBinding.filterTv.setText(builder);
    }

    /**
     * Drops any previous reference and builds a new dialog on every call; both button handlers are
     * empty.
     */
    private void showTipsPermissionsDialog(String userTitle, String userTips) {
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog = null;
        }
        if (mTipsPermissionsDialog == null) {
            mTipsPermissionsDialog = new TipsPermissionsDialog(this, userTitle, userTips, new TipsPermissionsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {

                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }

        mTipsPermissionsDialog.show();

    }

    /**
     * Dismisses and forgets the pre-request tip dialog, and does nothing when none is held.
     */
    private void initDismissPermissionsDialog() {
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog.dismiss();
            mTipsPermissionsDialog = null;
        }
    }

    /**
     * Rebuilt on every call; confirming sends the user to this app's page in system settings.
     */
    private void showTipsPermissionsRejectDialog(String userTitle, String userTips) {
        if (mTipsPermissionsRejectDialog != null) {
            mTipsPermissionsRejectDialog = null;
        }
        if (mTipsPermissionsRejectDialog == null) {
            mTipsPermissionsRejectDialog = new TipsPermissionsRejectDialog(this, userTitle, userTips, new TipsPermissionsRejectDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    goToAppSettings(APP_SETTINGS_RC);
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }

        mTipsPermissionsRejectDialog.show();

    }

    /**
     * Opens this package's details page in system settings; the NO_HISTORY and
     * EXCLUDE_FROM_RECENTS flags keep that screen out of the back stack and the recents list.
     */
    public void goToAppSettings(int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + this.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        // Stops location updates so that a late fix cannot reach a destroyed activity.
        LocationUtils.unregister();
        super.onDestroy();
    }


}
