/*
 * Shows a paged list of service workers (Nurseinfo) in one of three modes (recommended, newest, or
 * nearby), picked by a radio group, and lets the user narrow it by area and through a filter
 * dialog. Tabs, the area picker result and the filter dialog all change the one shared
 * SearchNurseParams and then call onRefresh. onRefresh and onLoadMore send that object to
 * NursePresenter. Results come back to onSearchResult, which clears the list on the first page and
 * appends otherwise. The filter dialog is built lazily: the first click asks the presenter for
 * options, and onFilterResult creates, caches and shows it.
 */
package com.dranelin.hshq.ui.home.nurse;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.CurrentLocation;
import com.dranelin.hshq.data.bean.Nurseinfo;
import com.dranelin.hshq.data.bean.SearchNurseParams;
import com.dranelin.hshq.data.bean.db.EnterpriseNature;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;
import com.dranelin.hshq.data.bean.db.JobEducation;
import com.dranelin.hshq.data.bean.db.JobExperience;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.data.bean.level.LevelChild;
import com.dranelin.hshq.databinding.ActivityRecommendHouseholdJobBinding;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.ui.adapter.NurseAdapter;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.home.filter.FilterDialog;
import com.dranelin.hshq.ui.my.resume.address.AddressActivity;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 说明：推荐家政，最近上岗，最新入职的服务人员列表
 */
