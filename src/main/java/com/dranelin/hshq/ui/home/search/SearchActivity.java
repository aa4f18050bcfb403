/*
 * Runs the search screen, where the user types or taps a keyword, picks an area and sets filters,
 * and then sees either a paged job or resume list or a grouped list of enterprises with their
 * jobs. The radio group chooses between these, and it decides which params object is sent:
 * mSearchJobParams for the recommend tab, or mSearchParams for the enterprise tab. Area picks come
 * back from AddressActivity through mIntentLauncher, and filter picks come back from FilterDialog.
 * Each result comes in through a SearchContract.View callback. Paging for the job and resume lists
 * lives in mPageConfig, and that callback uses it to decide whether to replace the list or append
 * to it.
 */
package com.dranelin.hshq.ui.home.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SoftKeyboardUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.base.util.ToastUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Enterprise;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.Resume;
import com.dranelin.hshq.data.bean.ResumeEntity;
import com.dranelin.hshq.data.bean.SearchEntParams;
import com.dranelin.hshq.data.bean.SearchHotKey;
import com.dranelin.hshq.data.bean.SearchJobParams;
import com.dranelin.hshq.data.bean.address.City;
import com.dranelin.hshq.data.bean.address.District;
import com.dranelin.hshq.data.bean.address.Province;
import com.dranelin.hshq.data.bean.db.Area;
import com.dranelin.hshq.data.bean.db.EnterpriseNature;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;
import com.dranelin.hshq.data.bean.db.JobEducation;
import com.dranelin.hshq.data.bean.db.JobExperience;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.data.bean.level.LevelChild;
import com.dranelin.hshq.databinding.ActivitySearchNewBinding;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.ui.adapter.EnterpriseListAdapter;
import com.dranelin.hshq.ui.adapter.JobAdapter;
import com.dranelin.hshq.ui.ent.home.ResumeAdapter;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailActivity;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.ui.home.filter.FilterDialog;
import com.dranelin.hshq.ui.my.resume.address.AddressActivity;
import com.dranelin.hshq.ui.my.resume.address.CityAdapter;
import com.dranelin.hshq.ui.my.resume.address.DistrictAdapter;
import com.dranelin.hshq.ui.my.resume.address.ProvinceAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Each request started here is answered through one of the on...Result callbacks below. Those
 * callbacks are the only places where the lists get their data.
 */
