/*
 * Presenter for the recommend screen that runs a paged job search and turns the filter lists from
 * the data manager into grouped header and child items. requestSearch fetches on the io scheduler
 * and reports back on the main thread, with the loading indicator shown only for the first page.
 * requestFilter collects every list emitted by getJobFilter into one local list and hands it to
 * the view when the stream completes. Each subscription is passed to add when it starts and to
 * remove at its end, and the view is null-checked before every callback because it may already be
 * detached.
 */
package com.dranelin.hshq.ui.home.recommend;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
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

public class RecommendPresenter extends BasePresenter<RecommendContract.View> implements RecommendContract.Presenter {

    /**
     * Singleton set in the constructor; it is the source for the search request, the filter lists
     * and the group title strings.
     */
    private AppDataManager mDataManager;

    public RecommendPresenter(RecommendContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestSearch(SearchJobParams params) {
        // The request runs on the io scheduler and results are observed on the main thread, so the
        // view callbacks below run on the UI thread.
        mDataManager.requestSearchJob(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchResult>() {
                    @Override
                    public void start(Disposable d) {
                        // The matching remove call is in disposable below, so the presenter tracks
                        // this request only while it is running.
                        add(d);
                        // Only the first page shows the loading indicator, so requests for later
                        // pages run without it.
                        if (getView() != null && params.isFirstPage()) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(SearchResult result) {
                        if (getView() != null) {
                            // Success passes the data with a null message and failure passes null
                            // data with the message, so the view can tell the two cases apart by
                            // which argument is null.
                            getView().onSearchResult(result.getData(), null);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            getView().onSearchResult(null, e.msg);
                        }
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                        // Uses the same first-page check as start, so every showLoading is paired
                        // with a hideLoading.
                        if (getView() != null && params.isFirstPage()) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void requestFilter() {
        // Each call builds a new list; the observer adds one group per emitted list and the view
        // sees it only in complete.
        List<MultiItemEntity> data = new ArrayList<>();
        mDataManager.getJobFilter()
                .subscribe(new SimpleObserver<List<?>>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public void success(List<?> bean) {
                        // Null or empty emissions are skipped; this also guards instanceOf, which
                        // reads element 0 and would fail on an empty list.
                        if (bean == null || bean.isEmpty()) {
                            return;
                        }
                        // The group type is chosen from the first element's class; a list of
                        // another element type adds no group. For salary, every child gets true as
                        // the second LevelChild argument, while the other groups pass i == 0, so
                        // three education entries get true, false, false.
                        if (instanceOf(bean, SalaryRegion.class)) {
                            List<SalaryRegion> list = (List<SalaryRegion>) bean;
                            LevelParent<LevelChild<SalaryRegion>> parent = new LevelParent<>(mDataManager.getString(R.string.month_salary_region));
                            for (int i = 0; i < bean.size(); i++) {
                                SalaryRegion salaryRegion = list.get(i);
                                LevelChild<SalaryRegion> item = new LevelChild<>(salaryRegion, true);
                                parent.addSubItem(item);
                            }
                            data.add(parent);
                        } else if (instanceOf(bean, JobEducation.class)) {
                            List<JobEducation> list = (List<JobEducation>) bean;
                            LevelParent<LevelChild<JobEducation>> parent = new LevelParent<>(mDataManager.getString(R.string.education_require));
                            for (int i = 0; i < bean.size(); i++) {
                                JobEducation jobEducation = list.get(i);
                                LevelChild<JobEducation> item = new LevelChild<>(jobEducation, i == 0);
                                parent.addSubItem(item);
                            }
                            data.add(parent);
                        } else if (instanceOf(bean, JobExperience.class)) {
                            List<JobExperience> list = (List<JobExperience>) bean;
                            LevelParent<LevelChild<JobExperience>> parent = new LevelParent<>(mDataManager.getString(R.string.work_experience));
                            for (int i = 0; i < bean.size(); i++) {
                                JobExperience jobExperience = list.get(i);
                                LevelChild<JobExperience> item = new LevelChild<>(jobExperience, i == 0);
                                parent.addSubItem(item);
                            }
                            data.add(parent);
                        } else if (instanceOf(bean, EnterpriseNature.class)) {
                            List<EnterpriseNature> list = (List<EnterpriseNature>) bean;
                            LevelParent<LevelChild<EnterpriseNature>> parent = new LevelParent<>(mDataManager.getString(R.string.enterprise_nature));
                            for (int i = 0; i < bean.size(); i++) {
                                EnterpriseNature nature = list.get(i);
                                LevelChild<EnterpriseNature> item = new LevelChild<>(nature, i == 0);
                                parent.addSubItem(item);
                            }
                            data.add(parent);
                        } else if (instanceOf(bean, EnterpriseScale.class)) {
                            List<EnterpriseScale> list = (List<EnterpriseScale>) bean;
                            LevelParent<LevelChild<EnterpriseScale>> parent = new LevelParent<>(mDataManager.getString(R.string.enterprise_scale));
                            for (int i = 0; i < bean.size(); i++) {
                                EnterpriseScale scale = list.get(i);
                                LevelChild<EnterpriseScale> item = new LevelChild<>(scale, i == 0);
                                parent.addSubItem(item);
                            }
                            data.add(parent);
                        }
                    }

                    @Override
                    public void complete(Disposable d) {
                        // Delivery happens only here, so groups collected before an error never
                        // reach the view.
                        remove(d);
                        if (getView() != null) {
                            getView().onFilterResult(data);
                        }
                    }

                    // Filter load failures are ignored.
                    @Override
                    public void error(Throwable e) {
                    }
                });
    }

    /**
     * Compares the exact runtime class with ==, so a subclass instance does not match, and only
     * element 0 is checked, which means the caller must pass a non-empty list.
     */
    private boolean instanceOf(List<?> list, Class<?> clazz) {
        return list.get(0).getClass() == clazz;
    }
}
