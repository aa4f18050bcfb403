/*
 * Fetches a resume through the shared AppDataManager and reports back to the Contract view.
 * requestResume does nothing unless the user is logged in. When logged in, it subscribes once,
 * shows loading when the subscription starts and hides it when the subscription is disposed. It
 * then forwards either the result or the error message. Every callback checks getView first,
 * because the view may be gone by the time the response arrives.
 */
package com.dranelin.hshq.ui.trtc;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.ResumeInfo;

import io.reactivex.rxjava3.disposables.Disposable;

public class ResumePresenter extends BasePresenter<Contract.View> implements Contract.Presenter {
    private AppDataManager mDataManager;

    public ResumePresenter(Contract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestResume(Integer id) {
        if (mDataManager.isLogin()){
            mDataManager.requestResumeInfo(id)
                    .subscribe(new BaseObserver<ResumeInfo>() {

                        @Override
                        public void start(Disposable d) {
                            // Registers the subscription with the presenter so it is tracked;
                            // disposable below hands it back through remove.
                            add(d);
                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(ResumeInfo resumeInfo) {
                            if (getView() != null) {
                                getView().onResumeResult(resumeInfo);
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
}
