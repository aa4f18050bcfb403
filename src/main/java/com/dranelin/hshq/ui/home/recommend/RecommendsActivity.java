/*
 * Shows a paged list of recommended jobs whose query lives in one shared SearchJobParams, changed
 * by the tab bar, the area picker, the filter dialog and the device location. Every change calls
 * onRefresh, which resets paging and asks the presenter to search. Results come back through
 * onSearchResult, and the load-more callback asks for the following page. In "nearby" mode the
 * first search is held back until location permission is settled: a location fix fills in
 * coordinates and then refreshes, and a denial refreshes without them. Permission prompts are
 * handled by EasyPermissions, which calls back into the granted and denied handlers.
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
import androidx.annotation.NonNull;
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
import com.dranelin.hshq.databinding.ActivityRecommendHouseholdJobBinding;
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
 * 推荐岗位
 */
public class RecommendsActivity extends BaseMvpActivity<ActivityRecommendHouseholdJobBinding, RecommendPresenter> implements RecommendContract.View, EasyPermissions.PermissionCallbacks {
    /**
     * Intent extra keys read in initView; the action picks the starting SearchJobParams, the title
     * fills the title bar, and the nearby flag defaults to false when absent.
     */
    public static final String PARAMS_ACTION = "params_action";
    public static final String PARAMS_TITLE = "params_title";
    public static final String PARAMS_NEARBY = "params_nearby";


