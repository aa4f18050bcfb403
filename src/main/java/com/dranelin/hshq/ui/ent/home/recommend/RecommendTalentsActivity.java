/*
 * Shows a paged list of resumes, searched with a single SearchResumeParam that every control on
 * the screen edits: the three tabs, the area picker result, the filter dialog and paging. Any
 * change to the query calls onRefresh, which resets paging and asks the presenter. onResumeResult
 * then clears the rows for a first page and appends otherwise, and load-more advances the page
 * before requesting. Filter options are fetched from the presenter on the first filter tap; the
 * dialog built from them is kept and reshown, and its selection becomes salary bounds and
 * comma-joined id lists on the param.
 */
package com.dranelin.hshq.ui.ent.home.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Resume;
import com.dranelin.hshq.data.bean.ResumeEntity;
import com.dranelin.hshq.data.bean.SearchResumeParam;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.bean.db.Experience;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.data.bean.level.LevelChild;
import com.dranelin.hshq.databinding.ActivityRecommendHouseholdJobBinding;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.ui.ent.home.ResumeAdapter;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailActivity;
import com.dranelin.hshq.ui.home.filter.FilterDialog;
import com.dranelin.hshq.ui.my.resume.address.AddressActivity;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.util.List;

/**
 * 描述：首页 - 推荐人才列表
 */
public class RecommendTalentsActivity extends BaseMvpActivity<ActivityRecommendHouseholdJobBinding, RecPresenter> implements RecContract.View {

    /**
     * Created in initView before initListener, which registers its load-more and item-click
     * callbacks on it.
     */
    private ResumeAdapter mResumeAdapter;

    private static final String PARAMS_ACTION = "params_action";
    private static final String PARAMS_TITLE = "params_title";

