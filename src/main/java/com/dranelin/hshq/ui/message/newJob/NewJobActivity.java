/*
 * Lists new jobs with pull-to-refresh, load-more paging and a toggle between all jobs and nearby
 * jobs. Every search uses one SearchJobParams object built from the launch action string;
 * onRefresh resets it to the first page and onLoadMore advances it before each presenter search.
 * Choosing nearby asks for location permission, takes one location reading, stores its longitude
 * and latitude in the parameters and reloads. Choosing all drops the coordinates and the nearby
 * flag. Filter choices are folded into comma-separated id lists and salary bounds on the same
 * parameters before a reload, and onSearchResult appends each page, stopping paging on a short
 * page or a failure.
 */
package com.dranelin.hshq.ui.message.newJob;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.base.util.IntentUtils;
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
import com.dranelin.hshq.databinding.ActivityNewJobBinding;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.home.filter.FilterDialog;
import com.dranelin.hshq.ui.my.resume.address.AddressActivity;
import com.dranelin.hshq.utils.LocationUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class NewJobActivity extends BaseMvpActivity<ActivityNewJobBinding, NewJobPresenter> implements NewJobContract.View, EasyPermissions.PermissionCallbacks {
    /**
     * Intent extra keys read in initView: the action string seeds the search parameters and the
     * title goes to the title bar.
     */
    public static final String PARAMS_ACTION = "params_action";
    public static final String PARAMS_TITLE = "params_title";
    public static final String PARAMS_NEARBY = "params_nearby";
    /**
     * Fine and coarse location are asked for together, and EasyPermissions.hasPermissions is true
     * only when both are held.
     */
    private final String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private SearchJobParams mSearchParams;
    private NewJobAdapter mAdapter;
    private FilterDialog mFilterDialog;
    private ActivityResultLauncher<Intent> mIntentLauncher;
    private CurrentLocation mLocation;

    /**
     * Starts this screen with an action string for SearchJobParams.handleAction and a title for
     * the title bar.
     */
    public static void toActivity(Context context, String params, String title) {
        Intent intent = new Intent(context, NewJobActivity.class);
        intent.putExtra(PARAMS_ACTION, params);
        intent.putExtra(PARAMS_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Starts this screen with a ready bundle; initView reads PARAMS_ACTION and PARAMS_TITLE from
     * it.
     */
    public static void toActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, NewJobActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected NewJobPresenter createPresenter() {
        return new NewJobPresenter(this);
    }

    @Override
    protected ActivityNewJobBinding getViewBinding() {
        return ActivityNewJobBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        String params = getIntent().getStringExtra(PARAMS_ACTION);
        String title = getIntent().getStringExtra(PARAMS_TITLE);
        getIntent().getBooleanExtra(PARAMS_NEARBY, false);
        // Every search on this screen uses this one object; later steps only change its fields.
        mSearchParams = SearchJobParams.handleAction(params);
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.near_work));
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.titleBar.setTitle(title);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_4dp)));

        mAdapter = new NewJobAdapter();
        // Tapping the empty view reloads from the first page.
        mAdapter.setEmptyView(createEmptyView());
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Job job = mAdapter.getItem(position);
            if (job != null)
                JobDetailsActivity.toActivity(NewJobActivity.this, job.getId());
        });
        // The all tab is checked and is_new set before the first load. The change listener is
        // attached only afterwards, so this check does not start a second load.
        mBinding.radioGroup.check(R.id.tv_all_view);
        mSearchParams.setIs_new(1);
        onRefresh();
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tv_all_view) {
                // Stops any pending location listener so that a late reading cannot bring back
                // coordinates after switching to all.
                LocationUtils.unregister();
                // Resets paging and clears x, y and is_nearby, so the next search runs without
                // location.
                mSearchParams.refresh();
                mSearchParams.setIs_new(1);
                mSearchParams.setIs_recommend(0);
                mSearchParams.setX(null);
                mSearchParams.setY(null);
                mSearchParams.setIs_nearby(null);
                onRefresh();
            } else if (checkedId == R.id.nearby_view) {
                // "Nearby" sets is_nearby and reloads from the first page once a location fix
                // arrives in getCurLocation.
                mSearchParams.setIs_new(1);
                mSearchParams.setIs_recommend(0);
                mSearchParams.setIs_nearby(1);
                // The reload happens later, in getCurLocation, once permission is held and a
                // location arrives.
                requestPermission();
            }
        });
        fillToStatusBar();
    }

    /**
     * Colours the status bar to match the title bar. From API 23 it also lays content out under
     * the status bar and switches to dark status-bar icons.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.near_work));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * The first click fetches the filter options, and onFilterResult builds and shows the dialog.
     * Later clicks show that same dialog again.
     */
    private void onFilterClick(View view) {
        if (mFilterDialog == null)
            mPresenter.requestFilter();
        else
            mFilterDialog.show();
    }

    private void onAreaClick(View view) {
        IntentUtils.startActivityForResult(this, AddressActivity.class, mIntentLauncher);
    }

    /**
     * If both permissions are held, location is requested at once. Otherwise the system prompt
     * appears and onPermissionsGranted continues the flow; request code 0 is checked by neither
     * callback.
     */
    private void requestPermission() {
        if (EasyPermissions.hasPermissions(this, perms))
            getCurLocation();
        else
            EasyPermissions.requestPermissions(this, getString(R.string.permission_location), 0, perms);
    }

    /**
     * Inflated against the RecyclerView without attaching it, so the adapter can host it as the
     * empty view.
     */
    private View createEmptyView() {
        EmptyViewBinding binding = EmptyViewBinding.inflate(getLayoutInflater(), mBinding.recyclerView, false);
        binding.getRoot().setOnClickListener(v -> onRefresh());
        return binding.getRoot();
    }

    /**
     * Going back to the first page makes onSearchResult clear the old rows when the results
     * arrive.
     */
    protected void onRefresh() {
        mSearchParams.refresh();
        mPresenter.requestSearch(mSearchParams);
    }

    /**
     * A failed page is not stepped back here; onSearchResult turns load-more off instead.
     */
    private void onLoadMore() {
        mSearchParams.nextPage();
        mPresenter.requestSearch(mSearchParams);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // Unregistering here keeps location updates from reaching a destroyed activity.
        LocationUtils.unregister();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        getCurLocation();

    }

    /**
     * When permission is denied nothing reloads, and the list keeps its previous rows.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onSearchResult(List<Job> result, String errorMsg) {
        // The first page replaces the list, so the old rows are cleared and the spinner stopped
        // first.
        if (mSearchParams.isFirstPage()) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);
        }
        // A non-null page is appended, then its size decides paging. With a page size of 20, 20
        // rows keep load-more on and 12 rows end it. A null result counts as a failure: load-more
        // is marked failed and then switched off, so scrolling cannot retry.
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
    public void onFilterResult(List<MultiItemEntity> filterList) {
        // The dialog is built once from the fetched options; onFilterClick shows this same
        // instance from then on.
        mFilterDialog = new FilterDialog(NewJobActivity.this, filterList);
        mFilterDialog.setListener(this::setFilterParams);
        mFilterDialog.show();
    }

    /**
     * Only LevelChild entries count, and the type of their payload decides which field they fill.
     * Salary keeps the last non-empty min and max it sees. Education, experience, nature and scale
     * ids are joined with commas: ids 2 then 5 give "2,5". A field with no selection becomes an
     * empty string and the salaries null, so an empty list clears every filter before the reload.
     */
    private void setFilterParams(List<MultiItemEntity> list) {
        try {
            StringBuffer edu = new StringBuffer();
            StringBuffer exp = new StringBuffer();
            StringBuffer pr = new StringBuffer();
            StringBuffer mun = new StringBuffer();
            String minSalary = null;
            String maxSalary = null;
            if (!list.isEmpty()) {
                for (MultiItemEntity entity : list) {
                    if (entity instanceof LevelChild) {
                        Object object = ((LevelChild) entity).getT();
                        if (object instanceof SalaryRegion) {
                            if (!TextUtils.isEmpty(((SalaryRegion) object).getMin())) {
                                minSalary = ((SalaryRegion) object).getMin();
                            }
                            if (!TextUtils.isEmpty(((SalaryRegion) object).getMax())) {
                                maxSalary = ((SalaryRegion) object).getMax();
                            }
                        } else if (object instanceof JobEducation) {
                            if (((JobEducation) object).getId() != null) {
                                // A comma is added only once the buffer has content, so the joined
                                // list never starts with a separator.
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
            mSearchParams.setMinSalary(minSalary);
            mSearchParams.setMaxSalary(maxSalary);
            mSearchParams.setEdu(edu.toString());
            mSearchParams.setExp(exp.toString());
            mSearchParams.setPr(pr.toString());
            mSearchParams.setMun(mun.toString());
            setFilterText(list.size());
            onRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds the selection count in blue after the label. Three selections add "(3项)"; zero adds
     * nothing.
     */
    private void setFilterText(int size) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(getString(R.string.home_job_screen));
        if (size > 0) {
            spannable.append("(");
            SpannedUtils.appendTextColorSpan(spannable, ContextCompat.getColor(this, R.color.blue),
                    String.valueOf(size));
            spannable.append("项)");
        }
    }

    private void getCurLocation() {
        LocationUtils.register(this, 0, 0, new LocationUtils.OnLocationChangeListener() {
            @Override
            public void getLastKnownLocation(Location location) {
            }

            @Override
            public void onLocationChanged(Location location) {
                // Longitude goes to x and latitude to y.
                mSearchParams.setX(location.getLongitude());
                mSearchParams.setY(location.getLatitude());
                // One fix per request, so later updates do not reload "all" by distance.
                LocationUtils.unregister();
                // Reloads from page one with the coordinates in place.
                onRefresh();
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        });
    }
}
