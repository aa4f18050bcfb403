/*
 * Connects an enterprise detail screen to AppDataManager in the same way as the job detail
 * presenter. Each request subscribes with a BaseObserver that adds its subscription and shows
 * loading in start, hands the result or error message to the view, and then removes the
 * subscription and hides loading in disposable. Following an enterprise requires a login and sends
 * the logged-in user's uid; loading the detail and recording a job-fair job view do not check
 * login. Only the job-fair job view request sets its schedulers, running the call on the io
 * scheduler and delivering callbacks on the main thread.
 */
package com.dranelin.hshq.ui.home.enterprise;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.base.util.MD5Utils;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.EnterpriseDetail;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class EnterprisePresenter extends BasePresenter<EnterpriseContract.View> implements EnterpriseContract.Presenter {
    /**
     * Every request here uses this data manager, which is obtained once at construction.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    public EnterprisePresenter(EnterpriseContract.View view) {
        super(view);
    }

    @Override
    public void requestDetail(Integer uid) {
        // There is no login check, so the detail loads for logged-out users too; the uid parameter
        // is passed to the data manager unchanged.
        mDataManager.requestEnterpriseDetail(uid)
                .subscribe(new BaseObserver<EnterpriseDetail>() {
                    @Override
                    public void start(Disposable disposable) {
                        // The subscription is registered before showLoading; disposable later
                        // removes it and hides loading.
                        add(disposable);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(EnterpriseDetail enterpriseDetail) {
                        if (getView() != null) {
                            getView().onDetailResult(enterpriseDetail);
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

    @Override
    public void requestFollow(Integer uid, int state) {
        // When the user is logged out, the method does nothing and the view receives no callback.
        if (mDataManager.isLogin()) {
            // The first uid is the caller's argument, the second is the logged-in user's uid from
            // getLoginInfo, and state is forwarded unchanged.
            mDataManager.requestFollowEnt(uid, mDataManager.getLoginInfo().getUid(), state)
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
                                getView().onFollowResult(o);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException exception) {
                            if (getView() != null) {
                                // The view receives the exception's msg field, as in the other
                                // requests.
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
        return mDataManager.getAccountName();
    }

    @Override
    public void requestJobfairAddJobView(int zid, int comId, int jobId) {
        // The three ids are sent whether or not the user is logged in; subscribeOn runs the call
        // on the io scheduler and observeOn brings the callbacks back to the main thread.
        mDataManager.requestJobfairAddJobView(zid, comId, jobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CheckResumeSuclResponse>() {
            @Override
            public void start(Disposable d) {
                add(d);
                getView().showLoading();
            }

            @Override
            public void success(CheckResumeSuclResponse result) {
                if (getView() != null) {
                    getView().onRequestJobfairAddJobViewResult(result);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
                    getView().error(e.msg);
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
    public boolean isLogin() {
        // The view can call this to tell in advance whether requestFollow will do anything.
        return mDataManager.isLogin();
    }

    /**
     * This uses the same naming rule as the job detail poster: an MD5 hex of the uid when logged
     * in (with the current millisecond count), otherwise the current millisecond count, followed
     * by ".jpg".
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
