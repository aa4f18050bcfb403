/*
 * Screen that searches resumes and shows them in a paged list, with a keyword box, an address
 * picker and three filter popups: sort order, work experience, and education plus salary, age and
 * sex. One SearchResumeParam, mSearchParam, carries every criterion and the page position. Each
 * filter handler writes its fields and then calls onRefresh, which passes the object to the
 * presenter's requestJob. The presenter answers through the View callbacks: onResumeResult
 * replaces or appends list data and drives the adapter's load-more state, while onExperienceResult
 * and onEducationResult build their popups only after the option lists arrive. initView must run
 * first, because it creates mSearchParam and the adapter that initListener and every handler use.
 */
package com.dranelin.hshq.ui.ent.home.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SoftKeyboardUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.base.util.ToastUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Enterprise;
import com.dranelin.hshq.data.bean.Intelligent;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.data.bean.Resume;
import com.dranelin.hshq.data.bean.SearchHotKey;
import com.dranelin.hshq.data.bean.SearchResumeParam;
import com.dranelin.hshq.data.bean.address.City;
import com.dranelin.hshq.data.bean.address.District;
import com.dranelin.hshq.data.bean.address.Province;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.bean.db.Experience;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.databinding.ActivitySearchEntBinding;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.ui.dialog.IntelligentSortPopupWindow;
import com.dranelin.hshq.ui.dialog.MoreFilterPopupWindows;
import com.dranelin.hshq.ui.dialog.WorkExperiencePopupWindow;
import com.dranelin.hshq.ui.ent.home.ResumeAdapter;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailsActivity;
import com.dranelin.hshq.ui.my.resume.address.AddressActivity;
import com.dranelin.hshq.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 找人
 */
public class SearchActivity extends BaseMvpActivity<ActivitySearchEntBinding, SearchPresenter> implements SearchContract.View {

    private PageConfig mPageConfig;
    private RecyclerView.ItemDecoration itemDecoration;
    IntelligentSortPopupWindow mIntelligentSortPopupWindow;
    WorkExperiencePopupWindow mWorkExperiencePopupWindow;
    MoreFilterPopupWindows mMoreFilterPopupWindow;
    protected ArrayList<Enterprise> mGroups = new ArrayList<>();

    private static final String PARAMS_EXPECT = "params_expect";

    private Province mProvince;
    private City mCity;
    private District mDistrict;
    private ReleaseJob mExpectInfo;
    private ResumeAdapter mResumeAdapter;
    private ActivityResultLauncher<Intent> mIntentLauncher;
    /**
     * Carries the keyword, city and district ids, the three sort flags, experience, education,
     * salary bounds, ages, sex and the page position. The same object is sent again on each
     * refresh and each load-more, so a criterion stays in force until its own handler overwrites
     * or resets it.
     */
    private SearchResumeParam mSearchParam;
    /**
     * Name of the last chosen sort option, starting empty. It is handed to each new sort popup,
     * because a fresh popup is built on every click.
     */
    String lastname = "";

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    protected ActivitySearchEntBinding getViewBinding() {
        return ActivitySearchEntBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onProvinceResult(List<Province> result) {
        if (result == null) {
            result = new ArrayList<>();
        }
    }

    /**
     * Order matters here. The result launcher is registered first, because
     * registerForActivityResult must be called before the activity is started. mSearchParam and
     * the adapter are created before initListener attaches listeners to them. onRefresh then sends
     * the first request with the default criteria.
     */
    @Override
    protected void initView() {
        initIntentLauncher();
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        // Type 1 gets the job-search title and hint, and type 2 the personnel-search ones; any
        // other value keeps the layout's defaults.
        int userType = mPresenter.getUserType();
        if (userType == 1) {
            mBinding.titleBar.setTitle(R.string.search_header_title);
            mBinding.searchView.setHint(R.string.home_job_search_content);
        } else if (userType == 2) {
            mBinding.titleBar.setTitle(R.string.search_personnel);
            mBinding.searchView.setHint(R.string.search_personnel);
        }
        mPageConfig = new PageConfig(100);
        mSearchParam = new SearchResumeParam();

        mResumeAdapter = new ResumeAdapter(ContextCompat.getColor(this, R.color.text_color_dark));

        mBinding.jobsView.setLayoutManager(new LinearLayoutManager(this));
        // Passes 8dp as the margin, so neighbouring items end up about 8dp apart and the last item
        // gets a full 8dp below it. CustomItemDecoration shows how the offsets are split.
        mBinding.jobsView.addItemDecoration(new CustomItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_8dp)));
        GlideUtils.bindRecyclerView(mBinding.jobsView);

