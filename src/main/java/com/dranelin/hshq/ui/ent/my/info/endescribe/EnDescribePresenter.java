/*
 * Sends an advantage record to the server through the shared AppDataManager and reports the
 * outcome to the attached view. Each request tracks its subscription with the presenter's add and
 * remove. It shows loading when the request starts and hides it when the subscription is disposed.
 * Every callback checks getView for null, since the view can be gone by the time the response
 * arrives.
 */
package com.dranelin.hshq.ui.ent.my.info.endescribe;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.Advantage;

import io.reactivex.rxjava3.disposables.Disposable;

public class EnDescribePresenter extends BasePresenter<EnDescribeContract.View> implements EnDescribeContract.Presenter {

    private final AppDataManager mDataManager;

    public EnDescribePresenter(EnDescribeContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void uploadAdvantageInfo(Advantage advantage) {
        // When the user is not logged in nothing is sent and the view gets no callback, not even
        // loading.
        if (mDataManager.isLogin()) {
            mDataManager.uploadAdvantageInfo(advantage).subscribe(new BaseObserver<Object>() {
                @Override
                public void start(Disposable disposable) {
                    add(disposable);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(Object data) {
                    if (getView() != null) {
                        getView().onUploadResult(data);
                    }
                }

                @Override
                public void error(NetException.ResponseException e) {
                    if (getView() != null) {
                        // The view gets the exception's toString text as its error message.
                        getView().error(e.toString());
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

    @Override
    public void deleteInfo(Integer id) {
    }
}
