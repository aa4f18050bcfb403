/*
 * Loads the enterprise profile page's data through the AppDataManager singleton. Requests run on
 * the io scheduler and report on the main thread. Center info that loads successfully is cached in
 * the manager, where screens such as the linking screen read it. Each subscription is added to the
 * presenter's set when it starts and removed when it ends. Without a login, requests are skipped;
 * requestInfo is the one exception and reports null. Callbacks check getView first because the
 * view may already be detached.
 */
package com.dranelin.hshq.ui.ent.my;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.BaseResponse;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.EntCenterInfo;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.RedEnvResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MyPresenter extends BasePresenter<MyContract.View> implements MyContract.Presenter {

    private AppDataManager mDataManager;

    {
        // The instance initializer runs before the constructor body, so the manager is already set
        // when any request method is called.
        mDataManager = AppDataManager.getInstance();
    }

    public MyPresenter(MyContract.View view) {
        super(view);
    }

    public void initData() {
        if (mDataManager.isLogin()) {
            // concat subscribes to the red-envelope request only after center info completes. If
            // center info fails, onError ends the stream and red-envelope data is never requested.
            Observable<BaseResponse<? extends Object>> concat = Observable.concat(mDataManager.requestEntCenterInfo(), mDataManager.requestRedEnv(mDataManager.getUserType()));
            concat.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse<? extends Object>>() {
                        // Kept so that onError and onComplete can remove this subscription from
                        // the presenter's set.
                        private Disposable mDisposable;

                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposable = d;
                            add(d);
                        }

                        @Override
                        public void onNext(BaseResponse<? extends Object> baseResponse) {
                            // Responses with a non-zero code are dropped silently. Otherwise the
                            // data's runtime type decides which view callback is used.
                            if (baseResponse.getCode() == 0) {
                                if (baseResponse.getData() instanceof EntCenterInfo) {
                                    mDataManager.setEntCenterInfo((EntCenterInfo) baseResponse.getData());
                                    if (getView() != null) {
                                        getView().onInfoResult((EntCenterInfo) baseResponse.getData());
                                    }
                                } else if (baseResponse.getData() instanceof RedEnvResponse) {
                                    if (getView() != null) {
                                        getView().onRedEnvResult((RedEnvResponse) baseResponse.getData());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            remove(mDisposable);
                            if (getView() != null) {
                                getView().error(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {
                            remove(mDisposable);
                        }

                    });
        }
    }

    @Override
    public void requestInfo(boolean refresh) {

        // A detached view stops the request before anything is read or sent.
        if (getView() == null) {
            return;
        }
        if (mDataManager.isLogin()) {
            // Without refresh, the cached center info is handed over as it is, which may be null
            // if nothing has loaded yet.
            if (!refresh) {
                if (getView() != null) {
                    getView().onInfoResult(mDataManager.getEntCenterInfo());
                    return;
                }

            }
            // Like initData, this success path stores the result in the data manager before
            // passing it to the view.
            mDataManager.requestEntCenterInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<EntCenterInfo>() {

                        @Override
                        public void start(Disposable d) {
                            add(d);
                        }

                        @Override
                        public void success(EntCenterInfo result) {

                            mDataManager.setEntCenterInfo(result);
                            if (getView() != null) {
                                getView().onInfoResult(result);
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
                            // Removes the subscription that start added.
                            remove(d);
                        }
                    });
        } else {
            // A logged-out user gets null, which the view takes as having no center info.
            getView().onInfoResult(null);
        }
    }

    @Override
    public void requestRedEnv() {

        // When not logged in, no request is made and the view gets no callback.
        if (mDataManager.isLogin()) {
            mDataManager.requestRedEnv(mDataManager.getUserType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RedEnvResponse>() {

                        @Override
                        public void start(Disposable d) {
                            add(d);
                        }

                        @Override
                        public void success(RedEnvResponse redEnvResponse) {
                            if (getView() != null) {
                                getView().onRedEnvResult(redEnvResponse);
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
    public void requestCompanyprocess() {
        // Skipped entirely when not logged in, the same as for red-envelope data.
        if (mDataManager.isLogin()) {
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
    /**
     * @return 判断是否登录
     */
    @Override
    public boolean isLogin() {
        return mDataManager.isLogin();
    }

    public boolean isAuthLicense() {
        // Only checks that the license status is non-null, not its value. The result then comes
        // from isAuth on the cached center info, and any missing link in the chain gives false.
        if (mDataManager.isLogin() && mDataManager.getEntCenterInfo() != null
                && mDataManager.getEntCenterInfo().getCompany() != null
                && mDataManager.getEntCenterInfo().getCompany().getYyzz_status() != null) {
            return mDataManager.getEntCenterInfo().isAuth();
        }
        return false;
    }
}
