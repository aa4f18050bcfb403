/*
 * Shows a paged, searchable list of job fairs, filled by a presenter. One SearchJobfairParams
 * object holds the filter state: type id 1 or 2 from the radio group, a title keyword from the
 * search box, and the paging. Each refresh calls its refresh() and asks the presenter for a list,
 * and load-more calls nextPage() first. The presenter answers through onRequestJobfairListResult,
 * which clears the adapter on the first page, appends rows and ends or fails paging. Tapping a row
 * opens one of two detail screens chosen by the stored user type, and a stored backs flag of -1
 * opens a detail screen right away at start.
 */
package com.dranelin.hshq.ui.home.jobfair;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dranelin.base.util.SoftKeyboardUtils;
import com.dranelin.base.util.ToastUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.JobfairBean;
import com.dranelin.hshq.data.bean.JobfairListResp;
import com.dranelin.hshq.data.bean.SearchJobfairParams;
import com.dranelin.hshq.databinding.ActivityJobfairsBinding;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.ui.dialog.BeanTypeDialog;
import com.dranelin.hshq.ui.home.jobfair.detail.JobfairDetailActivity;
import com.dranelin.hshq.ui.home.jobfair.en_detail.JobfairDetailEnActivity;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class JobfairsActivity extends BaseMvpActivity<ActivityJobfairsBinding, JobfairPresenter> implements JobfairContract.View {

    public static final String PARAMS_NEARBY = "params_nearby";
    public static final String PARAMS_ACTION = "params_action";
    public static final String PARAMS_TITLE = "params_title";
    /**
     * initView reads this key by its literal string into jobfairId, and reads the next key into
     * erroCode; both default to 0 when the extra is absent.
     */
    public static final String PARAMS_ACTION_TO_NEXT = "params_action_to_next";
    public static final String PARAMS_ACTION_TO_NEXT_PAGE = "params_action_to_next_page";

    private TabLayoutMediator mMediator;
        Fragment fragment ;
    private OnlineJobFairsAdapter mAdapter;

    /**
     * The title passed here is stored as an extra, but initView sets the title bar to a fixed text
     * and does not use this value.
     */
    public static void toActivity(Context context, String action, String title) {
        Intent intent = new Intent(context, JobfairsActivity.class);
        intent.putExtra(PARAMS_ACTION, action);
        intent.putExtra(PARAMS_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Takes a caller-built bundle, which is how the int extras that initView reads ("type" and the
     * two next-page keys) can be passed in.
     */
    public static void toActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, JobfairsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected JobfairPresenter createPresenter() {
        return new JobfairPresenter(this);
    }

    @Override
    protected ActivityJobfairsBinding getViewBinding() {
        return ActivityJobfairsBinding.inflate(getLayoutInflater());
    }

    private BeanTypeDialog mBeanTypeDialog;

    List<Fragment> fragments;

    private int erroCode = 0;
    private int jobfairId = 0;

    @Override
    protected void initView() {
        fillToStatusBar();
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.near_work));
        getIntent().getStringExtra(PARAMS_ACTION);
        getIntent().getStringExtra(PARAMS_TITLE);
         type = getIntent().getIntExtra("type", 0);
         erroCode = getIntent().getIntExtra("params_action_to_next_page", 0);
         jobfairId = getIntent().getIntExtra("params_action_to_next", 0);
        // The radio group is checked before initListener attaches its change listener, so this
        // check does not start a request.
        mBinding.radioGroup.check(R.id.tv_all_view);
        mBinding.titleBar.setOnLeftIconClickListener(view -> onBackPressed());
        mBinding.titleBar.setTitle("招聘会");
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        // Must be created here, before initListener and any onRefresh, because the radio listener,
        // search and paging all use this object.
        mSearchJobfairParams = new SearchJobfairParams();
        // Type id 1 matches the "all" button checked above; the nearby button switches it to 2.
        mSearchJobfairParams.setTypeid(1);
        mAdapter = new OnlineJobFairsAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new CustomItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_8dp)));
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        mAdapter.setEmptyView(createEmpty());
        // A user type of 1 opens JobfairDetailActivity, and any other value opens
        // JobfairDetailEnActivity, both with the row's id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AppDataManager.getInstance().getUserType() == 1) {
                JobfairDetailActivity.toActivity(this, mAdapter.getItem(position).getId(), "0");
            } else {
                JobfairDetailEnActivity.toActivity(this, mAdapter.getItem(position).getId(), "0");
            }
        });
        initListener();
        // The stored values are reset before navigating, so the jump to the detail screen happens
        // once. It uses the fair id from the intent, which is 0 if the extra was missing.
        if (AppDataManager.getInstance().getBacks() == -1) {
            AppDataManager.getInstance().setBacks(0);
            AppDataManager.getInstance().setJobfairId(0);
            AppDataManager.getInstance().setErroCode(0);
            if (AppDataManager.getInstance().getUserType() == 1) {
                JobfairDetailActivity.toActivity(this, jobfairId, "0");
            } else {
                JobfairDetailEnActivity.toActivity(this, jobfairId, "0");
            }
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded from the first page every time the screen returns to the
        // foreground, including after coming back from a detail screen.
        onRefresh();

    }


    private View createEmpty() {
        // Inflated against the RecyclerView for layout params but not attached. Tapping the empty
        // view retries the request.
        EmptyViewBinding binding = EmptyViewBinding.inflate(getLayoutInflater(), mBinding.recyclerView, false);
        binding.getRoot().setOnClickListener(view -> onRefresh());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(params);
        return binding.getRoot();
    }

    private void initListener() {
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recyclerView);
        mBinding.clearView.setOnClickListener(this::onClearClick);
        mBinding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Typing only toggles the clear button; a query is sent only through the search
                // button or the radio group.
                mBinding.clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        mBinding.goView.setOnClickListener(this::onSearchClick);
        // Switching the filter keeps the current title keyword and reloads from the first page.
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            switch (checkedId) {
                case R.id.tv_all_view:
                    //搜索全部招聘会
                    mSearchJobfairParams.setTypeid(1);
                    onRefresh();
                    break;
                case R.id.nearby_view:
                    //搜索附近招聘会
                    mSearchJobfairParams.setTypeid(2);
                    onRefresh();
                    break;
            }
        });
    }

    private String keyword = "";
    private int type = 0;

    private void onSearchClick(View view) {
        String content = mBinding.searchView.getText().toString();

        // Empty text shows a toast and returns, leaving the previous keyword and filter unchanged.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, getString(R.string.please_enter_search_content));
            return;
        }
        keyword = content;

        SoftKeyboardUtils.closeKeyboard(mBinding.searchView);
        mBinding.searchView.clearFocus();
        mSearchJobfairParams.setTitle(keyword);
        onRefresh();

    }

    private SearchJobfairParams mSearchJobfairParams;

    /**
     * Sets the title filter to null, not to an empty string, then reloads the first page with only
     * the type filter.
     */
    private void onClearClick(View view) {
        mBinding.searchView.setText("");
        SoftKeyboardUtils.closeKeyboard(mBinding.searchView);
        mBinding.searchView.clearFocus();
        keyword = "";
        mSearchJobfairParams.setTitle(null);
        onRefresh();
    }

    /**
     * Unlike the one-argument version, this only validates and closes the keyboard; it does not
     * set a title or start a request.
     */
    private void onSearchClick() {
        if (TextUtils.isEmpty(mBinding.searchView.getText().toString())) {
            ToastUtils.show(this, getString(R.string.please_enter_search_content));
            return;
        }
        SoftKeyboardUtils.closeKeyboard(mBinding.searchView);
        mBinding.searchView.clearFocus();
    }

    /**
     * 状态栏填充到布局里面去
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.near_work));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up, this uses dark status bar icons and lets the layout extend under
            // the status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    protected void onRefresh() {
        mSearchJobfairParams.refresh();

        // The answer comes back through onRequestJobfairListResult, which uses isFirstPage to
        // decide whether to clear the list.
        mPresenter.requestJobfairList(mSearchJobfairParams);
    }


    private void onRefreshs() {
    }

    private void onLoadMore() {
        // The page is advanced before the request, so the result is appended to the rows already
        // shown.
        mSearchJobfairParams.nextPage();
        mPresenter.requestJobfairList(mSearchJobfairParams);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to EasyPermissions, which dispatches them to this activity's callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * With a page size of 10, a list of 10 marks load-more complete, while a list of 7 or none
     * ends and disables paging. On the first page the list is always cleared first, so a null
     * response there leaves only the empty view. On a later page, a null response marks load-more
     * failed and disables it. The error string is not read.
     */
    @Override
    public void onRequestJobfairListResult(JobfairListResp info, @org.jetbrains.annotations.Nullable String error) {
        if (mSearchJobfairParams.isFirstPage()) {
            mAdapter.setNewData(null);
        }
        if (info == null && mSearchJobfairParams.isFirstPage()) {
            return;
        }
        if (info != null) {
            if (info.getList() != null) {
                mAdapter.addData(info.getList());
            }
            if (info.getList() == null || info.getList().size() < mSearchJobfairParams.getPageSize()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
            } else if (info.getList().size() == mSearchJobfairParams.getPageSize()) {
                mAdapter.loadMoreComplete();
            }

        }

        else {
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(false);
        }

    }

    @Override
    protected void initData() {
    }

    public void onRefreshEnd() {
    }


    /**
     * If margin is 24px, the divider is 12px. The first item gets 12px below it, middle items get
     * 12px above and below (24px between neighbours), and the last gets 12px above and 24px below.
     * Odd margins round down, so 25 gives 12. A single item takes the first branch, so it gets no
     * full margin below.
     */
    static class CustomItemDecoration extends RecyclerView.ItemDecoration {

        private int mMargin;
        private int mItemDivider;

        public CustomItemDecoration(int margin) {
            mMargin = margin;
            mItemDivider = mMargin / 2;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.bottom = mItemDivider;
                } else if (position == linearLayoutManager.getItemCount() - 1) {
                    outRect.top = mItemDivider;
                    outRect.bottom = mMargin;
                } else {
                    outRect.top = mItemDivider;
                    outRect.bottom = mItemDivider;
                }
            }
        }
    }

    class OnlineJobFairsAdapter extends BaseQuickAdapter<JobfairBean, BaseViewHolder> {

        /**
         * One builder is shared by every row and cleared on each bind. This is safe for reuse
         * because only its toString() copy is handed to the view.
         */
        private SpannableStringBuilder builder = new SpannableStringBuilder();

        public OnlineJobFairsAdapter() {
            super(R.layout.item_jobfair);
        }

        @Override
        protected void convert(BaseViewHolder helper, JobfairBean item) {
            helper.setText(R.id.content_view, item.getTitle())
                    .setText(R.id.time_view, item.getDate())
                    .setText(R.id.organizer_view, item.getOrganizers())
                    .setText(R.id.state_view, item.getState_name());
            builder.clear();
            // For example, plan_num 20 and booked 5 produce "预设20家 已报名5家".
            builder.append("预设" + item.getPlan_num() + "家");
            builder.append(" 已报名" + item.getBooked() + "家");
            helper.setText(R.id.job_name_view, item.getTypeid_name());
            helper.setText(R.id.count_view, builder.toString());

            // Both visibilities are set in each branch because view holders are recycled, and a
            // hidden address would otherwise stay hidden for a type 1 row.
            if (item.getTypeid() == 1) {
                helper.getView(R.id.address_view).setVisibility(View.VISIBLE);
                helper.getView(R.id.adress_title_view).setVisibility(View.VISIBLE);
                helper.setText(R.id.address_view, item.getAddress());
            } else {
                helper.getView(R.id.address_view).setVisibility(View.GONE);
                helper.getView(R.id.adress_title_view).setVisibility(View.GONE);
            }
        }
    }

}
