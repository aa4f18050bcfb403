/*
 * Drives the interview time screen's two network calls through AppDataManager and returns each
 * outcome to the view. Each observer registers its subscription with the base presenter and shows
 * loading in start, forwards success or error to the view, and unregisters and hides loading in
 * the disposable callback. The plan request supplies the ratio and balances, and the time exchange
 * runs only for a logged-in user.
 */
package com.dranelin.hshq.ui.my.envelopes.interview;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.RechargePlanResp;
import com.dranelin.hshq.data.bean.RechargeTimeResp;

import io.reactivex.rxjava3.disposables.Disposable;

public class TimePresenter extends BasePresenter<Contract.View> implements Contract.Presenter {
    /**
     * Shared data singleton, taken in the constructor.
     */
    private AppDataManager mDataManager;

    public TimePresenter(Contract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }


    @Override
    public void requestIntegral() {
        // Same plan request as the integral screen; here the view reads the time ratio and the
        // member's time from it.
        mDataManager.requestPlans()
                .subscribe(new BaseObserver<RechargePlanResp>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        // Each callback checks getView for null before calling into the view.
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(RechargePlanResp data) {
                        if (getView() != null) {
                            getView().onIntegralResult(data);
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
                        // Paired with the add in start; the loading indicator is hidden here
                        // rather than in success or error.
                        remove(d);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void requestExchange(int time) {
        // Without a login nothing is requested and no callback reaches the view.
        if (mDataManager.isLogin()) {
            // Sends the typed amount unchanged; no ratio check happens on this path.
            mDataManager.requestTimeExchange(time)
                    .subscribe(new BaseObserver<RechargeTimeResp>() {
                        @Override
                        public void start(Disposable d) {
                            add(d);
                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(RechargeTimeResp data) {
                            if (getView() != null) {
                                getView().onExchangeResult(data);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            if (getView() != null) {
                                // Reports the exception's msg field, whereas the plan request
                                // reports getMessage().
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
    }
}
