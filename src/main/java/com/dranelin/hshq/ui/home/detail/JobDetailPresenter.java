/*
 * Bridges a job detail screen to AppDataManager: each request method subscribes to a data manager
 * call with a BaseObserver. The observer registers the subscription through add in start, passes
 * the result or the error message to the matching view method, and calls remove in disposable.
 * Every callback checks getView() for null, so a result that arrives after the view is gone is
 * dropped. The loading indicator shown in start is hidden in disposable; the IM check and job-fair
 * chat requests show no indicator at all. Collect, apply, IM check and IM import do nothing unless
 * the user is logged in.
 */
package com.dranelin.hshq.ui.home.detail;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.base.util.MD5Utils;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CheckImAccount;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.JobDetail;
import com.dranelin.hshq.data.bean.presenter.ImportImAccountResp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class JobDetailPresenter extends BasePresenter<JobDetailContract.View> implements JobDetailContract.Presenter {
    /**
     * Every request and query in this presenter goes through this one data manager, which is taken
     * once when the presenter is constructed.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    public JobDetailPresenter(JobDetailContract.View view) {
        super(view);
    }

    @Override
    public void requestJobDetail(Integer jobId) {
        // subscribeOn runs the data manager call on RxJava's io scheduler and observeOn delivers
        // the callbacks on the Android main thread, so the view methods below run on the UI
        // thread.
        mDataManager.requestJobDetail(jobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JobDetail>() {
                    @Override
                    public void start(Disposable disposable) {
                        // add registers the subscription with the presenter before anything else,
                        // and the disposable callback takes it back out with remove.
                        add(disposable);
                        // getView() is checked in every callback because the view may be gone by
                        // the time the request reports back; in that case the view call is
                        // skipped.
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
                    public void error(NetException.ResponseException exception) {
                        if (getView() != null) {
                            getView().error(exception.msg);
                        }
                    }

                    @Override
                    public void disposable(Disposable disposable) {
                        // This pairs with start: remove drops the subscription added there and
                        // hideLoading undoes its showLoading.
                        remove(disposable);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void requestCollectJob(Integer jobID, int state) {
        // When the user is not logged in, the method returns silently: no request is made and the
        // view gets no callback, so the view can use isLogin to tell these cases apart.
        if (mDataManager.isLogin()) {
            // The logged-in user's uid from getLoginInfo is sent with the job id, and the collect
            // state is passed through unchanged.
            mDataManager.requestCollectJob(jobID, mDataManager.getLoginInfo().getUid(), state)
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(Object o) {
                            if (getView() != null) {
                                getView().onCollectResult(o);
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

    @Override
    public void requestApply(Integer jobID, int state) {
        if (mDataManager.isLogin()) {
            // Unlike collect, the apply request sends only the job id and state; no uid is passed
            // from here.
            mDataManager.requestApplyJob(jobID, state)
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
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

    @Override
    public String getAccountName() {
        // The name is read straight from the data manager on each call and is not cached here.
        return mDataManager.getAccountName();
    }

    @Override
    public void requestCheckImAccount(String uid) {
        // A login and a non-null uid are both required; if either is missing, no request is made
        // and no callback follows.
        if (mDataManager.isLogin() && uid != null) {
            mDataManager.requestCheckImAccount(uid)
                    .subscribe(new BaseObserver<CheckImAccount>() {
                        @Override
                        public void start(Disposable disposable) {
                            // This check runs without a loading indicator, so start only registers
                            // the subscription.
                            add(disposable);
                        }

                        @Override
                        public void success(CheckImAccount checkImAccount) {
                            if (getView() != null) {
                                getView().onCheckAccountResult(checkImAccount);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException exception) {
                            if (getView() != null) {
                                // Failures go to onRequestCheckImAccount with both the message and
                                // the code, not to the generic error, so the view can react to
                                // specific codes.
                                getView().onRequestCheckImAccount(exception.msg, exception.code);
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
    public void requestJobfairAddChat(int cp_invit_id, int jobfair_id, int jobfair_zph_two_id) {
        // This request runs whether or not the user is logged in and shows no loading indicator;
        // its three ids are passed through as given.
        mDataManager.requestJobfairAddChat(cp_invit_id, jobfair_id, jobfair_zph_two_id)
                .subscribe(new BaseObserver<CheckResumeSuclResponse>() {
                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    public void success(CheckResumeSuclResponse response) {
                        if (getView() != null) {
                            getView().onRequestJobfairAddChatResult(response);
                        }
                    }

                    @Override
                    public void disposable(Disposable disposable) {
                        remove(disposable);
                    }

                    @Override
                    public void error(NetException.ResponseException exception) {
                        if (getView() != null) {
                            getView().error(exception.msg);
                        }
                    }
                });
    }

    @Override
    public void requestImAccountImport(int uid) {
        if (mDataManager.isLogin()) {
            // The uid argument is sent as given, together with a fixed second argument of 2; it is
            // not the logged-in uid read from getLoginInfo.
            mDataManager.requestImAccountImport(uid, 2)
                    .subscribe(new BaseObserver<ImportImAccountResp>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(ImportImAccountResp importResp) {
                            if (getView() != null) {
                                getView().onImAccountImportResult(importResp);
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

    @Override
    public boolean isLogin() {
        // The view can call this to check login before calling the request methods that skip
        // silently when logged out.
        return mDataManager.isLogin();
    }

    /**
     * The file name is per user and millisecond when logged in and per millisecond when logged
     * out. For example, uid 42 gives the 32-hex-character MD5 of "42_" and the millisecond count,
     * plus ".jpg", so another job's poster does not overwrite this one. A logged-out call gives a
     * 13-digit millisecond count plus ".jpg", so two calls in the same millisecond get the same
     * name.
     */
    @Override
    public String getPosterPictureName() {
        String name;
        if (mDataManager.isLogin()) {
            name = MD5Utils.md5DigestAsHex(mDataManager.getLoginInfo().getUid() + "_" + System.currentTimeMillis());
        } else {
            name = String.valueOf(System.currentTimeMillis());
        }
        return name + ".jpg";
    }
}
