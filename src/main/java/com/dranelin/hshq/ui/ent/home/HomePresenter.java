/*
 * Drives the enterprise home screen: each request method subscribes to an observable from the
 * shared AppDataManager and forwards the result or failure to the attached view, checking
 * getView() for null each time because no view may be attached when a callback fires. Every
 * subscription adds its Disposable to the base presenter in start and removes it in the final
 * disposable or complete callback, and any showLoading called in start is matched by hideLoading
 * in that final callback. Home info and recommendations are fetched during construction, and the
 * other requests wait for the view to call them. Filter options are built locally from typed lists
 * into grouped level items.
 */
package com.dranelin.hshq.ui.ent.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.HomePageInfo;
import com.dranelin.hshq.data.bean.JobsResponse;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.ResumeEntity;
import com.dranelin.hshq.data.bean.SearchResumeParam;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.bean.db.Experience;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.data.bean.level.LevelChild;
import com.dranelin.hshq.data.bean.level.LevelParent;
import com.dranelin.hshq.data.local.SimpleObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * Singleton data source obtained once in the constructor; every request and login check goes
     * through it.
     */
    private AppDataManager mDataManager;

    public HomePresenter(HomeContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
        // The first fetches start inside the constructor, so the view must already be able to
        // handle showLoading().
        requestHomeInfo();
        requestRecommend();
    }

    @Override
    public void requestHomeInfo() {
        // Shows the loading indicator for the whole fetch and delivers the home info; a failure
        // reaches the view as the exception message.
        mDataManager.requestEntHomeInfo().subscribe(new BaseObserver<HomePageInfo>() {
            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(HomePageInfo homePageInfo) {
                if (getView() != null) {
                    getView().onInfoResult(homePageInfo);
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
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    @Override
    public void requestRecommend() {
        // Nothing is fetched and the view gets no callback when recommendations may not be shown
        // or the user is not logged in.
        if (!mDataManager.canDisplayRecommend()) {
            return;
        }
        if (mDataManager.isLogin()) {
            SearchResumeParam param = new SearchResumeParam();
            // Uses the same resume search as requestResume, but with a fixed action string in
            // place of user filters; the result goes to onRecommendResult rather than
            // onResumeResult, and no loading indicator is shown.
            param.setAction("is_myjob=1");
            mDataManager.requestSearchResumes(param).subscribe(new BaseObserver<ResumeEntity>() {
                @Override
                public void start(Disposable d) {
                    add(d);
                }

                @Override
                public void success(ResumeEntity resumeEntity) {
                    if (getView() != null) {
                        getView().onRecommendResult(resumeEntity);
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
                }
            });
        }
    }

    @Override
    public void requestResume(SearchResumeParam param) {
        mDataManager.requestSearchResumes(param).subscribe(new BaseObserver<ResumeEntity>() {
            @Override
            public void start(Disposable d) {
                add(d);
                // Only the first page shows the loading indicator, so loading later pages does not
                // cover the list; the matching check in disposable keeps show and hide paired.
                if (getView() != null && param.isFirstPage()) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(ResumeEntity resumeEntity) {
                if (getView() != null) {
                    getView().onResumeResult(resumeEntity);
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
                if (getView() != null && param.isFirstPage()) {
                    getView().hideLoading();
                }
            }
        });
    }

    @Override
    public void requestReleaseJobs(PageConfig config) {
        // The second argument is fixed at 0 for every call from this screen.
        mDataManager.requestReleaseJobs(config, 0).subscribe(new BaseObserver<JobsResponse>() {
            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(JobsResponse jobsResponse) {
                if (getView() != null) {
                    getView().onJobsResult(jobsResponse);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                // Error code 14002 goes to onRequestReleaseJobsError with the server message and
                // code, so the view can handle it separately; every other failure goes to the
                // generic error with getMessage().
                if (e.code == 14002) {
                    if (getView() != null) {
                        getView().onRequestReleaseJobsError(e.msg, e.code);
                    }
                } else {
                    if (getView() != null) {
                        getView().error(e.getMessage());
                    }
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
    public void requestFilter() {
        // Collects one group per list received; it is created for each requestFilter call and
        // handed to the view in complete, so groups from an earlier call are never mixed in.
        List<MultiItemEntity> levels = new ArrayList<>();
        mDataManager.getTalentsFilter()
                .subscribe(new SimpleObserver<List<?>>() {
                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    public void error(Throwable e) {

                    }

                    @Override
                    public void success(List<?> data) {
                        // A null or empty list adds no group; this check has to come first because
                        // instanceOf reads element 0.
                        if (data == null || data.isEmpty()) {
                            return;
                        }

                        // Example: a list whose first element is an Education yields one group
                        // titled with the education string, with its first child built with true
                        // and the rest with false; salary children are all built with true, and a
                        // list of any other class adds nothing.
                        if (instanceOf(data, SalaryRegion.class)) {
                            LevelParent<LevelChild> level = new LevelParent<>(mDataManager.getString(R.string.month_salary_region));
                            for (int i = 0; i < data.size(); i++) {
                                Object o = data.get(i);
                                level.addSubItem(new LevelChild(o, true));
                            }
                            levels.add(level);
                        } else if (instanceOf(data, Education.class)) {
                            LevelParent<LevelChild> level = new LevelParent<>(mDataManager.getString(R.string.education_require));
                            for (int i = 0; i < data.size(); i++) {
                                Object o = data.get(i);
                                level.addSubItem(new LevelChild(o, i == 0));
                            }
                            levels.add(level);
                        } else if (instanceOf(data, Experience.class)) {
                            LevelParent<LevelChild> level = new LevelParent<>(mDataManager.getString(R.string.work_experience));
                            for (int i = 0; i < data.size(); i++) {
                                Object o = data.get(i);
                                level.addSubItem(new LevelChild(o, i == 0));
                            }
                            levels.add(level);
                        }
                    }

                    @Override
                    public void complete(Disposable disposable) {
                        // The view receives the collected groups only in this callback; if no list
                        // matched a known class, it gets an empty list.
                        remove(disposable);
                        if (getView() != null) {
                            getView().onFilterResult(levels);
                        }
                    }
                });
    }

    @Override
    public void requestCompanyprocess() {
        if (mDataManager.isLogin()) {
            // Unlike the other requests, this chain sets its own threads: the call runs on the IO
            // scheduler and its callbacks arrive on the Android main thread; nothing happens when
            // logged out.
            mDataManager.requestCompanyprocess()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ProcessResp>() {
                        @Override
                        public void start(Disposable d) {
                            add(d);
                        }

                        @Override
                        public void success(ProcessResp processResp) {
                            if (getView() != null) {
                                getView().onCompanyprocessResult(processResp);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            if (getView() != null) {
                                // Passes the raw msg field of the server error rather than the
                                // getMessage() text used by the other requests.
                                getView().error(e.msg);
                            }
                        }

                        @Override
                        public void disposable(Disposable d) {
                            remove(d);
                        }
                    });
        }
    }

    /**
     * Returns the company name from the cached enterprise center info, or an empty string when
     * logged out or when that info is null.
     */
    public String getEnterpriseName() {
        if (mDataManager.isLogin()) {
            if (mDataManager.getEntCenterInfo() != null) {
                return mDataManager.getEntCenterInfo().getCompany().getName();
            }
        }
        return "";
    }

    // The filter type is decided by the class of the first element
    private boolean instanceOf(List<?> data, Class<?> clz) {
        // Compares the exact runtime class, so a subclass of clz does not match; the caller must
        // make sure the list is not empty.
        return data.get(0).getClass() == clz;
    }

    @Override
    public boolean isLogin() {
        // Delegates to the data manager, so the view can check the login state without holding it.
        return  mDataManager.isLogin();
    }
}