    /**
     * In initView the action is copied into the search param and the title into the title bar; a
     * missing extra reads back as null.
     */
    public static void toActivity(Context context, String action, String title) {
        Intent intent = new Intent(context, RecommendTalentsActivity.class);
        intent.putExtra(PARAMS_ACTION, action);
        intent.putExtra(PARAMS_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected RecPresenter createPresenter() {
        return new RecPresenter(this);
    }

    @Override
    protected ActivityRecommendHouseholdJobBinding getViewBinding() {
        return ActivityRecommendHouseholdJobBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Created first because the area label visibility, the result callback and the onRefresh
        // at the end all read it.
        mSearchParam = new SearchResumeParam();
        String action = getIntent().getStringExtra(PARAMS_ACTION);
        String title = getIntent().getStringExtra(PARAMS_TITLE);
        mSearchParam.setAction(action);
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.near_work));
        mBinding.areaTv.setVisibility(mSearchParam.isNearby() ? View.GONE : View.VISIBLE);

        // AndroidX requires this registration before the activity reaches STARTED; the callback
        // acts only on an OK result that carries the action.address action.
        mIntentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getAction().equals("action.address")) {
                Integer city = (Integer) data.getSerializableExtra("params_city");
                Integer district = (Integer) data.getSerializableExtra("params_district");
                // District 0 is handled as a whole city: the label shows the city name and
                // districtIds becomes null, so only cityIds narrows the search. For example, city
                // 12 with district 0 sends cityIds "12" and no district.
                if (district == 0) {
                    String cityName = data.getStringExtra("result_address_city");
                    mBinding.areaTv.setText(cityName);
                } else {
                    String address = data.getStringExtra("result_address");
                    mBinding.areaTv.setText(address);
                }
                mSearchParam.cityIds = city == null ? null : String.valueOf(city);
                mSearchParam.districtIds = district == 0 ? null : String.valueOf(district);
                // Reloads from the first page with the new area.
                onRefresh();
            }
        });
        mBinding.titleBar.setOnLeftIconClickListener(view -> RecommendTalentsActivity.this.onBackPressed());
        mBinding.titleBar.setTitle(title);
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new CommonItemDecoration(0, getResources().getDimensionPixelOffset(R.dimen.dimen_8dp)));
        //如果RecyclerView停止滚动了，就加载图片，滚动时就暂停加载
        GlideUtils.bindRecyclerView(mBinding.recyclerView);
        mResumeAdapter = new ResumeAdapter(ContextCompat.getColor(this, R.color.blue));
        mResumeAdapter.setEmptyView(createEmptyView());
        mResumeAdapter.bindToRecyclerView(mBinding.recyclerView);
        //如果初始化数据没有铺满屏幕，就不开启加载更多
        mResumeAdapter.disableLoadMoreIfNotFullPage();
        //设置是否开启加载更多
        mResumeAdapter.setEnableLoadMore(true);
        initListener();
        // The first search runs only after the adapter and its listeners exist, so its result has
        // somewhere to land.
        onRefresh();
        fillToStatusBar();
    }

    /**
     * 沉浸式状态栏
     */
    private void fillToStatusBar() {
        // Drawing the system bar background and clearing translucency are both needed for
        // setStatusBarColor to take effect; on API 23 and above the light-status-bar flag switches
        // the status bar icons to a dark style.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.near_work));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private View createEmptyView() {
        // Inflated against the RecyclerView without attaching, so it gets the list's layout
        // params; tapping it runs a fresh search.
        EmptyViewBinding binding = EmptyViewBinding.inflate(getLayoutInflater(), mBinding.recyclerView, false);
        binding.getRoot().setOnClickListener(view -> onRefresh());
        return binding.getRoot();
    }

    private void initListener() {
        // Load-more advances the page on mSearchParam; an item tap opens the detail screen by the
        // resume's uid and ignores positions with no item.
        mResumeAdapter.setOnLoadMoreListener(this::onLoadMore,mBinding.recyclerView);
        mResumeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Resume resume = mResumeAdapter.getItem(position);
            if (resume != null) {
                ResumeDetailActivity.toActivity(RecommendTalentsActivity.this, resume.getUid());
            }
        });

        mBinding.areaTv.setOnClickListener(this::onAreaClick);
        mBinding.filterTv.setOnClickListener(this::onFilterClick);
        // The three tabs are exclusive: each sets its own flag to 1, zeroes the other two, clears
        // the area label and area ids and reloads from the first page.
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.nearby_view:
                    mBinding.areaTv.setText(null);
                    mSearchParam.cityIds = null;
                    mSearchParam.districtIds = null;
                    mSearchParam.isNearby = 1;
                    mSearchParam.is_recommend = 0;
                    mSearchParam.is_new = 0;
                    onRefresh();
                    break;
                case R.id.tv_recommend_view:
                    mBinding.areaTv.setText(null);
                    mSearchParam.cityIds = null;
                    mSearchParam.districtIds = null;
                    mSearchParam.is_recommend = 1;
                    mSearchParam.isNearby = 0;
                    mSearchParam.is_new = 0;
                    onRefresh();
                    break;
                case R.id.newest_view:
                    mBinding.areaTv.setText(null);
                    mSearchParam.cityIds = null;
                    mSearchParam.districtIds = null;
                    mSearchParam.is_new = 1;
                    mSearchParam.is_recommend = 0;
                    mSearchParam.isNearby = 0;
                    onRefresh();
                    break;
            }
        });
    }

    /**
     * Built lazily from presenter data and then kept, so filter options are fetched once per
     * activity instance.
     */
    private FilterDialog mFilterDialog;

    private void onFilterClick(View view) {
        if (mFilterDialog == null) {
            // The dialog is created and shown later in onFilterResult, once the presenter's stream
            // completes.
            mPresenter.requestFilter();
        } else {
            mFilterDialog.show();
        }
    }

    private ActivityResultLauncher<Intent> mIntentLauncher;

    private void onAreaClick(View view) {
        IntentUtils.startActivityForResult(this, AddressActivity.class, mIntentLauncher);
    }

    private SearchResumeParam mSearchParam;

    /**
     * nextPage moves the param forward before the request, so onResumeResult sees a page that is
     * not the first and appends instead of clearing.
     */
    private void onLoadMore() {
        mSearchParam.nextPage();
        mPresenter.requestResume(mSearchParam);
    }

    /**
     * Shows the spinner and resets paging through refresh, so the reply is treated as the first
     * page; onResumeResult stops the spinner.
     */
    protected void onRefresh() {
        mBinding.refreshLayout.setRefreshing(true);
        mSearchParam.refresh();
        mPresenter.requestResume(mSearchParam);
    }

    @Override
    public void onResumeResult(ResumeEntity result) {
        // A first-page reply clears the old rows before appending, so a refresh replaces the list
        // while load-more pages are added to it.
        if (mSearchParam.isFirstPage()) {
            mBinding.refreshLayout.setRefreshing(false);
            mResumeAdapter.setNewData(null);
        }
        // A null or empty page ends the load-more with loadMoreEnd and leaves existing rows in
        // place.
        if (result.getList() == null || result.getList().isEmpty()) {
            mResumeAdapter.loadMoreEnd();
        } else {
            mResumeAdapter.loadMoreComplete();
            mResumeAdapter.addData(result.getList());
            // Re-enabled after each non-empty page, so a later page can be requested again.
            mResumeAdapter.setEnableLoadMore(true);
        }
    }


    @Override
    public void onFilterResult(List<MultiItemEntity> result) {
        // Each result builds a new dialog, but a result is only requested while mFilterDialog is
        // null, so normally this happens once.
        mFilterDialog = new FilterDialog(this, result);
        mFilterDialog.setListener(this::setFilterParams);
        mFilterDialog.show();
    }

    /**
     * Turns the dialog's selection into query fields, and only LevelChild entries count. The last
     * salary item seen sets both bounds, and education and experience ids are joined with commas:
     * education ids 2 then 5 give edu "2,5". An empty selection clears both bounds and sets edu
     * and exp to empty strings.
     */
    private void setFilterParams(List<MultiItemEntity> list) {
        try {
            Integer min = null;
            Integer max = null;
            StringBuffer eduIds = new StringBuffer();
            StringBuffer expIds = new StringBuffer();
            if (!list.isEmpty()) {
                for (MultiItemEntity entity : list) {
                    if (entity instanceof LevelChild) {
                        Object t = ((LevelChild<?>) entity).getT();
                        if (t instanceof SalaryRegion) {
                            if (!TextUtils.isEmpty(((SalaryRegion) t).getMin())) {
                                // A non-numeric bound here or just below throws before any field
                                // of mSearchParam is written, so the catch leaves the previous
                                // filter in place and no reload happens.
                                min = Integer.valueOf(((SalaryRegion) t).getMin());
                            }
                            if (!TextUtils.isEmpty(((SalaryRegion) t).getMax())) {
                                max = Integer.valueOf(((SalaryRegion) t).getMax());
                            }
                        } else if (t instanceof Education) {
                            if (((Education) t).getId() != null) {
                                // Checking whether the buffer is empty puts a comma only between
                                // ids, never before the first one.
                                if (TextUtils.isEmpty(eduIds)) {
                                    eduIds.append(((Education) t).getId());
                                } else {
                                    eduIds.append(",").append(((Education) t).getId());
                                }
                            }
                        } else if (t instanceof Experience) {
                            if (((Experience) t).getId() != null) {
                                if (TextUtils.isEmpty(expIds)) {
                                    expIds.append(((Experience) t).getId());
                                } else {
                                    expIds.append(",").append(((Experience) t).getId());
                                }
                            }
                        }
                    }
                }
            }
            mSearchParam.minsalary = min;
            mSearchParam.maxsalary = max;
            mSearchParam.edu = eduIds.toString();
            mSearchParam.exp = expIds.toString();
            // The count is the size of the whole selection, including entries that are not
            // LevelChild.
            setFilterText(list.size());
            onRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For a count of 3 the label becomes the filter text followed by (3项), with the 3 in blue; a
     * count of zero shows the plain label.
     */
    private void setFilterText(int count) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.home_job_screen));
        if (count > 0) {
            ssb.append("(");
            SpannedUtils.appendTextColorSpan(ssb, ContextCompat.getColor(this, R.color.blue), String.valueOf(count));
            ssb.append("项)");
        }
        mBinding.filterTv.setText(ssb);
    }


    @Override
    protected void initData() {


    }


}
