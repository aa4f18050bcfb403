/*
 * Runs the search screen's requests and hands each result to the attached view. Construction
 * immediately starts a recommended job search. requestSearch sends a keyword and area search
 * either to the job search or to the resume search, depending on the stored user type. Other
 * methods load hot keywords, provinces, filter groups and enterprise results. Each observer
 * registers its Disposable with add when it starts and removes it in its closing callback. Every
 * view call is guarded by a getView() null check, and paged requests show or hide loading only for
 * the first page.
 */
package com.dranelin.hshq.ui.home.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.ResumeEntity;
import com.dranelin.hshq.data.bean.SearchEntParams;
import com.dranelin.hshq.data.bean.SearchEntResult;
import com.dranelin.hshq.data.bean.SearchHotKey;
import com.dranelin.hshq.data.bean.SearchJobParams;
import com.dranelin.hshq.data.bean.SearchResult;
import com.dranelin.hshq.data.bean.SearchResumeParam;
import com.dranelin.hshq.data.bean.address.Province;
import com.dranelin.hshq.data.bean.db.EnterpriseNature;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;
import com.dranelin.hshq.data.bean.db.JobEducation;
import com.dranelin.hshq.data.bean.db.JobExperience;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.data.bean.level.LevelChild;
import com.dranelin.hshq.data.bean.level.LevelParent;
import com.dranelin.hshq.data.local.SimpleObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    /**
     * Singleton from AppDataManager.getInstance(); every request and the user type that picks
     * between job and resume searching come from here.
     */
    private AppDataManager mDataManager;
    /* 搜索工作参数 */
    private SearchJobParams mParams;

    /**
     * The recommended search is started from inside the constructor, so this presenter begins
     * calling the view's loading and result methods as soon as it is built.
     */
    public SearchPresenter(SearchContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
        mParams = new SearchJobParams();

        // 进入页面就请求推荐搜索
        mParams.setIs_recommend(1);
        onSearchJob(mParams);
    }

    @Override
    public void requestHotKey() {
        // Hot keys are requested for the current user type; no subscribeOn/observeOn is applied
        // here, so the observable from the data manager decides which threads are used.
        mDataManager.requestHotKey(mDataManager.getUserType())
                .subscribe(new BaseObserver<List<SearchHotKey>>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(List<SearchHotKey> searchHotKeys) {
                        if (getView() != null) {
                            getView().onHotKeyResult(searchHotKeys);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            getView().error(e.toString());
                        }
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void getArea() {
        // Loading of provinces is moved to the io scheduler and observed on the Android main
        // thread, so view calls happen on the UI thread.
        mDataManager.getArea().subscribeOn(Schedulers.io())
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
                    public void success(List<Province> list) {
                        if (getView() != null) {
                            getView().onProvinceResult(list);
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

    /**
     * provinceId is passed to neither branch; only city, district and keyword reach the request,
     * along with the paging in config.
     */
    @Override
    public void requestSearch(PageConfig config, Integer provinceId, Integer cityId, Integer districtId, String keyWord) {
        // User type 1 searches jobs; any other value falls through to a resume search.
        if (mDataManager.getUserType() == 1) { // 搜索工作
            SearchJobParams params = new SearchJobParams(config);
            params.setCityId(cityId);
            // The district id goes into the job params' region field.
            params.setRegionId(districtId);
            params.setKeyword(keyWord);

            onSearchJob(params);
        } else { // 搜索简历
            SearchResumeParam param = new SearchResumeParam(config);
            // Resume params carry ids as text, for example cityId 310 becomes "310"; a null id
            // leaves the field as it was instead of writing the string "null".
            if (cityId != null) {
                param.cityIds = String.valueOf(cityId);
            }

            if (districtId != null) {
                param.districtIds = String.valueOf(districtId);
            }

            // The keyword is assigned even when null, unlike the ids above.
            param.keyword = keyWord;
            onSearchResume(param);
        }
    }

    @Override
    public int getUserType() {
        return mDataManager.getUserType();
    }

    @Override
    public void requestFilter() {
        // One list is shared across every emission of getJobFilter. success may run once per
        // emitted list and adds at most one group to it. The view receives the accumulated list
        // only in complete.
        List<MultiItemEntity> list = new ArrayList<>();

        mDataManager.getJobFilter().subscribe(new SimpleObserver<List<?>>() {
            @Override
            public void start(Disposable d) {
               add(d);
            }

            @Override
            public void success(List<?> entities) {
                // A null or empty emission adds no group, which also keeps instanceOf from reading
                // element 0 of an empty list.
                if (entities != null && !entities.isEmpty()) {
                    // The group is chosen from the exact runtime class of the first element. A
                    // list led by any other class, a subclass included, adds nothing.
                    if (instanceOf(entities, SalaryRegion.class)) {
                        LevelParent<LevelChild> levelParent = new LevelParent<>(mDataManager.getString(R.string.month_salary_region));
                        for (int i = 0; i < entities.size(); i++) {
                            Object r = entities.get(i);
                            // Every salary child is built with true. The other groups pass i == 0,
                            // so only their first child gets true.
                            levelParent.addSubItem(new LevelChild(r, true));
                        }

                        list.add(levelParent);
                    } else if (instanceOf(entities, JobEducation.class)) {
                        // 学历要求
                        LevelParent<LevelChild> levelParent = new LevelParent<>(mDataManager.getString(R.string.education_require));
                        for (int i = 0; i < entities.size(); i++) {
                            Object r = entities.get(i);
                            // For example, an education list of three items yields children with
                            // true, false and false.
                            levelParent.addSubItem(new LevelChild(r, i == 0));
                        }

                        list.add(levelParent);
                    } else if (instanceOf(entities, JobExperience.class)) {
                        // 工作经验
                        LevelParent<LevelChild> levelParent = new LevelParent<>(mDataManager.getString(R.string.work_experience));
                        for (int i = 0; i < entities.size(); i++) {
                            Object r = entities.get(i);
                            levelParent.addSubItem(new LevelChild(r, i == 0));
                        }

                        list.add(levelParent);
                    } else if (instanceOf(entities, EnterpriseNature.class)) {
                        // 企业性质
                        LevelParent<LevelChild> levelParent = new LevelParent<>(mDataManager.getString(R.string.enterprise_nature));
                        for (int i = 0; i < entities.size(); i++) {
                            Object r = entities.get(i);
                            levelParent.addSubItem(new LevelChild(r, i == 0));
                        }

                        list.add(levelParent);
                    } else if (instanceOf(entities, EnterpriseScale.class)) {
                        // 企业规模
                        LevelParent<LevelChild> levelParent = new LevelParent<>(mDataManager.getString(R.string.enterprise_scale));
                        for (int i = 0; i < entities.size(); i++) {
                            Object r = entities.get(i);
                            levelParent.addSubItem(new LevelChild(r, i == 0));
                        }

                        list.add(levelParent);
                    }
                }
            }

            @Override
            public void complete(Disposable d) {
                remove(d);

                if (getView() != null) {
                    // onFilterResult gets the groups in emission order, and it can be an empty
                    // list if nothing matched.
                    getView().onFilterResult(list);
                }
            }

            @Override
            public void error(Throwable e) {}
        });
    }

    /**
     * Performs the same job search as onSearchJob, but with parameters built by the caller, such
     * as a next page or filter choices.
     */
    @Override
    public void requestJob(SearchJobParams param) {
        mDataManager.requestSearchJob(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchResult>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);

                        // Loading is shown only for the first page, so loading more results does
                        // not cover a list that is already on screen.
                        if (getView() != null && param.isFirstPage()) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(SearchResult result) {
                        if (getView() != null) {
                            // Only the data part of the result reaches the view.
                            getView().onSearchResult(result.getData());
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            getView().error(e.getMessage());
                            // a failed later page reaches the view as null, which marks load-more failed
                            if (!param.isFirstPage()) {
                                getView().onSearchResult(null);
                            }
                        }
                    }

                    @Override
                    public void disposable(Disposable d) {
                        // Uses the same isFirstPage test as start, so a hideLoading is sent only
                        // for a request that showed loading.
                        remove(d);

                        if (getView() != null && param.isFirstPage()) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    /**
     * Enterprise search uses the same first-page loading rule as job search. On error the view
     * gets only the message, even for a later page, and there is no null result call.
     */
    @Override
    public void requestSearchComp(SearchEntParams params) {
        mDataManager.requestSearchEnt(params).subscribeOn(Schedulers.io())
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
                            // The view receives the result's list rather than the whole result
                            // object.
                            getView().onSearchCompResult(result.getList());
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            getView().error(e.getMessage());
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

    private <T> boolean instanceOf(List<?> c, Class<T> clz) {
        // Compares the class of the first element with ==, so it needs a non-empty list and
        // matches the exact class only. Callers check emptiness before calling.
        return c.get(0).getClass() == clz;
    }

    /**
     * 搜索工作
     */
    private void onSearchJob(SearchJobParams param) {
        // Used by the constructor for the recommended search and by requestSearch for job-type
        // users. Loading and the null on a failed later page work the same as in requestJob.
        mDataManager.requestSearchJob(param).subscribeOn(Schedulers.io())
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
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            getView().error(e.getMessage());
                            // a failed later page reaches the view as null, which marks load-more failed
                            if (!param.isFirstPage()) {
                                getView().onSearchResult(null);
                            }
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

    /**
     * 搜索简历
     */
    private void onSearchResume(SearchResumeParam param) {
        // No schedulers are applied here, unlike the job search, so threading depends on the
        // observable returned by requestSearchResumes.
        mDataManager.requestSearchResumes(param).subscribe(new BaseObserver<ResumeEntity>() {
            @Override
            public void start(Disposable d) {
                add(d);

                if (getView() != null && param.isFirstPage()) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(ResumeEntity resumeEntities) {
                if (getView() != null) {
                    // The whole ResumeEntity is passed on, and the view is left to take out the
                    // page's items.
                    getView().onResumeResult(resumeEntities);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
                    getView().error(e.getMessage());
                    // a failed later page reaches the view as null, which marks load-more failed
                    if (!param.isFirstPage()) {
                        getView().onResumeResult(null);
                    }
                }
            }

            @Override
            public void disposable(Disposable d) {
                // The Disposable is removed before the view is touched, so the tracking stays
                // correct even after the view has been detached.
                remove(d);

                if (getView() != null && param.isFirstPage()) {
                    getView().hideLoading();
                }
            }
        });
    }
}
