/*
 * Loads one page of points data from AppDataManager and passes it to the view. Each request's
 * subscription is tracked from start until disposal, and a loading indicator is shown for that
 * span. Every view call is skipped when getView() returns null, so a response arriving after the
 * view is gone is dropped.
 */
package com.dranelin.hshq.ui.my.integral;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.IntegralResponse;
import com.dranelin.hshq.data.bean.PageConfig;

import io.reactivex.rxjava3.disposables.Disposable;

public class IntegralPresenter extends BasePresenter<IntegralContract.View> implements IntegralContract.Presenter {

    private AppDataManager mDataManager;

    public IntegralPresenter(IntegralContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestIntegral(PageConfig config) {
        // Only the page number from config is sent. The view keeps the PageConfig and reads
        // isFirstPage() itself when the result arrives.
        mDataManager.requestIntegrals(config.getPage()).subscribe(new BaseObserver<IntegralResponse>() {
            @Override
            public void start(Disposable d) {
                // The subscription is added to the presenter when it starts, and the disposable
                // callback below removes it again.
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(IntegralResponse response) {
                if (getView() != null) {
                    getView().onIntegralResult(response);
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
                // Undoes start: removes the subscription and hides the loading indicator.
                remove(d);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }
}
