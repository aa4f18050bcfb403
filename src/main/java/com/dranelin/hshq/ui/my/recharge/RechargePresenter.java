/*
 * Loads plans, places orders and queries orders for the recharge screen through the AppDataManager
 * singleton. Each of the four requests returns at once when no user is logged in, so the view then
 * gets no callback, no loading indicator and no error. Otherwise it subscribes a BaseObserver
 * whose start adds the subscription and shows loading, whose success passes the result to the
 * matching view callback, whose error shows the exception's message, and whose disposable removes
 * the subscription and hides loading. Every view call checks getView() for null first.
 */
package com.dranelin.hshq.ui.my.recharge;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.OrderInfo;
import com.dranelin.hshq.data.bean.RechargePlan;
import com.dranelin.hshq.data.bean.RechargePlanResp;
import com.dranelin.hshq.data.bean.WechatOrderResp;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public class RechargePresenter extends BasePresenter<RechargeContract.View> implements RechargeContract.Presenter {
    private final AppDataManager mDataManager = AppDataManager.getInstance();

    public RechargePresenter(RechargeContract.View view) {
        super(view);
    }

    @Override
    public void requestPlans() {
        // Without a login no plans arrive, so mRechargeResp in BeanRechargeActivity stays null and
        // payment stays blocked.
        if (!mDataManager.isLogin()) {
            return;
        }
        // Used only to change the response before the observer sees it; plans are touched only
        // when the code is 0.
        mDataManager.requestPlans().flatMap(response -> {
            if (response.getCode() == 0) {
                // A null list is replaced so that the custom item can still be appended; for
                // example, a server with no plans yields a list holding only that item, which
                // comes last.
                if (response.getData().getPlans() == null) {
                    response.getData().setPlans(new ArrayList<>());
                }
                // 添加自定义 item
                response.getData().getPlans().add(new RechargePlan(0, 0));
            }
            return Observable.just(response);
        }).subscribe(new BaseObserver<RechargePlanResp>() {
            @Override
            public void start(Disposable disposable) {
                // Paired with remove in disposable, which also hides the loading shown here.
                add(disposable);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(RechargePlanResp rechargePlanResp) {
                if (getView() != null) {
                    getView().onPlanResult(rechargePlanResp);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
                    // Server and network errors reach the user only as this message.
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
    }

    @Override
    public void requestCreateOrder(Integer planId, int price, int payMethod) {
        if (!mDataManager.isLogin()) {
            return;
        }
        mDataManager.requestCreateOrder(planId, price, payMethod).subscribe(new BaseObserver<WechatOrderResp>() {
            @Override
            public void start(Disposable disposable) {
                add(disposable);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(WechatOrderResp orderResp) {
                if (getView() != null) {
                    // BeanRechargeActivity keeps the trade number from this response and starts
                    // the WeChat payment.
                    getView().onOrderResult(orderResp);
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
    }

    @Override
    public void requestPayByHb(Integer planId, int price, int payMethod) {
        if (!mDataManager.isLogin()) {
            return;
        }
        // An hb payment settles here and answers with the finished OrderInfo, with no later query.
        mDataManager.requestPayByHb(planId, price, payMethod).subscribe(new BaseObserver<OrderInfo>() {
            @Override
            public void start(Disposable disposable) {
                add(disposable);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(OrderInfo orderInfo) {
                if (getView() != null) {
                    getView().onHbPayResult(orderInfo);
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
    }

    @Override
    public void requestOrderInfo(String tradeNo) {
        if (!mDataManager.isLogin()) {
            return;
        }
        // Called from BeanRechargeActivity.onResume with the trade number of a pending WeChat
        // order.
        mDataManager.requestOrder(tradeNo).subscribe(new BaseObserver<OrderInfo>() {
            @Override
            public void start(Disposable disposable) {
                add(disposable);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(OrderInfo orderInfo) {
                if (getView() != null) {
                    getView().onOrderInfoResult(orderInfo);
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
    }
}
