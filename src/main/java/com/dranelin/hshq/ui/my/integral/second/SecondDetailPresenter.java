/*
 * Requests one page of second-level referrals for a uid and relays loading, result and error
 * events to the view, doing nothing while logged out. The subscription is added to the presenter
 * when it starts and removed in disposable(), where the loading indicator is also hidden. Each
 * view call first checks that a view is still attached.
 */
package com.dranelin.hshq.ui.my.integral.second;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.IntegralSecondResponse;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

public class SecondDetailPresenter extends BasePresenter<SecondDetailContract.View> implements SecondDetailContract.Presenter {

    private AppDataManager mDataManager = AppDataManager.getInstance();

    public SecondDetailPresenter(SecondDetailContract.View view) {
        super(view);
    }

    @Override
    public void requestSecondRecom(Integer page, int uid) {
        // Returns before subscribing, so no loading or result callback reaches the view.
        if (!mDataManager.isLogin()){
            return;
        }
        mDataManager.requestSecondRecom(page, uid)
                .subscribe(new BaseObserver<IntegralSecondResponse>() {
                    @Override
                    public void start(@NonNull Disposable disposable) {
                        add(disposable);
                        // Loading is shown for every page, load-more included.
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(IntegralSecondResponse integralResponse) {
                        if (getView() != null) {
                            getView().onSecondRecomResult(integralResponse);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException exception) {
                        if (getView() != null) {
                            // Only the exception's message text is passed on.
                            getView().error(exception.getMessage());
                        }
                    }

                    @Override
                    public void disposable(@NonNull Disposable disposable) {
                        remove(disposable);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });

    }
}