    /**
     * 跳转
     */
    public static void toActivity(Context context, String action, String title) {
        // This overload never sets PARAMS_NEARBY, so a screen opened this way always starts with
        // the area picker shown and an immediate search.
        Intent intent = new Intent(context, RecommendsActivity.class);
        intent.putExtra(PARAMS_ACTION, action);
        intent.putExtra(PARAMS_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * 跳转
     */
    public static void toActivity(Context context, Bundle extras) {
        // The caller's bundle is copied as is, so it is the only entry point here that can pass
        // PARAMS_NEARBY along with the action and title.
        Intent intent = new Intent(context, RecommendsActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }


    /**
     * The single query object shared by tabs, area, filters, location and paging; each request
     * sends its current state to the presenter.
     */
    private SearchJobParams mSearchParams;
    private JobTypeAdapter mAdapter;
    /**
     * Stays null until the presenter has answered the first filter request; after that the same
     * dialog is reused, so earlier selections are kept between openings.
     */
    private FilterDialog mFilterDialog;

    /**
     * Launches AddressActivity and applies the chosen city and district to the search when it
     * returns.
     */
    private ActivityResultLauncher<Intent> mIntentLauncher;

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter(this);
    }

    @Override
    protected ActivityRecommendHouseholdJobBinding getViewBinding() {
        return ActivityRecommendHouseholdJobBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        String action = getIntent().getStringExtra(PARAMS_ACTION);
        String title = getIntent().getStringExtra(PARAMS_TITLE);
        boolean isNearBy = getIntent().getBooleanExtra(PARAMS_NEARBY, false);
        // The action string picks the starting query; the title bar and tab defaults are applied
        // on top of it below.
        mSearchParams = SearchJobParams.handleAction(action);
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.near_work));
        // Registered during setup, before any area click can launch it, because the Activity
        // Result API requires registration before the activity is started.
        mIntentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == RESULT_OK && data != null && data.getAction().equals("action.address")) {
                Integer paramsCity = (Integer) data.getSerializableExtra("params_city");
                Integer paramsDistrict = (Integer) data.getSerializableExtra("params_district");
                // District 0 means a whole city was picked, so only the city name is shown. Any
                // other district shows the full address. For example, city 5 with district 0 shows
                // the city text, while district 12 shows the combined address.
                if (paramsDistrict == 0) {
                    String city = data.getStringExtra("result_address_city");
                    mBinding.areaTv.setText(city);
                } else {
                    String address = data.getStringExtra("result_address");
                    mBinding.areaTv.setText(address);
                }
                // Both ids are written even when the district is 0, so an earlier district choice
                // is cleared before the new search runs.
                mSearchParams.setCityId(paramsCity);
                mSearchParams.setRegionId(paramsDistrict);
                onRefresh();
            }
        });

        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.titleBar.setTitle(title);
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));


        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_10dp)));
        mAdapter = new JobTypeAdapter();
        // Tapping the empty view retries the search, so an empty or failed first page can be
        // reloaded without pulling to refresh.
        mAdapter.setEmptyView(createEmptyView());
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        // Keeps the load-more footer from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recyclerView);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Job job = mAdapter.getItem(position);
            if (job != null) {
                JobDetailsActivity.toActivity(this, job.getId());
            }

        });

        // Checked before the change listener is attached below, so this initial check does not
        // trigger a search; the recommend flag is set by hand to match.
        mBinding.radioGroup.check(R.id.tv_recommend_view);
        mSearchParams.setIs_recommend(1);


        // Nearby mode hides the area picker and lets requestPermission start the search once a
        // location fix arrives or the permission is denied. Other modes search at once.
        if (isNearBy) {
            mBinding.areaTv.setVisibility(View.GONE);
            requestPermission();
        } else {
            mBinding.areaTv.setVisibility(View.VISIBLE);
            onRefresh();
        }


        mBinding.areaTv.setOnClickListener(this::onAreaClick);
        mBinding.filterTv.setOnClickListener(this::onFilterClick);

        // Each tab rewrites the new, recommend and nearby flags. Recommend and newest clear the
        // nearby flag with null and search straight away. Nearby waits on the permission and
        // location flow instead of refreshing here.
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.tv_recommend_view: {
                    // 推荐
                    mSearchParams.refresh();
                    mSearchParams.setIs_new(0);
                    mSearchParams.setIs_recommend(1);
                    mSearchParams.setIs_nearby(null);
                    onRefresh();

                    break;
                }
                case R.id.newest_view: {
                    // 最新
                    mSearchParams.refresh();
                    mSearchParams.setIs_new(1);
                    mSearchParams.setIs_recommend(0);
                    mSearchParams.setIs_nearby(null);
                    onRefresh();


                    break;
                }
                case R.id.nearby_view: {
                    //附近
                    mSearchParams.setIs_new(0);
                    mSearchParams.setIs_recommend(0);
                    mSearchParams.setIs_nearby(1);
                    // No refresh here; the search runs from the location callback or from
                    // onPermissionsDenied.
                    requestPermission();
                }
            }
        });

        fillToStatusBar();
    }

    /**
     * Colours the status bar to match the title bar background and lets the layout draw behind it.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.near_work));
        // The light status bar flag exists only from API 23, so older devices keep the default
        // icon colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initData() {

    }


    private void onFilterClick(View v) {
        // The first tap only asks the presenter for filter options; onFilterResult then builds and
        // shows the dialog. Later taps show the existing dialog.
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
     * Request code passed to goToAppSettings when the user chooses to open the system settings
     * from the reject dialog.
     */
    public final static int APP_SETTINGS_RC = 0x0800;

    private final String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * The permission set sent to the system prompt in requestPermission.
     */
    private final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private CurrentLocation mLocation;
    /**
     * Longitude and latitude of the last fix, saved together with isHaveLocation when the location
     * callback runs.
     */
    private double x;
    private double y;
    private boolean isHaveLocation = false;

    /**
     * Only coarse location is checked. When it is granted, the "Location" preference is set to
     * true and a location listener is registered. When it is not, the explanation dialog appears
     * only if that preference is not already true, and the system prompt is requested with code
     * 1000. After a grant, onPermissionsGranted calls this method again, and that second call
     * takes the registered branch.
     */
    private void requestPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            //有权限就直接注册
            SharedPreferencesUtils.getInstance().putBoolean(this, "Location", true);
            if (LocationUtils.register(this, 0, 0, new LocationUtils.OnLocationChangeListener() {
                @Override
                public void getLastKnownLocation(Location location) {

                }

                @Override
                public void onLocationChanged(Location location) {
                    Log.v("location", " getLongitude: " + location.getLongitude() + "  getLatitude:  " + location.getLatitude());
                    // Longitude goes to X and latitude to Y in the search parameters, the same
                    // order used for the x and y fields.
                    mSearchParams.setX(location.getLongitude());
                    mSearchParams.setY(location.getLatitude());
                    x = location.getLongitude();
                    y = location.getLatitude();
                    isHaveLocation = true;
                    // Unregistered after the first fix, so one location update leads to exactly
                    // one refresh instead of a search on every update.
                    LocationUtils.unregister();
                    onRefresh();
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }
            })) {
                // The register result is only logged; a false return triggers no fallback search.
                Log.v("location", " getLongitude:true ");
            } else {
                Log.v("location", " getLongitude:false ");
            }
        } else {
            if (!SharedPreferencesUtils.getInstance().getBoolean(this, "Location")) {
                showTipsPermissionsDialog("定位权限使用说明", getString(R.string.permission_location));
            }
            //没有权限，就去请求系统弹窗，
            EasyPermissions.requestPermissions(
                    this, "获取定位需要授予定位权限,定位权限使用说明：用于获取当前的坐标以便更好地推荐附近职位",
                    1000, permissions);
        }
    }

    private void getCurLocation() {
    }


    /**
     * 空布局
     */
    private View createEmptyView() {
        // Inflated against the RecyclerView without attaching it, so it gets that parent's layout
        // params while the adapter owns its placement.
        EmptyViewBinding emptyViewBinding = EmptyViewBinding.inflate(getLayoutInflater(), mBinding.recyclerView, false);
        emptyViewBinding.getRoot().setOnClickListener(v -> {
            onRefresh();
        });
        return emptyViewBinding.getRoot();
    }

    protected void onRefresh() {
        // Resets paging so that onSearchResult sees the first page and replaces the list instead
        // of appending to it.
        mSearchParams.refresh();
        mPresenter.requestSearch(mSearchParams);
    }

    private void onLoadMore() {
        // Advances the page on the shared params; a refresh started at the same time would reset
        // it back to the first page.
        mSearchParams.nextPage();
        mPresenter.requestSearch(mSearchParams);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Dismisses the explanation dialog, then hands the result to EasyPermissions, which calls
        // onPermissionsGranted or onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        initDismissPermissionsDialog();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        SharedPreferencesUtils.getInstance().putBoolean(this, "Location", true);
        initDismissPermissionsDialog();
        // Calling requestPermission again now takes its granted branch and registers for a
        // location fix.
        requestPermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Records the denial, offers the settings shortcut, and still searches with the nearby
        // flag set but without coordinates from this screen.
        SharedPreferencesUtils.getInstance().putBoolean(this, "Location", false);
        showTipsPermissionsRejectDialog(getString(R.string.permission_location_user_title), getString(R.string.permission_location_user_detail));
        mSearchParams.setIs_nearby(1);
        onRefresh();
        initDismissPermissionsDialog();
    }

    @Override
    public void onSearchResult(List<Job> data, String msg) {
        // The first page stops the refresh spinner and clears old rows before adding new ones.
        // With a page size of 10, 7 rows end loading more, 10 rows mark the load complete so the
        // next page can be requested, and null marks a failure and disables load more.
        if (mSearchParams.isFirstPage()) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);
        }
        if (data != null) {
            mAdapter.addData(data);

            if (data.size() < mSearchParams.getPageSize()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
            } else if (data.size() == mSearchParams.getPageSize()) {
                mAdapter.loadMoreComplete();
            }

        } else {
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(false);
        }
    }


    @Override
    public void onFilterResult(List<MultiItemEntity> data) {
        // A fresh dialog is built from the presenter's options; its listener applies the
        // selections through setFilterParams.
        mFilterDialog = new FilterDialog(this, data);
        mFilterDialog.setListener(this::setFilterParams);
        mFilterDialog.show();
    }

    /**
     * Walks the selected entries. For salary, the last non-empty min and max win. Education,
     * experience, enterprise nature and scale ids are each joined with commas, so education ids 2
     * and 5 give "2,5". A category with nothing selected becomes an empty string. Any exception is
     * only printed, and then the params and label are not updated and no search runs.
     */
    private void setFilterParams(List<MultiItemEntity> data) {
        try {
            String minSalary = null;
            String maxSalary = null;

            StringBuffer jobEdu = new StringBuffer();
            StringBuffer jobExp = new StringBuffer();
            StringBuffer jobPr = new StringBuffer();
            StringBuffer jobMun = new StringBuffer();

            if (!data.isEmpty()) {
                for (MultiItemEntity entity : data) {
                    if (entity instanceof LevelChild) {
                        Object item = ((LevelChild) entity).getT();
                        if (item instanceof SalaryRegion) {
                            if (!TextUtils.isEmpty(((SalaryRegion) item).getMin()))
                                minSalary = ((SalaryRegion) item).getMin();
                            if (!TextUtils.isEmpty(((SalaryRegion) item).getMax()))
                                maxSalary = ((SalaryRegion) item).getMax();
                        } else if (item instanceof JobEducation) {
                            if (((JobEducation) item).getId() != null) {
                                // The first id is added without a separator, so the list never
                                // starts with a comma.
                                if (TextUtils.isEmpty(jobEdu)) {
                                    jobEdu.append(((JobEducation) item).getId());
                                } else {
                                    jobEdu.append(",");
                                    jobEdu.append(((JobEducation) item).getId());
                                }
                            }
                        } else if (item instanceof JobExperience) {
                            if (((JobExperience) item).getId() != null) {
                                if (TextUtils.isEmpty(jobExp)) {
                                    jobExp.append(((JobExperience) item).getId());
                                } else {
                                    jobExp.append(",");
                                    jobExp.append(((JobExperience) item).getId());
                                }
                            }
                        } else if (item instanceof EnterpriseNature) {
                            if (((EnterpriseNature) item).getId() != null) {
                                if (TextUtils.isEmpty(jobPr)) {
                                    jobPr.append(((EnterpriseNature) item).getId());
                                } else {
                                    jobPr.append(",");
                                    jobPr.append(((EnterpriseNature) item).getId());
                                }
                            }
                        } else if (item instanceof EnterpriseScale) {
                            if (((EnterpriseScale) item).getId() != null) {
                                if (TextUtils.isEmpty(jobMun)) {
                                    jobMun.append(((EnterpriseScale) item).getId());
                                } else {
                                    jobMun.append(",");
                                    jobMun.append(((EnterpriseScale) item).getId());
                                }
                            }
                        }
                    }
                }
            }

            mSearchParams.setMinSalary(minSalary);
            mSearchParams.setMaxSalary(maxSalary);
            mSearchParams.setEdu(jobEdu.toString());
            mSearchParams.setExp(jobExp.toString());
            mSearchParams.setPr(jobPr.toString());
            mSearchParams.setMun(jobMun.toString());

            // The count is every selected entry, salary included, so one salary range plus two
            // education levels shows 3.
            setFilterText(data.size());

            onRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * For example, 3 shows the filter label followed by "(3项)" with the 3 in blue; 0 shows the
     * plain label.
     */
    private void setFilterText(int selected) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getString(R.string.home_job_screen));
        if (selected > 0) {
            stringBuilder.append("(");
            SpannedUtils.appendTextColorSpan(stringBuilder, ContextCompat.getColor(this, R.color.blue), String.valueOf(selected));
            stringBuilder.append("项)");
        }
        mBinding.filterTv.setText(stringBuilder);
    }

    /**
     * The location explanation dialog; it is kept in a field so initDismissPermissionsDialog can
     * close it when the permission result arrives.
     */
    TipsPermissionsDialog mTipsPermissionsDialog;

    /**
     * 权限提示
     */
    private void showTipsPermissionsDialog(String title, String content) {
        // Each call builds a new dialog. Its buttons do nothing, so it is closed by
        // initDismissPermissionsDialog.
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog = null;
        }

        if (mTipsPermissionsDialog == null) {
            mTipsPermissionsDialog = new TipsPermissionsDialog(this, title, content, new TipsPermissionsDialog.OnClickListener() {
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

    private void initDismissPermissionsDialog() {
        // Dismissing and clearing the reference lets the permission callbacks call this any number
        // of times without error.
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog.dismiss();
            mTipsPermissionsDialog = null;
        }
    }

    /**
     * The dialog shown after a denial; its confirm button opens the app's system settings page.
     */
    TipsPermissionsRejectDialog mTipsPermissionsRejectDialog;

    /**
     * 权限提示
     */
    private void showTipsPermissionsRejectDialog(String title, String content) {
        if (mTipsPermissionsRejectDialog != null) {
            mTipsPermissionsRejectDialog = null;
        }

        if (mTipsPermissionsRejectDialog == null) {
            mTipsPermissionsRejectDialog = new TipsPermissionsRejectDialog(this, title, content, new TipsPermissionsRejectDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    // Sends the user to system settings, since after a denial the permission can
                    // be granted again there.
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
     * Opens the system app details page for this package. NO_HISTORY and EXCLUDE_FROM_RECENTS keep
     * that settings screen out of the back stack and the recents list.
     */
    public void goToAppSettings(int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        // Removes any location listener still waiting for a fix, so it cannot refresh a destroyed
        // activity.
        LocationUtils.unregister();
        super.onDestroy();
    }
}
