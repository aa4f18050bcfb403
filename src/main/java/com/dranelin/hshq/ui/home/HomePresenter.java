/*
 * Fetches the data behind the home screen from the AppDataManager singleton and hands each result
 * to the attached view. Every request registers its Disposable through add in its start callback
 * and removes it through remove when it ends. Loading indicators are shown and hidden around the
 * home-info and hot-company requests. Every view call is guarded against a null view. Filters
 * arrive as typed lists that are turned into titled LevelParent groups of LevelChild options and
 * delivered together once loading completes.
 */
package com.dranelin.hshq.ui.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.HomePageInfo;
import com.dranelin.hshq.data.bean.HotCompanyResp;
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

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    private AppDataManager mDataManager = AppDataManager.getInstance();

    public HomePresenter(HomeContract.View view) {
        super(view);
        // The hot-company and recommendation requests start as soon as the presenter is built,
        // without the view having to ask for them.
        requestHotCompany();
        requestRecommend();
    }

    @Override
    public void requestHomePageInfo() {
        // The home info depends on the stored user type. Loading is shown in start and hidden in
        // the disposable callback, so each showLoading is paired with a hideLoading.
        mDataManager.requestHomePageInfo(mDataManager.getUserType())
                .subscribe(new BaseObserver<HomePageInfo>() {
                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(HomePageInfo o) {
                        if (getView() != null) {
                            getView().onHomePageInfoResult(o, null);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            getView().onHomePageInfoResult(null, e.msg);
                        }
                    }

                    @Override
                    public void disposable(Disposable disposable) {
                        remove(disposable);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public boolean isLogin() {
        return mDataManager.isLogin();
    }

    @Override
    public List<ResumeInfo.ExpectInfo> getExpect() {
        // Both checks must pass before the info is dereferenced. Otherwise the method returns null
        // rather than an empty list, so callers must handle null.
        if (mDataManager.isLogin() && Objects.nonNull(mDataManager.getPerCenterInfo())) {
            return mDataManager.getPerCenterInfo().getExpect();
        }
        return null;
    }

    @Override
    public void requestFilter() {
        // This list is shared by every success call below and handed to the view only in complete,
        // so all groups are delivered in one call.
        List<MultiItemEntity> list = new ArrayList<>();
        mDataManager.getJobFilter().subscribe(new SimpleObserver<List<?>>() {
            @Override
            public void start(Disposable disposable) {
                HomePresenter.this.add(disposable);
            }

            @SuppressWarnings({"all"})
            @Override
            public void success(List<?> o) {
                // Each success call adds at most one group, chosen by the exact class of the
                // list's first element. A null or empty list adds nothing.
                if (o != null && !o.isEmpty()) {
                    // Only the child at index sub starts selected. For example, with four
                    // education options, option 0 is created with true and options 1 to 3 with
                    // false.
                    int sub = 0;
                    if (instanceOf(o, SalaryRegion.class)) {
                        LevelParent parent = new LevelParent(mDataManager.getString(R.string.month_salary_region));
                        for (int i = 0; i < o.size(); i++) {
                            Object obj = o.get(i);
                            // Unlike the other groups, every salary child is created with true.
                            parent.addSubItem(new LevelChild(obj, true));
                        }
                        list.add(parent);
                    } else if (instanceOf(o, JobEducation.class)) {
                        LevelParent parent = new LevelParent(mDataManager.getString(R.string.education_require));
                        for (int i = 0; i < o.size(); i++) {
                            Object obj = o.get(i);
                            parent.addSubItem(new LevelChild(obj, i == sub));
                        }
                        list.add(parent);
                    } else if (instanceOf(o, JobExperience.class)) {
                        LevelParent parent = new LevelParent(mDataManager.getString(R.string.work_experience));
                        for (int i = 0; i < o.size(); i++) {
                            Object obj = o.get(i);
                            parent.addSubItem(new LevelChild(obj, i == sub));
                        }
                        list.add(parent);
                    } else if (instanceOf(o, EnterpriseNature.class)) {
                        LevelParent parent = new LevelParent(mDataManager.getString(R.string.enterprise_nature));
                        for (int i = 0; i < o.size(); i++) {
                            Object obj = o.get(i);
                            parent.addSubItem(new LevelChild(obj, i == sub));
                        }
                        list.add(parent);
                    } else if (instanceOf(o, EnterpriseScale.class)) {
                        LevelParent parent = new LevelParent(mDataManager.getString(R.string.enterprise_scale));
                        for (int i = 0; i < o.size(); i++) {
                            Object obj = o.get(i);
                            parent.addSubItem(new LevelChild(obj, i == sub));
                        }
                        list.add(parent);
                    }
                }
            }

            @Override
            public void error(Throwable e) {

            }

            @Override
            public void complete(Disposable disposable) {
                // The list is delivered even if no group was added, in which case the view
                // receives an empty list.
                HomePresenter.this.remove(disposable);
                if (getView() != null) {
                    getView().onFilterResult(list);
                }
            }
        });
    }

    @Override
    public void getCurLocation() {
        if (getView() != null) {
            // The location is read synchronously from the data manager, so the callback runs
            // before this method returns.
            getView().onCurLocation(mDataManager.getCurLocation());
        }
    }

    @Override
    public void requestRecommend() {
        // When recommendations are disabled, or the user is not logged in, no request is made and
        // the view gets no callback at all.
        if (!mDataManager.canDisplayRecommend()) return;
        if (mDataManager.isLogin()) {
            SearchJobParams params = new SearchJobParams();
            params.setAction("is_myjob=1");
            // This request picks its threads itself: it subscribes on the io scheduler and
            // observes on the main thread, so the callbacks below can touch the view.
            mDataManager.requestSearchJob(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<SearchResult>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                        }

                        @Override
                        public void success(SearchResult searchResult) {
                            if (getView() != null) {
                                getView().onRecommendResult(searchResult);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            if (getView() != null) {
                                // Failures go to the view's generic error callback with the
                                // exception message, not to onRecommendResult.
                                getView().error(e.getMessage());
                            }
                        }

                        @Override
                        public void disposable(Disposable disposable) {
                            remove(disposable);
                        }
                    });
        }
    }

    @Override
    public void requestHotCompany() {
        // Because the constructor calls this method, showLoading may fire while the presenter is
        // still being built. The null-view check covers that case.
        mDataManager.requestHotCompany(null).subscribe(new BaseObserver<HotCompanyResp>() {
            @Override
            public void start(Disposable disposable) {
                HomePresenter.this.add(disposable);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(HotCompanyResp hotCompanyInfo) {
                if (getView() != null) {
                    getView().onHotCompanyResult(hotCompanyInfo, null);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
                    getView().onHotCompanyResult(null, e.msg);
                }
            }

            @Override
            public void disposable(Disposable disposable) {
                HomePresenter.this.remove(disposable);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    // Checks the element type by the exact class of the first item
    private boolean instanceOf(List<?> list, Class<?> clz) {
        // Matching is by exact class, so a subclass of clz does not match. The caller must
        // guarantee the list is non-empty, because get(0) would otherwise throw.
        return list.get(0).getClass() == clz;
    }
}
