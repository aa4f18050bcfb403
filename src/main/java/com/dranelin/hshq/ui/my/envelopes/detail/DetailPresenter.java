/*
 * Loads the red-envelope records for the current user type, either all of them or filtered by
 * alltype. Both public methods return early when not logged in and send their Observable through
 * request. request subscribes on the io scheduler and delivers results on the main thread. start
 * and disposable bracket each call with add/remove and showLoading/hideLoading. Every view call
 * checks getView() for null first, since the view may be gone when a response comes back.
 */
package com.dranelin.hshq.ui.my.envelopes.detail;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.BaseResponse;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.RedEnvResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads the red-envelope records, all of them or filtered by alltype.
 */
public class DetailPresenter extends BasePresenter<DetailContract.View> implements DetailContract.Presenter {

    private AppDataManager mDataManager;

    public DetailPresenter(DetailContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestRedEnv() {
        // When logged out nothing is sent, so the view gets no loading state and no callback.
        if (!mDataManager.isLogin()) return;
        request(mDataManager.requestRedEnv(mDataManager.getUserType()));
    }

    @Override
    public void requestRedEnv(int alltype) {
        if (!mDataManager.isLogin()) return;
        request(mDataManager.requestRedEnv(mDataManager.getUserType(), alltype));
    }

    /**
     * Both overloads share this path, so the threading, loading and error handling stay the same
     * for filtered and unfiltered loads.
     */
    private void request(Observable<BaseResponse<RedEnvResponse>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RedEnvResponse>() {
                    @Override
                    public void start(Disposable d) {
                        // The subscription is handed to BasePresenter through add as soon as it
                        // starts. It is paired with remove in disposable.
                        add(d);
                        if (getView() != null) getView().showLoading();
                    }

                    @Override
                    public void success(RedEnvResponse redEnvResponse) {
                        if (getView() != null) getView().onRedEnvResult(redEnvResponse);
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        // Only the exception's message reaches the view.
                        if (getView() != null) getView().error(e.getMessage());
                    }

                    @Override
                    public void disposable(Disposable d) {
                        // This is where loading ends, as the counterpart to showLoading in start.
                        remove(d);
                        if (getView() != null) getView().hideLoading();
                    }
                });
    }
}