        mResumeAdapter = new ResumeAdapter(ContextCompat.getColor(this, R.color.text_color_dark));
        mResumeAdapter.bindToRecyclerView(mBinding.jobsView);
        mResumeAdapter.disableLoadMoreIfNotFullPage();
        mResumeAdapter.setEmptyView(createEmptyView());
        mResumeAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mBinding.jobsView, v -> onRefresh()));
        mBinding.intelligentSortTv.setOnClickListener(this::onAreaClick);
        mBinding.workExperienceTv.setOnClickListener(this::onExperienceClick);
        // The button labelled for more filters opens the education-based popup, which also
        // collects salary, age and sex.
        mBinding.moreFilterTv.setOnClickListener(this::onEducationClick);
        // A fresh ReleaseJob supplies the starting city and district ids.
        mExpectInfo = new ReleaseJob();
        mSearchParam.districtIds = String.valueOf(mExpectInfo.getDistrictId());
        mSearchParam.cityIds = String.valueOf(mExpectInfo.getCityid());
        mSearchParam.cityIds = String.valueOf(mExpectInfo.getCityid());
        // String.valueOf turns a null object into the text "null". Such a value is replaced by an
        // empty string so the literal word is never sent as an id.
        if (mSearchParam.getCityIds().equals("null")) {
            mSearchParam.setCityIds("");
        }
        if (mSearchParam.getDistrictIds().equals("null")) {
            mSearchParam.setDistrictIds("");
        }
        initListener();
        onRefresh();
        fillToStatusBar();
    }

    /**
     * 沉浸式状态栏
     */
    private void fillToStatusBar() {
        // Drawing system bar backgrounds without the translucent flag is what lets
        // setStatusBarColor take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.near_work));
        //设置状态栏字体色为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 on, the light-status-bar flag asks for dark status icons over the light
            // bar colour.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }
    }

    private void initIntentLauncher() {
        // Only a RESULT_OK result that has data and the action "action.address" changes anything.
        // Any other result, such as a cancelled picker, leaves the address label and the filters
        // as they were.
        mIntentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getAction().equals("action.address")) {
                        Integer city = (Integer) data.getSerializableExtra("params_city");
                        Integer area = (Integer) data.getSerializableExtra("params_district");
                        // With district 0 the label shows only the city name; otherwise it shows
                        // the full address string.
                        if (area == 0) {
                            String cityname = data.getStringExtra("result_address_city");
                            mBinding.tvAdress.setText(cityname);
                        } else {
                            String address = data.getStringExtra("result_address");
                            mBinding.tvAdress.setText(address);
                        }
                        // The ids are stored as text. For example, city 12 with district 0 becomes
                        // "12" and "0". The refresh that follows runs the search with the new
                        // area.
                        mSearchParam.setCityIds(city + "");
                        mSearchParam.setDistrictIds(area + "");
                        onRefresh();
                    }
                });
    }

    /**
     * Called for every change of criteria, and by the empty view's retry. refresh() runs before
     * the request, while load-more calls nextPage() instead. onResumeResult clears the old list
     * only when isFirstPage() holds for the param.
     */
    public void onRefresh() {
        Log.v("resumeEntity", "onRefresh: 企业首页简历请求");
        mSearchParam.refresh();
        mPresenter.requestJob(mSearchParam);
    }

    /**
     * 智能刷选
     */
    private void onAreaClick(View view) {
        // Builds the three sort options on each click. The selection handler below matches them by
        // these exact names, so renaming an option here requires the same change in that handler.
        List<Intelligent> intelligentList = new ArrayList<>();
        Intelligent intelligent = new Intelligent();
        intelligent.setName("智能排序");
        intelligentList.add(intelligent);
        Intelligent intelligent2 = new Intelligent();
        intelligent2.setName("活跃优先");
        intelligentList.add(intelligent2);
        Intelligent intelligent3 = new Intelligent();
        intelligent3.setName("最新简历更新优先");
        intelligentList.add(intelligent3);
        mIntelligentSortPopupWindow = new IntelligentSortPopupWindow(this, intelligentList, lastname);
        mIntelligentSortPopupWindow.setOnSelectedListener(data -> {
            mBinding.intelligentSortTv.setText(data.getName());
            lastname = data.getName();
            mBinding.intelligentSortTv.setTextColor(getResources().getColor(R.color.home_rddio));
            // Exactly one of the three flags ends up as 1. For example, choosing 活跃优先 sends
            // recommend 0, active 1 and new 0. A name that matches none of the three leaves the
            // flags unchanged but still refreshes.
            if (data.getName().equals("智能排序")) {
                mSearchParam.setIs_recommend(1);
                mSearchParam.setIs_active(0);
                mSearchParam.setIs_new(0);
            } else if (data.getName().equals("活跃优先")) {
                mSearchParam.setIs_recommend(0);
                mSearchParam.setIs_active(1);
                mSearchParam.setIs_new(0);
            } else if (data.getName().equals("最新简历更新优先")) {
                mSearchParam.setIs_recommend(0);
                mSearchParam.setIs_active(0);
                mSearchParam.setIs_new(1);
            }
            onRefresh();
        });
        mIntelligentSortPopupWindow.setOutsideTouchable(false);
        PopupWindowCompat.showAsDropDown(mIntelligentSortPopupWindow, mBinding.intelligentSortTv, 0, 15, Gravity.START);
        // Sets window alpha back to 1.0 when the popup closes.
        mIntelligentSortPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
            }
        });
    }

    private void onFilterClick(View view) {
        mPresenter.requestFilter();
    }

    /**
     * 工作经验
     */
    private void onExperienceClick(View view) {
        // Only asks the presenter for the list. The popup is built and shown later, in
        // onExperienceResult.
        mPresenter.getExperience();
    }

    /**
     * 学历
     */
    private void onEducationClick(View view) {
        // Only asks the presenter for the list. The popup is built and shown later, in
        // onEducationResult.
        mPresenter.getEducation();
    }

    private View createEmptyView() {
        EmptyViewBinding emptyViewBinding = EmptyViewBinding.inflate(getLayoutInflater(), mBinding.jobsView, false);
        emptyViewBinding.getRoot().setOnClickListener(v -> {
        });
        return emptyViewBinding.getRoot();
    }


    @Override
    protected void initData() {

    }

    private void initListener() {
        mResumeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Resume item = mResumeAdapter.getItem(position);
            if (item != null) {
                // Items are opened by their uid; a null item at the clicked position is ignored.
                ResumeDetailsActivity.toActivity(this, item.getUid());
            }
        });
        // Advances the page inside mSearchParam and sends the same criteria again, so
        // onResumeResult appends to the list rather than replacing it.
        mResumeAdapter.setOnLoadMoreListener(() -> {
            mSearchParam.nextPage();
            mPresenter.requestJob(mSearchParam);
        }, mBinding.jobsView);

        // Any editor action, not only the search key, runs the search. Returning true consumes the
        // event.
        mBinding.searchView.setOnEditorActionListener((v, actionId, event) -> {
            onSearchClick();
            return true;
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
                // The clear button is visible only while the box holds text.
                mBinding.clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.goView.setOnClickListener(v -> onSearchClick());
        mBinding.clearView.setOnClickListener(this::onClearClick);
        mBinding.tvAdress.setOnClickListener(this::onAreaAdressClick);
    }

    private void onAreaAdressClick(View view) {
        IntentUtils.startActivityForResult(SearchActivity.this, AddressActivity.class, mIntentLauncher);
    }

    /**
     * Clears the text and hides the keyboard but sends no request, so the list keeps the last
     * results until the next search or refresh.
     */
    private void onClearClick(View view) {
        mBinding.searchView.setText("");
        SoftKeyboardUtils.closeKeyboard(mBinding.searchView);
        mBinding.searchView.clearFocus();
    }

    /**
     * An empty keyword only shows a toast and sends nothing. Otherwise the search runs, then the
     * keyboard closes and the box loses focus.
     */
    private void onSearchClick() {
        String keyword = mBinding.searchView.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show(this, getString(R.string.please_enter_search_content));
            return;
        }
        onSearch(keyword);
        SoftKeyboardUtils.closeKeyboard(mBinding.searchView);
        mBinding.searchView.clearFocus();
    }

    private void onLoadMore() {
        mPageConfig.nextPage();
        String keyword = mBinding.searchView.getText().toString();
    }

    /**
     * Starts a new first-page query with the keyword while keeping every other filter already
     * stored in mSearchParam.
     */
    private void onSearch(String keyword) {
        mSearchParam.refresh();
        mSearchParam.setKeyword(keyword);
        // The same "null" clean-up as in initView, applied again before this request.
        if (mSearchParam.getCityIds().equals("null")) {
            mSearchParam.setCityIds("");
        }
        if (mSearchParam.getDistrictIds().equals("null")) {
            mSearchParam.setDistrictIds("");
        }
        mPresenter.requestJob(mSearchParam);
    }

    @Override
    public void onFilterResult(List<MultiItemEntity> result) {
    }


    /**
     * On the first page the old rows are dropped before the new ones are added. A page shorter
     * than getPageSize() ends loading and turns load-more off; for example, 7 rows against a page
     * size of 20. A full page completes this load so the next page can be requested. A null list
     * marks the load as failed and also turns load-more off.
     */
    @Override
    public void onResumeResult(List<Resume> result, String msg) {
        if (mSearchParam.isFirstPage()) {
            mResumeAdapter.setNewData(null);
            mResumeAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mBinding.jobsView, v -> onRefresh()));
        }
        if (result != null) {
            mResumeAdapter.addData(result);
            if (result.size() < mSearchParam.getPageSize()) {
                mResumeAdapter.loadMoreEnd();
                mResumeAdapter.setEnableLoadMore(false);
            } else if (result.size() == mSearchParam.getPageSize()) {
                mResumeAdapter.loadMoreComplete();
            }
        } else {
            mResumeAdapter.loadMoreFail();
            mResumeAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Puts an "unlimited" entry with id 0 at the top unless the list already contains an equal
     * one. That check relies on Experience.equals, and the change is made in place on the list the
     * presenter passed.
     */
    @Override
    public void onExperienceResult(List<Experience> results) {
        Experience experience = new Experience();
        String naturesStr = getString(R.string.nature_unlimited);
        experience.setId(0);
        experience.setName(naturesStr);
        if (!results.contains(experience)) {
            results.add(0, experience);
        }
        mWorkExperiencePopupWindow = new WorkExperiencePopupWindow(this, results);
        mWorkExperiencePopupWindow.setOnSelectedListener(this::setExperienceParams);
        // Resetting clears only the experience criterion; see setResetParams.
        mWorkExperiencePopupWindow.setOnResetListener(this::setResetParams);//重置
        mWorkExperiencePopupWindow.setOutsideTouchable(true);
        PopupWindowCompat.showAsDropDown(mWorkExperiencePopupWindow, mBinding.workExperienceTv, 0, 0, Gravity.START);
        mWorkExperiencePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
            }
        });
    }

    @Override
    public void onEducationResult(List<Education> results) {
        Education education = new Education();
        String naturesStr = getString(R.string.nature_unlimited);
        education.setId(0);
        education.setName(naturesStr);
        // Same "unlimited" entry with id 0 as for experience.
        if (!results.contains(education)) {
            results.add(0, education);
        }
        mMoreFilterPopupWindow = new MoreFilterPopupWindows(this, results);
        // The popup reports education id, salary range, ages and sex together, so setFilterParams
        // applies all of them in one request.
        mMoreFilterPopupWindow.setListener((educationId, salaryRegion, minAge, maxAge, sexId) -> {
            setFilterParams(educationId, salaryRegion, minAge, maxAge, sexId);
        });
        mMoreFilterPopupWindow.setOnResetListener(this::moreFilterReset);
        mMoreFilterPopupWindow.setOutsideTouchable(false);
        PopupWindowCompat.showAsDropDown(mMoreFilterPopupWindow, mBinding.intelligentSortTv, 0, 0, Gravity.START);
        mMoreFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
            }
        });
    }


    /**
     * Restores the button label, clears only the experience key and searches again. The other
     * filters stay as they were.
     */
    private void setResetParams() {
        mBinding.workExperienceTv.setText("工作经验");
        mSearchParam.setExp(null);//经验key
        onRefresh();
    }

    /**
     * Nulls every field that setFilterParams writes (sex, both salary bounds, education and both
     * ages), restores the label and searches again.
     */
    private void moreFilterReset() {
        mBinding.moreFilterTv.setText("更多筛选");
        mSearchParam.setSex(null);
        mSearchParam.setMinsalary(null);
        mSearchParam.setMaxsalary(null);
        mSearchParam.setEdu(null);
        mSearchParam.setAge1(null);
        mSearchParam.setAge2(null);
        onRefresh();
    }

    /**
     * Sends the chosen id as text, so the "unlimited" entry sends "0".
     */
    private void setExperienceParams(Experience mExp) {
        mSearchParam.exp = mExp.getId() + "";
        mBinding.workExperienceTv.setText(mExp.getName());
        mBinding.workExperienceTv.setTextColor(getResources().getColor(R.color.home_rddio));
        onRefresh();
    }

    /**
     * Applies the "more filter" choices and counts the active filter groups for the badge. The
     * salary range counts once if either bound is above 0. Education counts when its id is above 0.
     * Age counts when either bound lies strictly inside 18 to 60. Sex counts when above 0. For example,
     * salary 3000 to 5000, education 2, ages 18 to 60 and sex -1 give a count of 2.
     */
    private void setFilterParams(int educationId, SalaryRegion salaryRegion, int minAge, int maxAge, int sexId) {
        try {
            StringBuffer stringBuffer = new StringBuffer();
            int count = 0;
            Integer min = null;
            Integer max = null;
            // An empty bound clears that salary value in the request. A non-numeric bound
            // throws NumberFormatException into the catch, so no request is sent and the badge is
            // not updated.
            if (!TextUtils.isEmpty(salaryRegion.getMin())) {
                min = Integer.valueOf(salaryRegion.getMin());
            }
            mSearchParam.setMinsalary(min);
            if (!TextUtils.isEmpty(salaryRegion.getMax())) {
                max = Integer.valueOf(salaryRegion.getMax());
            }
            mSearchParam.setMaxsalary(max);
            if (min != null && min > 0 || max != null && max > 0) {
                count = ++count;
            }
            {
                if (educationId > 0) {
                    count = ++count;
                }
                stringBuffer.append(educationId);
            }
            // Ages and sex are stored as given even when they do not count, for example ages 18
            // and 60, or sex 0.
            mSearchParam.age1 = minAge;
            mSearchParam.age2 = maxAge;
            mSearchParam.sex = sexId;
            mSearchParam.edu = stringBuffer.toString();

            // An untouched slider reports 0 and 0, which sets no age filter.
            if (maxAge > 0 && (minAge > 18 || maxAge < 60)) {
                count = ++count;
            }

            if (sexId > 0) {
                count = ++count;
            }

            setFilterText(count);
            onRefresh();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A count of 0 shows the base label alone. Any higher count appends " · " and the number in
     * blue, so a count of 2 reads as the label followed by " · 2".
     */
    private void setFilterText(int count) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.home_job_screen));
        if (count > 0) {
            ssb.append(" · ");
            SpannedUtils.appendTextColorSpan(ssb, ContextCompat.getColor(this, R.color.blue), String.valueOf(count));
        }

        mBinding.moreFilterTv.setText(ssb);
    }

    @Override
    public void onSearchCompResult(List<Enterprise> results) {
    }

    @Override
    public void onSearchResult(List<Job> result) {
    }

    @Override
    public void onHotKeyResult(List<SearchHotKey> data) {
    }


    /**
     * Adds vertical gaps only under a LinearLayoutManager; any other manager gets no offsets. Each
     * edge gets half the margin (integer pixel division), so two neighbours are separated by twice
     * that half. For example, a 21px margin gives 10px edges, a 20px gap between items and 21px
     * below the last one. With a single item, only the first-item rule applies, so it gets a 10px
     * bottom offset and no full margin.
     */
    static class CustomItemDecoration extends RecyclerView.ItemDecoration {

        private int mMargin;
        private int mItemDivider;

        public CustomItemDecoration(int margin) {
            mMargin = margin;
            mItemDivider = margin / 2;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) { // 第一个 item
                    outRect.bottom = mItemDivider;
                } else if (pos == linearLayoutManager.getItemCount() - 1) { // 最后一个 item
                    outRect.top = mItemDivider;
                    outRect.bottom = mMargin;
                } else {
                    outRect.top = mItemDivider;
                    outRect.bottom = mItemDivider;
                }
            }
        }

    }
}
