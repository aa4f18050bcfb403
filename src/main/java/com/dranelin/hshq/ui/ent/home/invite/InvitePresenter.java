/*
 * Drives the enterprise invite screen. Enterprise info is read straight from AppDataManager's
 * cache, and three network requests (send an invite, fetch released jobs, fetch one resume)
 * forward their results to the view. Every request follows the same BaseObserver lifecycle: start
 * registers the subscription and shows loading, success or error delivers to the view, and
 * disposable removes the subscription and hides loading. The view is checked again in each
 * callback because it may be gone before a response arrives.
 */
package com.dranelin.hshq.ui.ent.home.invite;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.InviteParam;
import com.dranelin.hshq.data.bean.JobsResponse;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.ResumeInfo;

import io.reactivex.rxjava3.disposables.Disposable;

public class InvitePresenter extends BasePresenter<InviteContract.View> implements InviteContract.Presenter {

    /**
     * Process-wide data manager singleton, fetched once in the constructor and used for both
     * cached reads and requests.
     */
    private AppDataManager mDataManager;

    public InvitePresenter(InviteContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void getEnterprise() {
        // Synchronous: the cached enterprise info is handed over without any request, so no
        // loading state is shown.
        if (getView() != null) {
            getView().onEnterpriseInfo(mDataManager.getEntCenterInfo());
        }
    }

    @Override
    public void requestInvite(InviteParam param) {
        // When the user is not logged in nothing is sent and the view gets no callback at all, not
        // even an error.
        if (mDataManager.isLogin()) {
            mDataManager.requestInvite(param)
                    .subscribe(new BaseObserver<InviteParam>() {
                        @Override
                        public void start(Disposable disposable) {
                            // The subscription is registered with the presenter here and removed
                            // again in disposable.
                            add(disposable);
                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(InviteParam o) {
                            if (getView() != null) {
                                getView().onInviteResult(o);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException exception) {
                            if (getView() != null) {
                                getView().error(exception.msg);
                            }
                        }

                        @Override
                        public void disposable(Disposable disposable) {
                            // Pairs with start: the subscription is removed and the loading shown
                            // in start is hidden.
                            remove(disposable);
                            if (getView() != null) {
                                getView().hideLoading();
                            }
                        }
                    });
        }
    }

    @Override
    public void getReleaseJobs() {
        // The page config is built with 100 and the call is made with 0. Unlike the other two
        // requests, this one is not gated on login.
        PageConfig pageConfig = new PageConfig(100);
        mDataManager.requestReleaseJobs(pageConfig, 0)
                .subscribe(new BaseObserver<JobsResponse>() {
                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(JobsResponse jobsResponse) {
                        // A null response body is ignored without any view callback; otherwise
                        // only its list part reaches the view.
                        if (getView() == null || jobsResponse == null) {
                            return;
                        }
                        getView().onJobResp(jobsResponse.getList());
                    }

                    @Override
                    public void error(NetException.ResponseException exception) {
                        if (getView() != null) {
                            // This path reports getMessage(), while the invite and resume requests
                            // report the msg field.
                            getView().error(exception.getMessage());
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
    public void requestResume(Integer id) {
        // Same login gate as requestInvite: a logged-out call does nothing.
        if (mDataManager.isLogin()) {
            mDataManager.requestResumeInfo(id)
                    .subscribe(new BaseObserver<ResumeInfo>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(ResumeInfo resumeInfo) {
                            if (getView() != null) {
                                getView().onResumeResult(resumeInfo);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException exception) {
                            if (getView() != null) {
                                getView().error(exception.msg);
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
    }
}
