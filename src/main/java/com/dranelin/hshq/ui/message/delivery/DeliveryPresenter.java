/*
 * Loads the logged-in user's application records page by page and marks a single record read,
 * passing each result to the view. Both requests do nothing when logged out. Each one registers
 * its Disposable on start, removes it in disposable(), and checks that the view still exists
 * before every callback. Page one shows no loading indicator; later pages and read requests show
 * one on start and hide it in disposable().
 */
package com.dranelin.hshq.ui.message.delivery;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.ApplyMsgResponse;
import com.dranelin.hshq.data.bean.MsgResult;

import io.reactivex.rxjava3.disposables.Disposable;

public class DeliveryPresenter extends BasePresenter<DeliveryContract.View> implements DeliveryContract.Presenter {
    private AppDataManager mDataManager;

    public DeliveryPresenter(DeliveryContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestApplyRecord(final int page) {
        // When logged out no request is made and no view callback follows.
        if (mDataManager.isLogin()) {
            mDataManager.requestApply(page).subscribe(new BaseObserver<ApplyMsgResponse>() {
                @Override
                public void start(Disposable disposable) {
                    // Paired with remove() in disposable() below.
                    add(disposable);
                    // The page-one check keeps the loading indicator off during a pull-to-refresh.
                    if (getView() != null && page != 1) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(ApplyMsgResponse response) {
                    if (getView() != null)
                        getView().onRecordResult(response);
                }

                @Override
                public void error(NetException.ResponseException e) {
                    if (getView() != null) {
                        // The view stops the refresh spinner for a page-1 failure and marks
                        // load-more failed for a later one. Every failure still reports its message.
                        getView().onRefreshError();
                        getView().error(e.getMessage());
                    }
                }

                @Override
                public void disposable(Disposable disposable) {
                    remove(disposable);
                    if (getView() != null && page != 1) {
                        getView().hideLoading();
                    }
                }
            });
        }
    }

    @Override
    public void requestRead(ApplyMsgResponse.ApplyMsg msg, int position) {
        if (mDataManager.isLogin()) {
            // The record's id and the logged-in user's uid tell the server which message to mark
            // read.
            mDataManager.requestReadApply(msg.getId(), mDataManager.getLoginInfo().getUid()).subscribe(new BaseObserver<MsgResult>() {
                @Override
                public void start(Disposable disposable) {
                    add(disposable);
                    if (getView() != null)
                        getView().showLoading();
                }

                @Override
                public void success(MsgResult result) {
                    if (getView() != null) {
                        // State 1 is written on the list item itself, the same object the adapter
                        // holds, before the view redraws that position.
                        msg.setState(1);
                        getView().onReadResult(msg.getJobId(), position, result);
                    }
                }

                @Override
                public void error(NetException.ResponseException e) {
                    if (getView() != null)
                        getView().error(e.getMessage());
                }

                @Override
                public void disposable(Disposable disposable) {
                    remove(disposable);
                    if (getView() != null)
                        getView().hideLoading();
                }
            });
        }
    }

    /**
     * Lets the fragment check login without reaching the data manager.
     */
    @Override
    public boolean isLogin() {
        return mDataManager.isLogin();
    }
}
