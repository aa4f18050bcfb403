/*
 * Fetches one order's details by trade number and hands them to the result screen's view, but only
 * when the data manager reports a logged-in user. The observer ties each request to the presenter:
 * start adds the Disposable and shows loading, success passes the OrderInfo on, error passes the
 * response message, and disposable removes the subscription and hides loading. Every view call is
 * null-checked, because the view may already be gone when a network callback arrives.
 */
package com.dranelin.hshq.ui.my.recharge;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.OrderInfo;

import io.reactivex.rxjava3.disposables.Disposable;

public class ResultPresenter extends BasePresenter<ResultContract.View> implements ResultContract.Presenter {

    private AppDataManager mDataManager;

    public ResultPresenter(ResultContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestOrderInfo(String tradeNo) {
        // When logged out, the method returns without a request, so neither showLoading nor
        // hideLoading is called and the view gets no result.
        if (mDataManager.isLogin()) {
            mDataManager.requestOrder(tradeNo).subscribe(new BaseObserver<OrderInfo>() {
                @Override
                public void start(Disposable d) {
                    add(d);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(OrderInfo result) {
                    if (getView() != null) {
                        getView().onOrderInfoResult(result);
                    }
                }

                @Override
                public void error(NetException.ResponseException responseException) {
                    if (getView() != null) {
                        getView().error(responseException.msg);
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
