/*
 * Loads one page of interview invitations of a given type from the AppDataManager singleton and
 * reports it to the bound view. The request starts only when the user is logged in; otherwise the
 * call returns without showing loading or any result. In the observer, start tracks the
 * subscription and shows loading, and success and error pass the outcome on. Disposable then
 * untracks it and hides loading. Each view call first checks getView() for null, so a reply that
 * arrives with no view attached is dropped.
 */
package com.dranelin.hshq.ui.my.interview;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.InviteMsgResponse;

import io.reactivex.rxjava3.disposables.Disposable;

public class InterviewPresenter extends BasePresenter<InterviewContract.View> implements InterviewContract.Presenter {

    private AppDataManager mDataManager;

    public InterviewPresenter(InterviewContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestMsg(int page, int type) {
        if (mDataManager.isLogin()) {
            mDataManager.requestInvited(page, type).subscribe(new BaseObserver<InviteMsgResponse>() {

                @Override
                public void start(Disposable disposable) {
                    // Registered with the base presenter; the disposable callback below removes
                    // the same handle.
                    add(disposable);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(InviteMsgResponse interviewEntity) {
                    if (getView() != null) {
                        getView().onMsgResult(interviewEntity);
                    }
                }

                @Override
                public void error(NetException.ResponseException e) {
                    if (getView() != null) {
                        getView().error(e.getMessage());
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
}
