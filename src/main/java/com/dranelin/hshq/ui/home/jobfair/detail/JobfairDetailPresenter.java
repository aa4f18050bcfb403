/*
 * Drives the job fair detail screen. Each request method subscribes to an AppDataManager call
 * through a BaseObserver and relays the outcome to the view. The observers share one lifecycle.
 * start registers the subscription with add and usually shows loading, success and error forward
 * to a view callback, and disposable removes the subscription and hides loading. Result paths
 * check getView() for null before touching the view. Login state and user type are read from the
 * same data manager, and switching user type writes the returned login back into it.
 */
package com.dranelin.hshq.ui.home.jobfair.detail;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.App;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.SearchJobfairComListParams;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.JobfairInfoResult;
import com.dranelin.hshq.data.bean.Login;
import com.dranelin.hshq.data.bean.MyInterviewResponese;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.SearchEntResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class JobfairDetailPresenter extends BasePresenter<JobfairDetailContract.View> implements JobfairDetailContract.Presenter {

    /**
     * Singleton data manager; every network call and the stored login info in this class go
     * through it.
     */
    private AppDataManager mDataManager;

    public JobfairDetailPresenter(JobfairDetailContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    /**
     * Loads the user's interviews with the given page size and hands the whole response to
     * onMyInterviewResult. No subscribeOn/observeOn is applied here, so threading depends on how
     * the returned observable was built.
     */
    @Override
    public void requestMyInterview(int pagesize) {
        mDataManager.requestMyInterview(pagesize).subscribe(new BaseObserver<MyInterviewResponese>() {
            @Override
            public void start(Disposable disposable) {
                // The subscription stays tracked by the presenter until the disposable callback
                // removes it.
                add(disposable);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(MyInterviewResponese  inviteMsgResponse) {
                if (getView() != null) {
                    getView().onMyInterviewResult(inviteMsgResponse);
                }
            }


            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
                    getView().error(e.getMessage());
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


    /**
     * Fetches one page of job fair companies and passes only the result's list to the view.
     * Loading is shown only for the first page, so later pages load without the indicator.
     */
    @Override
    public void requestSearchComp(SearchJobfairComListParams postParams) {
        mDataManager.requestJobfairComList(postParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchEntResult>() {
                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                        // The same isFirstPage check appears here and in disposable, which keeps
                        // show and hide paired. For example, a page-two request neither shows nor
                        // hides loading.
                        if (getView() != null && postParams.isFirstPage()) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(SearchEntResult result) {
                        if (getView() != null) {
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
                    public void disposable(Disposable disposable) {
                        remove(disposable);
                        if (getView() != null && postParams.isFirstPage()) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    /**
     * Loads the job fair's details. Success passes the full result to onRequestJobfairInfoResult,
     * and a failure goes to the view's generic error with the exception message.
     */
    @Override
    public void requestJobfairInfo(int jobfairId) {
        mDataManager.requestJobfairInfo(jobfairId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JobfairInfoResult>() {

                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                        getView().showLoading();
                    }

                    @Override
                    public void success(JobfairInfoResult jobfairInfoResult) {
                        if (getView() != null) {
                            getView().onRequestJobfairInfoResult(jobfairInfoResult);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            getView().error(e.getMessage());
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

    /**
     * Sends the user request for the given job fair. A failure is reported with the raw msg and
     * code rather than through the generic error, so the view can branch on the server code.
     */
    @Override
    public void requestJobfairUser(int jobfairId) {
        mDataManager.requestJobfairUser(jobfairId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckResumeSuclResponse>() {

                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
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
                        if (getView() != null) {
                            getView().onRequestRequestJobfairUserResultHaveResult(e.msg, e.code);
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

    /**
     * Same flow as requestJobfairUser, but for the company request, with its own success and
     * failure callbacks.
     */
    @Override
    public void requestJobfairCom(int jobfairId) {
        mDataManager.requestJobfairCom(jobfairId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckResumeSuclResponse>() {

                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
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
                        if (getView() != null) {
                            getView().onRequestRequestJobfairComHaveResult(e.msg, e.code);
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

    /**
     * Sends the three ids unchanged. Success goes to onRequestJobfairAddJobViewResult.
     */
    @Override
    public void requestJobfairAddJobView(int zid, int comId, int jobId) {
        mDataManager.requestJobfairAddJobView(zid, comId, jobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckResumeSuclResponse>() {

                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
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
                            // Failures here share the user-request failure callback, so the view
                            // handles both with one msg/code handler.
                            getView().onRequestRequestJobfairUserResultHaveResult(e.msg, e.code);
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




    /**
     * Read straight from the data manager, with no network call.
     */
    @Override
    public String getAccountName() {
        return mDataManager.getAccountName();
    }

    /**
     * Implements ILogin by delegating to the data manager's login check.
     */
    @Override
    public boolean isLogin(){
        return mDataManager.isLogin();
    }

    /**
     * Fetches the company process only when logged in; otherwise it returns without any view
     * callback. This request shows no loading indicator, and a failure reports e.msg through the
     * generic error.
     */
    @Override
    public void requestCompanyprocess() {
        if (mDataManager.isLogin()) {
            mDataManager.requestCompanyprocess()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ProcessResp>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                        }

                        @Override
                        public void success(ProcessResp result) {
                            if (getView() != null) {
                                getView().onCompanyprocessResult(result);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            if (getView() != null) {
                                getView().error(e.msg);
                            }
                        }

                        @Override
                        public void disposable(Disposable disposable) {
                            remove(disposable);
                        }
                    });
        }
    }

    /**
     * Switches the logged-in account between user types 1 and 2 on the server, then stores the
     * returned login locally before notifying the view.
     */
    @Override
    public void requestChangeUserType() {
        if (mDataManager.isLogin()) {
            // A stored type of 1 requests 2, and any other value, such as 2 or 0, requests 1.
            int userType = mDataManager.getLoginInfo().getUsertype() == 1 ? 2 : 1;
            mDataManager.requestChangeUserType(userType, mDataManager.getLoginInfo().getUid()).subscribe(new BaseObserver<Login>() {
                @Override
                public void start(Disposable disposable) {
                    add(disposable);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(Login login) {
                    // A null login leaves the stored info unchanged, yet the view is still told
                    // the change finished.
                    if (login != null) {
                        // The new login and its type are saved before onChangeResult runs, so
                        // getUserType already returns the new value inside that callback.
                        mDataManager.putLoginInfo(login);
                        mDataManager.saveUserType(login.getMobile(),login.getUsertype());
                    }
                    if (getView() != null) {
                        getView().onChangeResult();
                    }
                }

                @Override
                public void error(NetException.ResponseException e) {
                    if (getView() != null) {
                        getView().error(e.msg);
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
        } else {
            // When not logged in, no request is made and the view gets the not-logged-in string
            // resource as its error.
            if (getView() != null) {
                getView().error(App.getInstance().getString(R.string.state_unlogin));
            }
        }
    }


    /**
     * Falls back to type 1 when no login is stored, the same value the toggle requests for any
     * type other than 1.
     */
    @Override
    public Integer getUserType() {
        Login login = mDataManager.getLoginInfo();
        return login == null ? 1 : login.getUsertype();
    }

}
