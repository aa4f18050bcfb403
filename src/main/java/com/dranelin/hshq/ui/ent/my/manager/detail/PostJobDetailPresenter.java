/*
 * Presenter for a job detail screen that loads a job, collects it, applies to it, reopens it and
 * checks an IM account, all through the shared AppDataManager. Every network request subscribes a
 * BaseObserver with the same lifecycle. start hands the Disposable to add and usually shows
 * loading. success forwards the result to one View callback, error shows the message, and
 * disposable calls remove and hides loading. Each View call is guarded by a getView() null check,
 * since a response can arrive after the view has detached. Only requestJobDetail sets its own
 * schedulers; the other requests subscribe to the observable as the data manager returns it.
 */
package com.dranelin.hshq.ui.ent.my.manager.detail;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CheckImAccount;
import com.dranelin.hshq.data.bean.JobDetail;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PostJobDetailPresenter extends BasePresenter<PostJobDetailContract.View> implements PostJobDetailContract.Presenter  {
    /**
     * Singleton data source; login state, the account name and every request in this presenter go
     * through it.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    public PostJobDetailPresenter(final PostJobDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void requestJobDetail(Integer jobId) {
        // Work is subscribed on the IO scheduler and results are observed on the Android main
        // thread, so the View callbacks below run on the UI thread.
        mDataManager
                .requestJobDetail(jobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JobDetail>() {
                    @Override
                    public void start(Disposable d) {
                        // The subscription is registered with the base presenter here and
                        // unregistered in disposable, so each add is paired with one remove.
                        add(d);

                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(JobDetail jobDetail) {
                        if (getView() != null) {
                            getView().onDetailResult(jobDetail);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException ex) {
                        if (getView() != null) {
                            getView().error(ex.msg);
                        }
                    }

                    // Undoes start: removes the Disposable registered there and hides the loading
                    // indicator that start showed.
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
    public void requestCollectJob(final Integer jobId, int status) {
        // When logged out the method returns silently: no loading is shown and the view gets no
        // callback, so callers may want isLogin first.
        if (!mDataManager.isLogin()) {
            return;
        }
        // The collecting user is the logged-in uid, read only after the isLogin check above;
        // status is passed through unchanged, and the view receives the raw Object result in
        // onCollectResult.
        mDataManager.requestCollectJob(jobId, mDataManager.getLoginInfo().getUid(), status)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);

                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(Object t) {
                        if (getView() != null) {
                            getView().onCollectResult(t);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException ex) {
                        if (getView() != null) {
                            getView().error(ex.msg);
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
    public void requestApply(Integer jobId, int status) {
        // Same silent return as the other login-guarded requests; nothing reaches the view when
        // logged out.
        if (!mDataManager.isLogin()) {
            return;
        }
        mDataManager
                .requestApplyJob(jobId, status)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);

                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(Object o) {
                        if (getView() != null) {
                            getView().onApplyResult(o);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException ex) {
                        if (getView() != null) {
                            getView().error(ex.msg);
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

    /**
     * Synchronous pass-through to the data manager; no request is made.
     */
    @Override
    public String getAccountName() {
        return mDataManager.getAccountName();
    }

    @Override
    public void requestCheckImAccount(final Integer data) {
        if (!mDataManager.isLogin()) {
            return;
        }
        // Returns before String.valueOf, because for a null Integer that call yields the text
        // "null" instead of throwing; a value such as 42 is sent as "42".
        if (data == null) return;
        mDataManager.requestCheckImAccount(String.valueOf(data))
                .subscribe(new BaseObserver<CheckImAccount>() {
                    // This check shows no loading indicator, unlike the other requests, so it runs
                    // without blocking the screen.
                    @Override
                    public void start(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void success(CheckImAccount o) {
                        if (getView() != null) {
                            getView().onCheckAccountResult(o);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException ex) {

                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                    }
                });
    }

    @Override
    public void requestOpenJob(Integer jobId, int status) {
        // Logged-out calls return without any view callback, the same as the other guarded
        // requests.
        if (!mDataManager.isLogin()) {
            return;
        }
        mDataManager
                .requestOpenJob(jobId, status)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);

                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(Object o) {
                        if (getView() != null) {
                            getView().onOpenJobResult(o);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException ex) {
                        if (getView() != null) {
                            getView().error(ex.msg);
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

    /**
     * Lets the view test login state before calling the guarded requests, which otherwise do
     * nothing when logged out.
     */
    @Override
    public boolean isLogin() {
        return mDataManager.isLogin();
    }
}
