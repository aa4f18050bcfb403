/*
 * Backs the recommendation screen by running paged job searches and turning the job filter lists
 * from AppDataManager into expandable groups. It also reads the location, login state and saved
 * expectations from the same manager. Search results reach the view through onSearchResult as
 * either a job list or an error message, and the loading indicator is shown and hidden only for
 * first-page searches. Filter groups are gathered across every list the filter source emits, then
 * handed to the view once, when the source completes.
 */
package com.dranelin.hshq.ui.home.school;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.SearchJobParams;
import com.dranelin.hshq.data.bean.SearchResult;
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
import java.util.Objects;

public class SchoolRecommendPresenter extends BasePresenter<SchoolRecommendContract.View> implements SchoolRecommendContract.Presenter {

    private AppDataManager mDataManager;

    public SchoolRecommendPresenter(SchoolRecommendContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public boolean isLogin() {
        return mDataManager.isLogin();
    }

    @Override
    public void requestSearch(SearchJobParams params) {
        // The search runs on the io scheduler, and its callbacks, which call the view, run on the
        // main thread.
        mDataManager.requestSearchJob(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchResult>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null) {
                            // Only first-page searches show the loading indicator; paging requests
                            // run without it.
                            if (params.isFirstPage()) {
                                getView().showLoading();
                            }
                        }
                    }

                    @Override
                    public void success(SearchResult result) {
                        if (getView() != null) {
                            getView().onSearchResult(result.getData(), null);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            // On failure the list is null and the message comes from the
                            // exception, so the view can tell an error apart from an empty result.
                            getView().onSearchResult(null, e.msg);
                        }
                    }

                    @Override
                    public void disposable(Disposable d) {
                        // Undoes what start did: the disposable is removed from the presenter, and
                        // the loading indicator is hidden for a first-page search.
                        remove(d);
                        if (getView() != null) {
                            if (params.isFirstPage()) {
                                getView().hideLoading();
                            }
                        }
                    }
                });
    }

    @Override
    public void requestFilter() {
        // The list is declared outside the observer, so groups from successive emissions build up
        // in it until complete hands it over; each call of requestFilter starts a fresh list.
        List<MultiItemEntity> list = new ArrayList<>();
        mDataManager.getJobFilter()
                .subscribe(new SimpleObserver<List<?>>() {

                    @Override
                    public void start(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void success(List<?> data) {
                        // Null and empty lists are skipped, and this check also keeps instanceOf
                        // from reading index 0 of an empty list.
                        if (data != null && !data.isEmpty()) {
                            // Each list becomes one group, chosen by the class of its first entry;
                            // a list that matches none of the five classes adds nothing.
                            if (instanceOf(data, SalaryRegion.class)) {
                                // Every salary entry is created with true as the second LevelChild
                                // argument, while the other groups pass true only for the entry at
                                // index 0.
                                LevelParent level = new LevelParent<>(mDataManager.getString(R.string.month_salary_region));
                                for (int i = 0; i < data.size(); i++) {
                                    Object o = data.get(i);
                                    LevelChild child;
                                    child = new LevelChild(o, true);
                                    level.addSubItem(child);
                                }
                                list.add(level);
                            } else if (instanceOf(data, JobEducation.class)) {
                                LevelParent level = new LevelParent<>(mDataManager.getString(R.string.education_require));
                                for (int i = 0; i < data.size(); i++) {
                                    Object o = data.get(i);
                                    LevelChild child;
                                    // For example, an education list of three entries yields
                                    // children flagged true, false and false.
                                    child = new LevelChild(o, i == 0);
                                    level.addSubItem(child);
                                }
                                list.add(level);
                            } else if (instanceOf(data, JobExperience.class)) {
                                LevelParent level = new LevelParent<>(mDataManager.getString(R.string.work_experience));
                                for (int i = 0; i < data.size(); i++) {
                                    Object o = data.get(i);
                                    LevelChild child;
                                    child = new LevelChild(o, i == 0);
                                    level.addSubItem(child);
                                }
                                list.add(level);
                            } else if (instanceOf(data, EnterpriseNature.class)) {
                                LevelParent level = new LevelParent<>(mDataManager.getString(R.string.enterprise_nature));
                                for (int i = 0; i < data.size(); i++) {
                                    Object o = data.get(i);
                                    LevelChild child;
                                    child = new LevelChild(o, i == 0);
                                    level.addSubItem(child);
                                }
                                list.add(level);
                            } else if (instanceOf(data, EnterpriseScale.class)) {
                                LevelParent level = new LevelParent<>(mDataManager.getString(R.string.enterprise_scale));
                                for (int i = 0; i < data.size(); i++) {
                                    Object o = data.get(i);
                                    LevelChild child;
                                    child = new LevelChild(o, i == 0);
                                    level.addSubItem(child);
                                }
                                list.add(level);
                            }
                        }
                    }

                    @Override
                    public void complete(Disposable d) {
                        // The view gets the groups in the order their lists arrived, and only once
                        // the source completes.
                        remove(d);
                        if (getView() != null) {
                            getView().onFilterResult(list);
                        }
                    }

                    @Override
                    public void error(Throwable e) {

                    }
                });
    }

    @Override
    public void getCurLocation() {
        // The location is read straight from AppDataManager and passed to the view in the same
        // call.
        if (getView() != null) {
            getView().onCurLocation(mDataManager.getCurLocation());
        }
    }

    // Tells the kind of a filter list by the exact class of its first entry
    private boolean instanceOf(List<?> list, Class<?> clz) {
        // The comparison is by exact class, so a subclass of the expected type would not match;
        // the list must not be empty.
        Object object = list.get(0);
        return object.getClass() == clz;
    }

    @Override
    public List<ResumeInfo.ExpectInfo> getExpect() {
        // Returns null when the user is not logged in or no personal-centre info is available, so
        // callers must handle a null list.
        if (mDataManager.isLogin() && Objects.nonNull(mDataManager.getPerCenterInfo())) {
            return mDataManager.getPerCenterInfo().getExpect();
        }
        return null;
    }

}