public class SearchActivity extends BaseMvpActivity<ActivitySearchNewBinding, SearchPresenter>
        implements SearchContract.View {

    /**
     * These adapters use the sub-main text size set in initView. Of the three, only the province
     * adapter receives data here, in onProvinceResult.
     */
    private ProvinceAdapter mProvinceAdapter;
    private CityAdapter mCityAdapter;
    private DistrictAdapter mDistrictAdapter;

    private Province mProvince;
    /**
     * The city and district are rebuilt from the ids in AddressActivity's result. A null value
     * means that level was not chosen, and onSearch and onLoadMore then send null for it.
     */
    private City mCity;
    private District mDistrict;

    /**
     * Holds the paging state shared by the job and resume lists. refresh goes back to the first
     * page and nextPage moves forward. The result callbacks use isFirstPage to choose between
     * replacing the list and appending to it.
     */
    private PageConfig mPageConfig;
    /**
     * Created on the first job or resume result. Whichever of those two callbacks runs first fixes
     * whether this is a JobAdapter or a ResumeAdapter for the life of the screen.
     */
    private BaseQuickAdapter mResultAdapter;

    /**
     * Stays null until the presenter returns the filter options. After that, a tap on filter shows
     * this same dialog instead of asking for the options again.
     */
    private FilterDialog mFilterDialog;

    private HotKeyAdapter mHotKeyAdapter;

    /**
     * Area picks come back through this launcher and are handled in initIntentLauncher.
     */
    private ActivityResultLauncher<Intent> mIntentLauncher;

    /**
     * Holds the text read from the search box at the last tab switch.
     */
    private String keyword;
    /**
     * mSearchParams feeds the enterprise search and mSearchJobParams feeds the job search. Both
     * get the same filter values in setFilterParams, and both get the area ids when an area is
     * picked.
     */
    private SearchEntParams mSearchParams;
    private SearchJobParams mSearchJobParams;
    private EnterpriseListAdapter mEnterpriseListAdapter;
    /**
     * Holds the divider currently attached to compResultView. It is kept so it can be removed
     * before a new one is added, which stops dividers from stacking up with each enterprise
     * result.
     */
    private RecyclerView.ItemDecoration itemDecoration;
    protected ArrayList<Enterprise> mGroups = new ArrayList<>();

    @Override
    protected ActivitySearchNewBinding getViewBinding() {
        return ActivitySearchNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    protected void initView() {
        // registerForActivityResult must be called before the activity is started, so the launcher
        // is created first here.
        initIntentLauncher();
        mSearchJobParams = new SearchJobParams();
        mSearchParams = new SearchEntParams();
        // Enterprise results are asked for 100 at a time. No load-more hook is attached to the
        // enterprise list, so a search shows what one request returns.
        mSearchParams.setPageSize(100);
        // The title bar's left icon goes through onBackPressed, while ivBack closes the screen
        // directly with finish.
        mBinding.titleBar.setOnLeftIconClickListener(view -> onBackPressed());
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
         mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        // A user type other than 1 or 2 keeps the layout's default title and hint. onSearch and
        // onLoadMore also branch on this value and send every type except 1 through requestSearch.
        int userType = mPresenter.getUserType();
        // 1: job seeker searches jobs, 2: enterprise searches personnel
        if (userType == 1) {
            mBinding.titleBar.setTitle(R.string.search_header_title);
            mBinding.searchView.setHint(R.string.home_job_search_content);

        } else if (userType == 2) {
            mBinding.titleBar.setTitle(R.string.search_personnel);
            mBinding.searchView.setHint(R.string.search_personnel);
        }

        int textSize = getResources().getDimensionPixelSize(R.dimen.text_size_sub_main);
        mProvinceAdapter = new ProvinceAdapter(textSize);

        mCityAdapter = new CityAdapter(textSize);

        mDistrictAdapter = new DistrictAdapter(textSize);

        // The hot-key list starts empty and is filled by onHotKeyResult after the request made in
        // initData.
        mHotKeyAdapter = new HotKeyAdapter(new ArrayList<>());
        // A tap on a hot key searches that word, as if it had been typed.
        mHotKeyAdapter.setOnItemClickListener(position -> {
            mBinding.searchView.setText(mHotKeyAdapter.getItem(position).getName());
            onSearchClick();
        });
        mBinding.hotKeyView.setAdapter(mHotKeyAdapter);

        // The job or resume list is a vertical list with a divider between rows.
        mBinding.resultView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.resultView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        mPageConfig = new PageConfig();

        // Both area views open the same picker.
        mBinding.areaTv.setOnClickListener(this::onAreaClick);
        mBinding.tvAdress.setOnClickListener(this::onAreaClick);
        mBinding.filterTv.setOnClickListener(this::onFilterClick);
        initListener();

        fillToStatusBar();

    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set, and the translucent status flag cleared, or
     * setStatusBarColor has no effect.
     */
    private void fillToStatusBar() {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        getWindow().setStatusBarColor(getResources().getColor(R.color.white));

        // The light status bar flag exists only from API 23. It draws dark icons so they stay
        // visible on the white bar, and LAYOUT_FULLSCREEN lets the content lie under the status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Only an OK result that has data and the action "action.address" is used. A district id of 0
     * means a whole city was picked, so the city-level address text is shown and mDistrict is
     * cleared. Any other district id uses the full address text and rebuilds both the city and the
     * district from their ids.
     */
    private void initIntentLauncher() {
        mIntentLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent data = result.getData();
                    if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getAction().equals("action.address")) {
                        Integer cityId = (Integer) data.getSerializableExtra("params_city");
                        Integer countyId = (Integer) data.getSerializableExtra("params_district");
                        if (countyId==0){
                            String address = data.getStringExtra("result_address_city");
                            mBinding.areaTv.setText(address);
                            mBinding.tvAdress.setText(address);
                            mCity = new City(new Area(cityId, null, null), null);
                            mCity.setId(cityId);
                            mDistrict = null;
                        }else {
                            String address = data.getStringExtra("result_address");
                            mBinding.areaTv.setText(address);
                            mBinding.tvAdress.setText(address);
                            if (!Objects.isNull(cityId)) {
                                mCity = new City(new Area(cityId, null, null), null);
                                mCity.setId(cityId);
                            }
                            if (!Objects.isNull(countyId)) {
                                mDistrict = new District(new Area(countyId, null, null));
                                mDistrict.setId(countyId);
                            }
                        }

                        // The pick is applied to the checked tab. On the recommend tab, paging
                        // resets and jobs are requested at once; for example, a whole city sets
                        // regionId to 0 and asks for the first page. On the enterprise tab, the
                        // ids are only stored, and the next search or tab switch sends them.
                        if (mBinding.radioGroup.getCheckedRadioButtonId()==R.id.tv_recommend_view) {
                            mSearchJobParams.setCityId(cityId);
                            mSearchJobParams.setRegionId(countyId);
                            mSearchJobParams.refresh();
                            mPageConfig.refresh();
                            mPresenter.requestJob(mSearchJobParams);
                        }else {
                            mSearchParams.setCity_id(cityId);
                            mSearchParams.setRegion_id(countyId);
                            mSearchParams.refresh();
                        }

                    }
                });
    }

    private void onAreaClick(View view) {
        // Opens AddressActivity through the launcher, so its answer arrives in the callback
        // registered in initIntentLauncher.
        IntentUtils.startActivityForResult(this, AddressActivity.class, mIntentLauncher);
    }

    private void onFilterClick(View view) {
        // The first tap only asks for the filter options. onFilterResult then builds the dialog
        // and shows it.
        if (mFilterDialog == null) {
            mPresenter.requestFilter();
        } else {
            mFilterDialog.show();
        }
    }

    private View createEmptyView() {
        EmptyViewBinding binding = EmptyViewBinding.inflate(getLayoutInflater(), mBinding.resultView, false);
        // The empty listener makes the view clickable, so taps on the empty view are taken by it.
        binding.getRoot().setOnClickListener(view -> {});
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Only hot keys are loaded at start. Nothing is searched until the user acts.
        mPresenter.requestHotKey();
    }


    private void initListener(){

        // Any editor action, including the keyboard's search or enter key, starts a search.
        // Returning true marks the action as handled.
        mBinding.searchView.setOnEditorActionListener((v, actionId, event) -> {
            onSearchClick();
            return true;
        });
        mBinding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit empties the job or resume list and hides it, so results for the old
                // text do not stay on screen. compResultView is not touched here. The clear button
                // shows only while there is text.
                if (mResultAdapter != null) {
                    mResultAdapter.setNewData(new ArrayList<>());
                }
                mBinding.resultView.setVisibility(View.GONE);
                mBinding.clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // On switching to the enterprise tab, the keyword is set only when the box has text. For
        // example, after searching "nurse" and clearing the box, the enterprise request still
        // carries "nurse". The recommend tab passes the box text to onSearch even when it is
        // empty, skipping the empty check in onSearchClick.
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId==R.id.ent_view){
                mBinding.resultView.setVisibility(View.GONE);
                mBinding.compResultView.setVisibility(View.VISIBLE);
                keyword = mBinding.searchView.getText().toString();
                if (!TextUtils.isEmpty(keyword)){
                    mSearchParams.setKeyword(keyword);
                }
                mSearchParams.refresh();
                mPresenter.requestSearchComp(mSearchParams);
            }else if (checkedId==R.id.tv_recommend_view){
                mBinding.resultView.setVisibility(View.VISIBLE);
                mBinding.compResultView.setVisibility(View.GONE);
                keyword = mBinding.searchView.getText().toString();
                onSearch(keyword);
            }
        });

        mBinding.goView.setOnClickListener(view -> onSearchClick());

        mBinding.clearView.setOnClickListener(this::onClearClick);

    }

    private void onClearClick(View view) {
        // Setting empty text also fires the TextWatcher, which clears the list and hides the clear
        // button.
        mBinding.searchView.setText("");
        SoftKeyboardUtils.closeKeyboard(mBinding.searchView);
        mBinding.searchView.clearFocus();
    }

    private void onSearchClick() {
        String word = mBinding.searchView.getText().toString();
        // A search is refused only when the box is empty and neither a province nor a city is
        // chosen. An empty box with a picked city searches with an empty keyword.
        if (TextUtils.isEmpty(word) && Objects.isNull(mProvince) && Objects.isNull(mCity)) {
            ToastUtils.show(this, getString(R.string.please_enter_search_content));
        } else {
            if (mBinding.radioGroup.getCheckedRadioButtonId()==R.id.tv_recommend_view) {
                if (mResultAdapter != null) {
                    mResultAdapter.setNewData(new ArrayList<>());
                }
                mPageConfig.refresh();
                // The city id is copied only when a city is chosen, so an id stored earlier stays
                // in the params. The district stays as the area callback last set it.
                if (!Objects.isNull(mCity) && !Objects.isNull(mCity.getId())) {
                    mSearchJobParams.setCityId(mCity.getId());
                }
                mSearchJobParams.setKeyword(word);
                mSearchJobParams.refresh();
                mPresenter.requestJob(mSearchJobParams);
            }else {
                if (mEnterpriseListAdapter != null) {
                    mEnterpriseListAdapter.clear();
                }
                // The enterprise path clears the grouped list first and sets the
                // enterprise_recruit action before the request.
                if (!Objects.isNull(mCity) && !Objects.isNull(mCity.getId())) {
                    mSearchParams.setCity_id(mCity.getId());
                }
                mSearchParams.setKeyword(word);
                mSearchParams.setAction(getString(R.string.enterprise_recruit));
                mSearchParams.refresh();
                mPresenter.requestSearchComp(mSearchParams);
            }

            // The keyboard is closed on both tabs, after the request is made.
            SoftKeyboardUtils.closeKeyboard(mBinding.searchView);
            mBinding.searchView.clearFocus();
        }
    }

    /**
     * The page is advanced before the request, so the response is appended rather than treated as
     * a first page. Jobs page on with the job parameters of their first page, filters included;
     * other results use the current box text and the chosen area.
     */
    private void onLoadMore() {
        mPageConfig.nextPage();

        if (mPresenter.getUserType() == 1) {
            // For user type 1 only the page number changes, so the keyword, area and filters of
            // the first page carry on.
            mSearchJobParams.setPage(mPageConfig.getPage());
            mPresenter.requestJob(mSearchJobParams);
            return;
        }
        // Other users' later pages read the box text again instead of keeping the first page's
        // keyword.
        String searchWord = mBinding.searchView.getText().toString();

        mPresenter.requestSearch(mPageConfig,
                Objects.isNull(mProvince) ? null : mProvince.getId(),
                Objects.isNull(mCity) ? null : mCity.getId(),
                Objects.isNull(mDistrict) ? null : mDistrict.getId(),
                searchWord);
    }

    /**
     * Resets paging and requests the first page. Any area level that has not been chosen is sent
     * as null. Jobs are asked for with the job parameters, so their filters stay.
     */
    private void onSearch(String word) {
        mPageConfig.refresh();

        if (mPresenter.getUserType() == 1) {
            // Unlike onSearchClick, this sets the city and region ids even when they are null, so
            // an area that is no longer chosen is removed from the job params.
            mSearchJobParams.setCityId(Objects.isNull(mCity) ? null : mCity.getId());
            mSearchJobParams.setRegionId(Objects.isNull(mDistrict) ? null : mDistrict.getId());
            mSearchJobParams.setKeyword(word);
            mSearchJobParams.refresh();
            mPresenter.requestJob(mSearchJobParams);
            return;
        }

        mPresenter.requestSearch(mPageConfig,
                Objects.isNull(mProvince) ? null : mProvince.getId(),
                Objects.isNull(mCity) ? null : mCity.getId(),
                Objects.isNull(mDistrict) ? null : mDistrict.getId(),
                word);
    }

    @Override
    public void onHotKeyResult(List<SearchHotKey> result) {
        // The hot-key list is replaced with the new result, not added to.
        mHotKeyAdapter.setNewData(result);
    }

    @Override
    public void onProvinceResult(List<Province> result) {
        // A null list is replaced by an empty one before it reaches the adapter.
        if (result == null) {
            result = new ArrayList<>();
        }

        mProvinceAdapter.setNewData(result);
    }

    @Override
    public void onSearchResult(List<Job> result) {
        // The adapter is built on the first result only. disableLoadMoreIfNotFullPage stops the
        // load-more footer from firing when the first page does not fill the screen. A tap opens
        // job details only when the tapped item is a Job, and scrolling to the footer calls
        // onLoadMore.
        if (mResultAdapter == null) {
            mResultAdapter = new JobAdapter();
            mResultAdapter.setEmptyView(createEmptyView());
            mResultAdapter.bindToRecyclerView(mBinding.resultView);
            mResultAdapter.disableLoadMoreIfNotFullPage();
            mResultAdapter.setOnItemClickListener((adapter, view, position) -> {
                Object object = mResultAdapter.getItem(position);
                if (object instanceof Job) {
                    JobDetailsActivity.toActivity(this, ((Job) object).getId());
                }
            });
            mResultAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.resultView);
        }

        // The first page replaces the data, readies the footer for the next page, and shows the
        // list again, since the TextWatcher may have hidden it.
        if (mPageConfig.isFirstPage()) {
            mResultAdapter.setNewData(result);
            mResultAdapter.loadMoreComplete();
            mBinding.resultView.setVisibility(View.VISIBLE);
        } else {
            // On later pages a null result marks a failed request, and the page steps back so the
            // footer's retry asks for it again. A short page ends loading, and an exactly full page
            // leaves more to load. For example, with a page size of 20, a page of 13 calls
            // loadMoreEnd and a page of 20 calls loadMoreComplete.
            if (result != null) {
                mResultAdapter.addData(result);

                if (result.size() < mPageConfig.getPageSize()) {
                    mResultAdapter.loadMoreEnd();
                } else if (result.size() == mPageConfig.getPageSize()) {
                    mResultAdapter.loadMoreComplete();
                }
            } else {
                mPageConfig.setPage(mPageConfig.getPage() - 1);
                mResultAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onResumeResult(ResumeEntity result) {
        // Mirrors onSearchResult but uses ResumeAdapter, reads its rows from
        // ResumeEntity.getList(), and opens the resume detail by uid.
        if (mResultAdapter == null) {
            mResultAdapter = new ResumeAdapter(ContextCompat.getColor(this, R.color.blue));
            mResultAdapter.setEmptyView(createEmptyView());
            mResultAdapter.bindToRecyclerView(mBinding.resultView);
            mResultAdapter.disableLoadMoreIfNotFullPage();
            mResultAdapter.setOnItemClickListener((adapter, view, position) -> {
                Object object = mResultAdapter.getItem(position);
                if (object instanceof Resume) {
                    ResumeDetailActivity.toActivity(this, ((Resume) object).getUid());
                }
            });
            mResultAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.resultView);
        }

        if (mPageConfig.isFirstPage()) {
            // A null entity on the first page passes null as the new data.
            mResultAdapter.setNewData(result == null ? null : result.getList());
            mResultAdapter.loadMoreComplete();
            mBinding.resultView.setVisibility(View.VISIBLE);
        } else {
            if (result != null) {
                mResultAdapter.addData(result.getList());

                // A short page ends loading and a full page leaves more to load, the same rule as
                // for jobs.
                if (result.getList().size() < mPageConfig.getPageSize()) {
                    mResultAdapter.loadMoreEnd();
                } else if (result.getList().size() == mPageConfig.getPageSize()) {
                    mResultAdapter.loadMoreComplete();
                }
            } else {
                // Stepping back lets the retry ask for the same page. For example, if page 3
                // fails, the page goes back to 2, and the retry's nextPage asks for 3 again.
                mPageConfig.setPage(mPageConfig.getPage() - 1);
                mResultAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onFilterResult(List<MultiItemEntity> result) {
        // A new dialog is built each time the options arrive, and its selection is passed to
        // setFilterParams.
        mFilterDialog = new FilterDialog(this, result);
        mFilterDialog.setListener(this::setFilterParams);
        mFilterDialog.show();
    }

    @Override
    public void onSearchCompResult(List<com.dranelin.hshq.data.bean.Enterprise> result) {
        Log.v("onSearchCompResult","List<Enterprise> result:"+(result == null ? null : result.size()));
        // A null result leaves the enterprise list as it was. A non-null result gets a new layout
        // manager, adapter and listeners each time.
        if (result!=null){
            mBinding.compResultView.setVisibility(View.VISIBLE);
            mBinding.compResultView.setLayoutManager(new LinearLayoutManager(this));
            mEnterpriseListAdapter = new EnterpriseListAdapter(SearchActivity.this, result);
            mEnterpriseListAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
                @Override
                public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                    // The listeners look items up in this response's result list, so the group and
                    // child positions match this data. Headers and footers open the enterprise
                    // page, and children open job details.
                    Enterprise item = result.get(groupPosition);
                    if (item != null && item.getUid() != null) {
                        EnterpriseActivity.toActivity(SearchActivity.this, item.getUid());
                    }

                }
            });

            mEnterpriseListAdapter.setOnFooterClickListener(new GroupedRecyclerViewAdapter.OnFooterClickListener() {
                @Override
                public void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                    Enterprise item = result.get(groupPosition);
                    if (item != null && item.getUid() != null) {
                        EnterpriseActivity.toActivity(SearchActivity.this, item.getUid());
                    }

                }
            });

            mEnterpriseListAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
                @Override
                public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                    Object child = result.get(groupPosition).getJobList().get(childPosition);
                    if (child instanceof Job) {
                        JobDetailsActivity.toActivity(SearchActivity.this, ((Job) child).getId());
                    }
                }
            });

            mBinding.compResultView.setAdapter(mEnterpriseListAdapter);

            // The old divider is taken off before the new one is added, so dividers do not pile up
            // across searches.
            if (itemDecoration != null) {
                mBinding.compResultView.removeItemDecoration(itemDecoration);
            }
            itemDecoration = new GroupedLinearItemDecoration(mEnterpriseListAdapter, 0,
                    getResources().getDrawable(R.drawable.green_divider), 20, getResources().getDrawable(R.drawable.green_divider), 1,
                    getResources().getDrawable(R.drawable.green_divider));
            mBinding.compResultView.addItemDecoration(itemDecoration);
        }
    }
    /**
     * Salary keeps the last non-empty min and max among the picks. Education, experience, nature
     * and scale ids are each joined with commas; for example, education ids 2 and 5 give "2,5".
     * With nothing picked, the strings are empty and the salaries are null, which clears the
     * earlier filters in both params objects.
     */
    private void setFilterParams(List<MultiItemEntity> result) {
        try {
            StringBuffer edu = new StringBuffer();
            StringBuffer exp = new StringBuffer();
            StringBuffer pr = new StringBuffer();
            StringBuffer mun = new StringBuffer();
            String min = null, max = null;
            if (!result.isEmpty()) {
                for (MultiItemEntity entity : result) {
                    if (entity instanceof LevelChild) {
                        Object obj = ((LevelChild) entity).getT();
                        if (obj instanceof SalaryRegion) {
                            if (!TextUtils.isEmpty(((SalaryRegion) obj).getMin())) {
                                min = ((SalaryRegion) obj).getMin();
                            }

                            if (!TextUtils.isEmpty(((SalaryRegion) obj).getMax())) {
                                max = ((SalaryRegion) obj).getMax();
                            }
                        } else if (obj instanceof JobEducation) {
                            if (((JobEducation) obj).getId() != null) {
                                if (TextUtils.isEmpty(edu)) {
                                    edu.append(((JobEducation) obj).getId());
                                } else {
                                    edu.append(",").append(((JobEducation) obj).getId());
                                }
                            }
                        } else if (obj instanceof JobExperience) {
                            if (((JobExperience) obj).getId() != null) {
                                if (TextUtils.isEmpty(exp)) {
                                    exp.append(((JobExperience) obj).getId());
                                } else {
                                    exp.append(",").append(((JobExperience) obj).getId());
                                }
                            }
                        } else if (obj instanceof EnterpriseNature) {
                            if (((EnterpriseNature) obj).getId() != null) {
                                if (TextUtils.isEmpty(pr)) {
                                    pr.append(((EnterpriseNature) obj).getId());
                                } else {
                                    pr.append(",").append(((EnterpriseNature) obj).getId());
                                }
                            }
                        } else if (obj instanceof EnterpriseScale) {
                            if (((EnterpriseScale) obj).getId() != null) {
                                if (TextUtils.isEmpty(mun)) {
                                    mun.append(((EnterpriseScale) obj).getId());
                                } else {
                                    mun.append(",").append(((EnterpriseScale) obj).getId());
                                }
                            }
                        }
                    }
                }
            }
            mSearchJobParams.setMaxSalary(max);
            mSearchJobParams.setMinSalary(min);
            mSearchJobParams.setEdu(edu.toString());
            mSearchJobParams.setExp(exp.toString());
            mSearchJobParams.setPr(pr.toString());
            mSearchJobParams.setMun(mun.toString());
            mSearchParams.setMaxSalary(max);
            mSearchParams.setMinSalary(min);
            mSearchParams.setEdu(edu.toString());
            mSearchParams.setExp(exp.toString());
            mSearchParams.setPr(pr.toString());
            mSearchParams.setMun(mun.toString());
            // The count label uses result.size(), which counts every picked entity, including any
            // that are not a LevelChild.
            setFilterText(result.size());
            // The recommend tab resets paging and asks for jobs again. The enterprise tab sends
            // its params without calling refresh on them.
            if (mBinding.radioGroup.getCheckedRadioButtonId()==R.id.tv_recommend_view) {
                mPageConfig.refresh();
                mSearchJobParams.refresh();
                mPresenter.requestJob(mSearchJobParams);
            }else {
                mPresenter.requestSearchComp(mSearchParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * With a count above zero, the label gets " · " and the count in blue; a count of 0 shows the
     * plain label.
     */
    private void setFilterText(int count) {
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.home_job_screen));
        if (count > 0) {
            builder.append(" · ");
            SpannedUtils.appendTextColorSpan(builder, ContextCompat.getColor(this, R.color.blue), String.valueOf(count));
        }
        mBinding.filterTv.setText(builder);
    }

}
