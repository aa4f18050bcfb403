/*
 * Presenter for a search screen that loads picker data (areas, experience and education levels,
 * job filters) from the AppDataManager singleton and runs paged resume, company and job searches,
 * passing each result to the view. Every subscription registers its Disposable through add when it
 * starts and takes it out with remove when it finishes. Each view call is guarded by a getView()
 * null check, so results that arrive after the view is gone are dropped. Only some chains set
 * subscribeOn(io) and observeOn(mainThread); the others run on whatever threads the data-manager
 * streams already use.
 */
package com.dranelin.hshq.ui.ent.home.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import android.util.Log;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.ResumeEntity;
import com.dranelin.hshq.data.bean.SearchEntParams;
import com.dranelin.hshq.data.bean.SearchEntResult;
import com.dranelin.hshq.data.bean.SearchJobParams;
import com.dranelin.hshq.data.bean.SearchResult;
import com.dranelin.hshq.data.bean.SearchResumeParam;
import com.dranelin.hshq.data.bean.address.Province;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.bean.db.Experience;
import com.dranelin.hshq.data.bean.db.JobEducation;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.data.bean.level.LevelChild;
import com.dranelin.hshq.data.bean.level.LevelParent;
import com.dranelin.hshq.data.local.SimpleObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the search contract; BasePresenter supplies the view reference and the add/remove
 * bookkeeping for subscriptions.
 */
