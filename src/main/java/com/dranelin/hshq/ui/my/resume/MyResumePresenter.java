/*
 * Fetches the resume from AppDataManager when a user is logged in and delivers it to the view,
 * with a loading state shown around the request.
 */
package com.dranelin.hshq.ui.my.resume;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.ResumeInfo;

import io.reactivex.rxjava3.disposables.Disposable;

public class MyResumePresenter extends BasePresenter<MyResumeContract.View> implements MyResumeContract.Presenter {

    private AppDataManager mDataManager = AppDataManager.getInstance();

    public MyResumePresenter(MyResumeContract.View view) {
        super(view);

        // The query starts as soon as the presenter is built, so the view gets its first result
        // without calling queryResumeInfo itself.
        queryResumeInfo();
    }

    @Override
    public void queryResumeInfo() {
        // With no login, no request is made, so the view gets no result, no loading state and no
        // error.
        if (mDataManager.isLogin()) {
            mDataManager.requestResumeInfo()
                    .subscribe(new BaseObserver<ResumeInfo>() {
                        @Override
                        public void start(Disposable d) {
                            // The subscription is tracked by the base presenter from start until
                            // disposal; every view call checks for null because the view may be
                            // gone when the response arrives.
                            add(d);
                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(ResumeInfo response) {
                            if (getView() != null) {
                                getView().onResumeInfoResult(response);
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
                            if (getView() != null) {
                                getView().hideLoading();
                            }
                        }
                    });
        }
    }
}
