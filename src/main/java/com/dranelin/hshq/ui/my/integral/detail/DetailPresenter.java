/*
 * Fetches one page of integral detail records for the view and relays loading, result and error
 * events to it. A request is only made while the user is logged in; otherwise the call returns
 * without touching the view. The subscription is registered with the presenter when it starts and
 * removed in disposable(). The loading indicator is shown and hidden only for first-page requests,
 * so load-more does not put a loading state over the list. Every view call first checks that a
 * view is still attached.
 */
package com.dranelin.hshq.ui.my.integral.detail;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.IntegralDetailQueryParam;
import com.dranelin.hshq.data.bean.IntegralDetailResp;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

public class DetailPresenter extends BasePresenter<Contract.View> implements Contract.Presenter{

    /**
     * Shared data manager that both checks login and performs the request.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    public DetailPresenter(Contract.View view) {
        super(view);
    }

    @Override
    public void requestIntegralDetail(IntegralDetailQueryParam param) {
        // Returns before subscribing, so no loading, result or error callback reaches the view.
        if(!mDataManager.isLogin()){
            return;
        }
        final boolean firstPage = param.isFirstPage();
        mDataManager.requestIntegralDetail(param)
                .subscribe(new BaseObserver<IntegralDetailResp>() {
                    @Override
                    public void start(@NonNull Disposable disposable) {
                        // Paired with the remove call in disposable().
                        add(disposable);
                        if (getView() != null && param.isFirstPage()) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(IntegralDetailResp integralDetailResp) {
                        if (getView() != null) {
                            getView().onIntegralDetailResult(integralDetailResp);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException exception) {
                        if (getView() != null) {
                            // Only the message text is passed on; the exception object itself is
                            // not.
                            getView().error(exception.msg);
                        }
                    }

                    @Override
                    public void disposable(@NonNull Disposable disposable) {
                        remove(disposable);
                        // param is the activity's own query object, so isFirstPage() is read when
                        // the request is made. A refresh or load-more made in between would
                        // change what it returns here.
                        if (getView() != null && firstPage) {
                            getView().hideLoading();
                        }
                    }
                });

    }
}
