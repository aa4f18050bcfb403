/*
 * Runs each network call for the job-fair detail screen and sends the outcome back to the view.
 * Every request subscribes a BaseObserver whose start callback registers the Disposable with the
 * presenter via add. Its disposable callback unregisters it via remove. Loading is shown in start
 * and hidden in disposable, so the spinner spans the request's lifetime. Because the view may be
 * gone when a response arrives, most callbacks check getView() for null before using it. Login
 * state, account name and user type are read from and written to the shared AppDataManager
 * singleton, which also builds each request.
 */
package com.dranelin.hshq.ui.home.jobfair.en_detail;

import android.util.Log;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.App;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.SearchJobfairResumeParam;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.JobfairInfoResult;
import com.dranelin.hshq.data.bean.Login;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.ResumeEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class JobfairDetailEnPresenter extends BasePresenter<JobfairDetailEnContract.View> implements JobfairDetailEnContract.Presenter {
    /**
     * Shared data-layer singleton, taken once in the constructor and used for both network
     * requests and stored login info.
     */
    private AppDataManager mDataManager;

    public JobfairDetailEnPresenter(JobfairDetailEnContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestJob(SearchJobfairResumeParam param) {
        // The observable is subscribed as returned, with no scheduler switch applied here, unlike
        // the other requests.
        mDataManager.requestJobfairUseList(param).subscribe(new BaseObserver<ResumeEntity>() {
            @Override
            public void start(Disposable d) {
                JobfairDetailEnPresenter.this.add(d);
                // Loading is shown only for the first page, so later pages load without covering
                // the list.
                if (getView() != null && param.isFirstPage()) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(ResumeEntity resumeEntity) {
                Log.v("resumeEntity", "resumeEntity: "+resumeEntity);
                if (getView() != null) {
                    // The message argument is null on success; the view gets only the resume list.
                    getView().onJobResult(resumeEntity.getList(),null);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                Log.v("resumeEntity", "exception: "+e.msg);
                if (getView() != null) {
                    getView().error(e.getMessage());
                }
            }

            @Override
            public void disposable(Disposable d) {
                JobfairDetailEnPresenter.this.remove(d);
                // Matches the first-page check in start, so a hide is only sent when a show was
                // sent.
                if (getView() != null && param.isFirstPage()) {
                    getView().hideLoading();
                }
            }
        });
    }

    @Override
    public void requestJobfairInfo(int jobfair_id) {
        // Does the work on the IO scheduler and delivers results on the Android main thread, so
        // the view callbacks run on the UI thread.
        mDataManager.requestJobfairInfo(jobfair_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JobfairInfoResult>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        getView().showLoading();
                    }

                    @Override
                    public void success(JobfairInfoResult result) {
                        if (getView() != null) {
                            getView().onrequestJobfairInfoResult(result);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null)
                            getView().error(e.getMessage());
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                        if (getView() != null)
                            getView().hideLoading();
                    }
                });
    }

    @Override
    public void requestJobfairCom(int com_af_id) {
        // Requests a company's job-fair check by its id; the result goes to the company-specific
        // view callbacks.
        mDataManager.requestJobfairCom(com_af_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckResumeSuclResponse>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        getView().showLoading();
                    }

                    @Override
                    public void success(CheckResumeSuclResponse result) {
                        if (getView() != null) {
                            getView().onRequestRequestJobfairComResult(result);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        // Passes the exception's msg and code to the view rather than error(), so
                        // the view can react to particular server codes.
                        if (getView() != null)
                            getView().onRequestRequestJobfairComHaveResult(e.msg,e.code);
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                        if (getView() != null)
                            getView().hideLoading();
                    }
                });
    }

    @Override
    public void requestJobfairUser(int user_af_id) {
        // Same flow as requestJobfairCom, but for a user's job-fair record, using the
        // user-specific callbacks.
        mDataManager.requestJobfairUser(user_af_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckResumeSuclResponse>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        getView().showLoading();
                    }

                    @Override
                    public void success(CheckResumeSuclResponse result) {
                        if (getView() != null) {
                            getView().onRequestRequestJobfairUserResult(result);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        // Failure also goes to a dedicated callback carrying the message and code.
                        if (getView() != null)
                            getView().onRequestRequestJobfairUserResultHaveResult(e.msg,e.code);
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                        if (getView() != null)
                            getView().hideLoading();
                    }
                });
    }

    @Override
    public void requestCompanyprocess() {
        // If not logged in, nothing is sent and the view gets no callback. This request also never
        // shows or hides loading.
        if(mDataManager.isLogin()){
            mDataManager.requestCompanyprocess().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ProcessResp>() {
                        @Override
                        public void start(Disposable d) {
                            add(d);
                        }

                        @Override
                        public void success(ProcessResp result) {
                            if (getView() != null) {
                                getView().onCompanyprocessResult(result);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            if (getView() != null)
                                getView().error(e.msg);
                        }

                        @Override
                        public void disposable(Disposable d) {
                            remove(d);
                        }
                    });
        }
    }

    @Override
    public String getAccountName() {
        return mDataManager.getAccountName();
    }

    @Override
    public void requestChangeUserType() {
        if (mDataManager.isLogin()) {
            // Toggles the account type. A stored type of 1 requests 2, and any other stored value
            // (for example 2 or 3) requests 1.
            int usertype = 1;
            if (mDataManager.getLoginInfo().getUsertype() == 1) {
                usertype = 2;
            }
            // Sends the chosen type together with the stored uid. The Login returned by the server
            // replaces the stored login info.
            mDataManager.requestChangeUserType(usertype, mDataManager.getLoginInfo().getUid())
                    .subscribe(new BaseObserver<Login>() {
                        @Override
                        public void start(Disposable d) {
                            add(d);
                            if (getView() != null)
                                getView().showLoading();
                        }

                        @Override
                        public void success(Login login) {
                            if (login != null) {
                                // Stores the returned login first, so getUserType and isLogin read
                                // the new type once the view is notified.
                                mDataManager.putLoginInfo(login);
                                // Also saves the user type keyed by the login's mobile number.
                                mDataManager.saveUserType(login.getMobile(), login.getUsertype());
                            }
                            if (getView() != null) {
                                // The view is told the change finished even when the server
                                // returned no Login body.
                                getView().onChangeResult();
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            if (getView() != null)
                                getView().error(e.getMessage());
                        }

                        @Override
                        public void disposable(Disposable d) {
                            remove(d);
                            if (getView() != null)
                                getView().hideLoading();
                        }
                    });
        } else {
            // Not logged in: the view gets a localized "not logged in" message as an error, and no
            // request is made.
            if (getView() != null)
                getView().error(App.getInstance().getString(R.string.state_unlogin));
        }
    }

    @Override
    public Integer getUserType() {
        Login loginInfo = mDataManager.getLoginInfo();
        // Falls back to type 1 when there is no stored login, so callers never receive null from
        // this method.
        return loginInfo == null ? 1 : loginInfo.getUsertype();
    }

    @Override
    public boolean isLogin() {
        // Satisfies ILogin by deferring to the data manager's stored session.
        return mDataManager.isLogin();
    }


}