public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    private SearchJobParams mParams;
    /**
     * Process-wide data source taken once from the singleton; every request in this presenter goes
     * through it.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();
    /**
     * Holds the last education list delivered by getEducation, replaced on each successful load.
     */
    private List<Education> mEducations;
    /**
     * Holds the last experience list delivered by getExperience, replaced on each successful load.
     */
    private List<Experience> mExperiences;

    public SearchPresenter(SearchContract.View view) {
        super(view);
    }

    @Override
    public void getArea() {
        // The load runs on the io scheduler and its callbacks run on the main thread, so the view
        // can be touched directly. The loading indicator is shown in start and hidden in complete.
        mDataManager.getArea()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<Province>>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(List<Province> data) {
                        if (getView() != null) {
                            // The province list goes to the view unchanged; no cities or districts
                            // are filtered here.
                            getView().onProvinceResult(data);
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        if (getView() != null) {
                            // Only the throwable's toString() reaches the view, so the message
                            // includes the exception class name.
                            getView().error(e.toString());
                        }
                    }

                    @Override
                    public void complete(Disposable d) {
                        remove(d);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void requestSearch(PageConfig pageConfig,Integer provinceId, Integer cityId, Integer districtId, String keyword) {
        SearchResumeParam param = new SearchResumeParam(pageConfig);
        if (cityId != null) {
            param.cityIds = String.valueOf(cityId);
        }
        if (districtId != null) {
            param.districtIds = String.valueOf(districtId);
        }
        param.keyword = keyword;
        // Sends the built parameters to onSearchResume rather than to requestJob.
        onSearchResume(param);
    }

    @Override
    public void requestHotKey() {

    }

    @Override
    public int getUserType() {
        // Reads the user type straight from the data manager, with no caching.
        return mDataManager.getUserType();
    }

    @Override
    public void requestFilter() {
        // The accumulator is created outside the observer so that every success call adds to the
        // same list. The view receives it once, in complete.
        List<MultiItemEntity> list = new ArrayList<>();
        // No schedulers are set on this chain, so the callbacks run on whatever thread
        // getJobFilter emits on.
        mDataManager
                .getJobFilter()
                .subscribe(new SimpleObserver<List<?>>() {
                    @Override
                    public void error(Throwable e) {

                    }

                    @Override
                    public void start(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void success(List<?> data) {
                        // An empty or null list is skipped without error. This check is also
                        // needed because instanceOf reads element 0.
                        if (data != null && !data.isEmpty()) {
                            // The kind of list is picked from its first element's exact runtime
                            // class. A JobEducation list becomes a group titled with the
                            // education_require string, a SalaryRegion list becomes a group titled
                            // with month_salary_region, and a list of any other kind is left out.
                            if (instanceOf(data, JobEducation.class)) {
                                LevelParent parent = new LevelParent<>(mDataManager.getString(R.string.education_require));
                                for (int i = 0; i < data.size(); i++) {
                                    Object o = data.get(i);
                                    // Each raw element is wrapped in a LevelChild with the flag
                                    // set to true and attached under the group header.
                                    parent.addSubItem(new LevelChild(o, true));
                                }
                                list.add(parent);
                            } else if (instanceOf(data, SalaryRegion.class)) {
                                LevelParent parent = new LevelParent<>(mDataManager.getString(R.string.month_salary_region));
                                for (int i = 0; i < data.size(); i++) {
                                    Object o = data.get(i);
                                    parent.addSubItem(new LevelChild(o, true));
                                }
                                list.add(parent);
                            }
                        }
                    }

                    @Override
                    public void complete(Disposable d) {
                        remove(d);
                        if (getView() != null) {
                            // The view gets the groups in the order their lists arrived. If
                            // nothing matched, it gets an empty list rather than null.
                            getView().onFilterResult(list);
                        }
                    }
                });
    }

    @Override
    public void getExperience() {
        // Unlike getArea, this chain sets no schedulers. It shows and hides the loading indicator
        // in the same start/complete pattern.
        mDataManager.getExperiences()
                .subscribe(new SimpleObserver<List<Experience>>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(List<Experience> data) {
                        // The cache is updated before the view is told, so the field already holds
                        // this data when onExperienceResult runs.
                        mExperiences = data;
                        if (getView() != null) {
                            getView().onExperienceResult(data);
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        if (getView() != null) {
                            getView().error(e.toString());
                        }
                    }

                    @Override
                    public void complete(Disposable d) {
                        remove(d);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void getEducation() {
        // Has the same structure as getExperience, but stores the result in mEducations and
        // reports it through onEducationResult.
        mDataManager.getEducation()
                .subscribe(new SimpleObserver<List<Education>>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(List<Education> data) {
                        mEducations = data;
                        if (getView() != null) {
                            getView().onEducationResult(data);
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        if (getView() != null) {
                            getView().error(e.toString());
                        }
                    }

                    @Override
                    public void complete(Disposable d) {
                        remove(d);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void requestJob(SearchResumeParam param) {
        mDataManager
                .requestSearchResumes(param)
                .subscribe(new BaseObserver<ResumeEntity>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        // The loading indicator appears only for the first page, so later pages
                        // load without blocking the screen. The same check when hiding keeps the
                        // show and hide calls paired.
                        if (getView() != null && param.isFirstPage()) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(ResumeEntity resumeEntity) {
                        Log.v("resumeEntity", "resumeEntity: " + resumeEntity);
                        if (getView() != null) {
                            // Only the entity's list is passed; the second argument is always null
                            // from this path.
                            getView().onResumeResult(resumeEntity.getList(), null);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException exception) {
                        Log.v("resumeEntity", "exception: " + exception.msg);
                        if (getView() != null) {
                            // The view receives getMessage(), while the log above records the
                            // exception's msg field.
                            getView().error(exception.getMessage());
                        }
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                        if (getView() != null && param.isFirstPage()) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void requestSearchComp(SearchEntParams params) {
        mDataManager
                .requestSearchEnt(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchEntResult>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null && params.isFirstPage()) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(SearchEntResult result) {
                        if (getView() != null) {
                            // Only result.getList() is forwarded; any other fields of the result
                            // are not used here.
                            getView().onSearchCompResult(result.getList());
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException exception) {
                        if (getView() != null) {
                            getView().error(exception.getMessage());
                        }
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                        if (getView() != null && params.isFirstPage()) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    /**
     * Compares the exact class of element 0 with ==, so a subclass instance does not match. An
     * empty list would throw, so callers must check for emptiness first, as requestFilter does.
     */
    private <T> boolean instanceOf(List<?> list, Class<T> clz) {
        return list.get(0).getClass() == clz;
    }

    private void onSearchResume(SearchResumeParam param) {
    }


    private void onSearchJob(SearchJobParams param) {
        // Runs the job search on io and delivers to the main thread. Results are forwarded through
        // onSearchResult with result.getData(), and first-page requests alone toggle the loading
        // indicator.
        mDataManager.requestSearchJob(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchResult>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null && param.isFirstPage()) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(SearchResult result) {
                        if (getView() != null) {
                            getView().onSearchResult(result.getData());
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException exception) {
                        if (getView() != null) {
                            getView().error(exception.getMessage());
                        }
                    }

                    @Override
                    public void disposable(Disposable d) {
                        // Removing the disposable before checking the view means the subscription
                        // is released even when the view has already detached.
                        remove(d);
                        if (getView() != null && param.isFirstPage()) {
                            getView().hideLoading();
                        }
                    }
                });
    }
}