public class RecommendHouseholdActivity extends BaseMvpActivity<ActivityRecommendHouseholdJobBinding, NursePresenter>
        implements NurseContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * Intent extra keys. PARAMS_NEARBY is never set by the three-argument toActivity, so opening
     * straight into nearby mode needs the Bundle overload with this key set to true.
     */
    public static final String PARAMS_ACTION = "params_action";
    public static final String PARAMS_TITLE = "params_title";
    public static final String PARAMS_NEARBY = "params_nearby";

    /**
     * Fine and coarse location permissions, checked and requested together through
     * EasyPermissions.
     */
    private final String[] perms = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private FilterDialog mFilterDialog;
    private NurseAdapter mAdapter;
    /**
     * Single query state shared by tab switches, the area picker result, filter selections and
     * paging; each of them changes it before sending a request.
     */
    private SearchNurseParams mSearchParams;
    private CurrentLocation mLocation;
    private ActivityResultLauncher<Intent> mIntentLauncher;

    public static void toActivity(Context context, String action, String title) {
        Intent intent = new Intent(context, RecommendHouseholdActivity.class);
        intent.putExtra(PARAMS_ACTION, action);
        intent.putExtra(PARAMS_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Passes the caller's Bundle through unchanged, so any of the PARAMS_ keys, including
     * PARAMS_NEARBY, can be supplied here.
     */
    public static void toActivity(Context context, Bundle extras) {
        Intent intent = new Intent(context, RecommendHouseholdActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected NursePresenter createPresenter() {
        return new NursePresenter(this);
    }

    @Override
    protected ActivityRecommendHouseholdJobBinding getViewBinding() {
        return ActivityRecommendHouseholdJobBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        String action = getIntent().getStringExtra(PARAMS_ACTION);
        String title = getIntent().getStringExtra(PARAMS_TITLE);
        boolean nearby = getIntent().getBooleanExtra(PARAMS_NEARBY, false);
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.near_work));
        // Registered here and not on click, because the Activity Result API only accepts
        // registrations before the activity is started.
        mIntentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                        if (data.getAction().equals("action.address")) {
                            // City and district ids come back as Serializable Integer extras from
                            // AddressActivity.
                            Integer city = (Integer) data.getSerializableExtra("params_city");
                            Integer area = (Integer) data.getSerializableExtra("params_district");
                            // A district id of 0 means a whole city was chosen, so the city-only
                            // label is shown; any other id shows the full address text.
                            if (area == 0) {
                                String address = data.getStringExtra("result_address_city");
                                mBinding.areaTv.setText(address);
                            } else {
                                String address = data.getStringExtra("result_address");
                                mBinding.areaTv.setText(address);
                            }
                            // Both ids go into the shared params before onRefresh, so the next
                            // request uses the new area in whichever tab is active.
                            mSearchParams.setCityId(city);
                            mSearchParams.setRegionId(area);
                            onRefresh();
                        }
                    }
                });
        mBinding.titleBar.setOnLeftIconClickListener((view) -> onBackPressed());
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.titleBar.setTitle(title);
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(
                new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_5dp)));
        mAdapter = new NurseAdapter();
        mAdapter.setEmptyView(createEmptyView());
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recyclerView);
        // Positions come from the adapter, so a null item is skipped rather than opening details
        // with no id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Nurseinfo item = mAdapter.getItem(position);
            if (item != null) {
                JobDetailsActivity.toActivity(this, item.getId());
            }
        });
        mBinding.radioGroup.check(R.id.tv_recommend_view);
        // Created only after the callbacks above are registered; they read mSearchParams later,
        // when they fire, so it must exist before the first onRefresh below.
        mSearchParams = new SearchNurseParams();
        mSearchParams.refresh();
        mBinding.areaTv.setOnClickListener(this::onAreaClick);
        mBinding.filterTv.setOnClickListener(this::onFilterClick);
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tv_recommend_view) {//推荐
                // Each tab sets all three mode flags, so exactly one is 1 at a time. Area and
                // filter values already in mSearchParams are left untouched and carry over to the
                // new tab.
                mSearchParams.refresh();
                mSearchParams.setIs_new(0);
                mSearchParams.setIs_recommend(1);
                mSearchParams.setIs_nearby(0);
                onRefresh();
            } else if (checkedId == R.id.newest_view) {//最新入职
                mSearchParams.refresh();
                mSearchParams.setIs_new(1);
                mSearchParams.setIs_recommend(0);
                mSearchParams.setIs_nearby(0);
                onRefresh();
            } else if (checkedId == R.id.nearby_view) {
                mSearchParams.refresh();
                mSearchParams.setIs_new(0);
                mSearchParams.setIs_recommend(0);
                mSearchParams.setIs_nearby(1);
                onRefresh();
            }
        });
        // This is the first load. Without the nearby extra it runs with the default params because
        // the initial check above did not go through the listener. With it, checking the nearby tab
        // goes through the listener, which sets the nearby params and loads.
        if (nearby) {
            mBinding.radioGroup.check(R.id.nearby_view);
        } else {
            onRefresh();
        }
        fillToStatusBar();
    }

    /**
     * 用指定颜色填充状态栏，Android6.0以上使用深色状态栏图标
     */
    private void fillToStatusBar() {
        // 允许绘制状态栏背景
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A status bar colour only takes effect when the window draws system bar backgrounds and
        // translucent status is off, hence the add and clear before setStatusBarColor.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.near_work));
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older devices keep light icons on
        // the coloured bar. LAYOUT_FULLSCREEN lets the content lay out under the status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            // 更改状态栏图标、字体颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 筛选
     */
    private void onFilterClick(View view) {
        // The dialog is reused once built, so its selections survive between openings; only the
        // first click goes to the presenter, and onFilterResult shows the dialog.
        if (mFilterDialog == null) {
            mPresenter.requestFilter();
        } else {
            mFilterDialog.show();
        }
    }

    /**
     * 切换地址更新数据
     */
    private void onAreaClick(View view) {
        IntentUtils.startActivityForResult(this, AddressActivity.class, mIntentLauncher);
    }

    private void requestPermission() {
        // When both permissions are held, it goes straight to getCurLocation. Otherwise it asks
        // with request code 0; the system answer comes through onRequestPermissionsResult to
        // onPermissionsGranted, which calls this method again and now finds the permissions held.
        if (EasyPermissions.hasPermissions(this, perms)) {
            getCurLocation();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_location), 0, perms);
        }
    }

    /**
     * 创建空视图
     */
    private View createEmptyView() {
        // Inflated against the RecyclerView for correct layout params but not attached, because
        // the adapter owns the empty view. Tapping it reloads from the first page.
        EmptyViewBinding binding = EmptyViewBinding.inflate(getLayoutInflater(), mBinding.recyclerView, false);
        binding.getRoot().setOnClickListener((v) -> onRefresh());
        return binding.getRoot();
    }

    /**
     * 刷新
     */
    protected void onRefresh() {
        // Every full reload calls refresh() first, including the ones from tab changes, area picks
        // and filter changes.
        mSearchParams.refresh();
        mPresenter.requestNurse(mSearchParams);
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        // Moves the shared params to the next page before requesting; onSearchResult then appends
        // because isFirstPage() is false.
        mSearchParams.nextPage();
        mPresenter.requestNurse(mSearchParams);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which dispatches to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        requestPermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    private void getCurLocation() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onSearchResult(List<Nurseinfo> list, String message) {
        // On the first page the spinner stops and old rows are cleared, so a null or empty result
        // leaves only the empty view. With a page size of 10, getting 10 rows marks load-more
        // complete so the next scroll fetches more. Getting 7 ends paging and turns load-more off.
        // A null list marks the load as failed and also turns load-more off.
        if (mSearchParams.isFirstPage()) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);
        }
        if (list != null) {
            mAdapter.addData(list);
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
    }

    @Override
    public void onFilterResult(List<MultiItemEntity> list) {
        // Built from the presenter's option list and kept in mFilterDialog, so later clicks only
        // reopen it.
        mFilterDialog = new FilterDialog(this, list);
        mFilterDialog.setListener(this::setFilterParams);
        mFilterDialog.show();
    }

    /**
     * 设置筛选参数
     */
    private void setFilterParams(List<MultiItemEntity> list) {
        // Selections are turned into query values. For salary, the last non-empty min or max seen
        // wins. Education, experience, nature and scale ids are joined with commas; for example,
        // education ids 2 and then 5 give "2,5". An empty list resets salary to null and the other
        // four to empty strings, so clearing the dialog removes the filters. If anything throws,
        // the rest of the setters, the label update and the refresh are skipped.
        try {
            StringBuffer edu = new StringBuffer();
            StringBuffer exp = new StringBuffer();
            StringBuffer pr = new StringBuffer();
            StringBuffer mun = new StringBuffer();
            String minSalary = null;
            String maxSalary = null;
            if (!list.isEmpty()) {
                for (MultiItemEntity data : list) {
                    // Only LevelChild entries carry a payload; other entries add nothing to the
                    // query but still count in list.size() for the label.
                    if (data instanceof LevelChild) {
                        Object object = ((LevelChild) data).getT();
                        if (object instanceof SalaryRegion) {
                            if (!TextUtils.isEmpty(((SalaryRegion) object).getMin())) {
                                minSalary = ((SalaryRegion) object).getMin();
                            }
                            if (!TextUtils.isEmpty(((SalaryRegion) object).getMax())) {
                                maxSalary = ((SalaryRegion) object).getMax();
                            }
                        } else if (object instanceof JobEducation) {
                            if (((JobEducation) object).getId() != null) {
                                // The buffer is empty only before its first id, which decides
                                // whether a comma separator is needed.
                                if (TextUtils.isEmpty(edu)) {
                                    edu.append(((JobEducation) object).getId());
                                } else {
                                    edu.append(",").append(((JobEducation) object).getId());
                                }
                            }
                        } else if (object instanceof JobExperience) {
                            if (((JobExperience) object).getId() != null) {
                                if (TextUtils.isEmpty(exp)) {
                                    exp.append(((JobExperience) object).getId());
                                } else {
                                    exp.append(",").append(((JobExperience) object).getId());
                                }
                            }
                        } else if (object instanceof EnterpriseNature) {
                            if (((EnterpriseNature) object).getId() != null) {
                                if (TextUtils.isEmpty(pr)) {
                                    pr.append(((EnterpriseNature) object).getId());
                                } else {
                                    pr.append(",").append(((EnterpriseNature) object).getId());
                                }
                            }
                        } else if (object instanceof EnterpriseScale) {
                            if (((EnterpriseScale) object).getId() != null) {
                                if (TextUtils.isEmpty(mun)) {
                                    mun.append(((EnterpriseScale) object).getId());
                                } else {
                                    mun.append(",").append(((EnterpriseScale) object).getId());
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
            // The count shown is the number of selected entries passed in, not the number of
            // distinct filter fields that were set.
            setFilterText(list.size());
            onRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置筛选文字
     */
    private void setFilterText(int count) {
        // With a count of 3 the label becomes the screen text followed by "(3项)", with the 3
        // coloured blue. A count of 0 shows the plain text, which resets the label after a cleared
        // filter.
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.home_job_screen));
        if (count > 0) {
            builder.append("(");
            SpannedUtils.appendTextColorSpan(builder, ContextCompat.getColor(this, R.color.blue), String.valueOf(count));
            builder.append("项)");
        }
        mBinding.filterTv.setText(builder);
    }
}
