/*
 * Fetches pages of bean records through AppDataManager and forwards the outcome to the view. The
 * two requestBean overloads differ only in whether a type filter is passed on. In each
 * subscription, start registers the Disposable and shows loading, and disposable unregisters it
 * and hides loading. Every callback checks getView() first, because the view may already be
 * detached when a response arrives.
 */
package com.dranelin.hshq.ui.my.envelopes.bean;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.BeanRecordResp;
import com.dranelin.hshq.data.bean.PageConfig;

import io.reactivex.rxjava3.disposables.Disposable;

public class BeanPresenter extends BasePresenter<Contract.View> implements Contract.Presenter {
    private AppDataManager mDataManager;

    public BeanPresenter(Contract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestBean(PageConfig pageConfig) {
        // When the user is not logged in, no request is made and the view gets no callback at all.
        if (!mDataManager.isLogin()) {
            return;
        }

        mDataManager.requestBeanRecord(pageConfig).subscribe(new BaseObserver<BeanRecordResp>() {
            @Override
            public void start(Disposable d) {
                // Registers the subscription with the base presenter. The remove call in
                // disposable undoes this.
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(BeanRecordResp data) {
                if (getView() != null) {
                    getView().onBeanResult(data);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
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

    @Override
    public void requestBean(PageConfig pageConfig,int type) {
        if (!mDataManager.isLogin()) {
            return;
        }

        // Same flow as the overload above, with the type filter passed to the data request.
        mDataManager.requestBeanRecord(pageConfig,type).subscribe(new BaseObserver<BeanRecordResp>() {
            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(BeanRecordResp data) {
                if (getView() != null) {
                    getView().onBeanResult(data);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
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
