/*
 * Performs the network calls behind the viewer-message list: fetching a page, marking one message
 * read and marking all read. Each call subscribes a BaseObserver that registers its Disposable
 * with the base presenter on start and removes it when disposed. It checks getView() for null
 * before each view call, so a detached view is skipped. The read requests run only when
 * AppDataManager reports a login.
 */
package com.dranelin.hshq.ui.message.seeme;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.LookPerResponse;
import com.dranelin.hshq.data.bean.MsgResult;

import io.reactivex.rxjava3.disposables.Disposable;

public class SeeMePresenter extends BasePresenter<SeeMeContract.View> implements SeeMeContract.Presenter {

    /**
     * Shared singleton data source; it also supplies the login state and the uid used by the read
     * requests.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    public SeeMePresenter(SeeMeContract.View view) {
        super(view);
    }

    @Override
    public void requestMessage(int page) {
        mDataManager.requestSeeMe(page).subscribe(new BaseObserver<LookPerResponse>() {
            @Override
            public void start(Disposable d) {
                add(d);
                // Page 1 gets no loading dialog here, because the fragment's refresh spinner
                // covers it; only load-more pages get one. The same check in disposable keeps show
                // and hide paired.
                if (getView() != null && page != 1) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(LookPerResponse result) {
                if (getView() != null) {
                    getView().onMessageResult(result);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
                    // The view stops the refresh spinner for a page 1 failure and marks load-more
                    // failed for a later page. Every failure shows the message.
                    getView().onRefreshError();
                    getView().error(e.getMessage());
                }
            }

            @Override
            public void disposable(Disposable d) {
                remove(d);
                if (getView() != null && page != 1) {
                    getView().hideLoading();
                }
            }
        });
    }

    @Override
    public void requestRead(LookPerResponse.LookPerMsg msg, int position) {
        // When logged out, the call returns without any callback, so the view neither navigates
        // nor shows an error.
        if (mDataManager.isLogin()) {
            mDataManager.requestReadSeeMe(msg.getId(), mDataManager.getLoginInfo().getUid()).subscribe(new BaseObserver<MsgResult>() {
                @Override
                public void start(Disposable d) {
                    add(d);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(MsgResult result) {
                    if (getView() != null) {
                        // Changes the same object the adapter holds, so the row redrawn in
                        // onReadResult shows the read state. The entId, not the message id, is
                        // passed on for navigation.
                        msg.setState(1);
                        getView().onReadResult(msg.getEntId(), position, result);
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

    @Override
    public void requestReadAll() {
        if (mDataManager.isLogin()) {
            // Uses the same read endpoint as requestRead, with 0 in place of a message id. No item
            // state is changed here; the view updates its rows in onReadAllResult.
            mDataManager.requestReadSeeMe(0, mDataManager.getLoginInfo().getUid()).subscribe(new BaseObserver<MsgResult>() {
                @Override
                public void start(Disposable d) {
                    add(d);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(MsgResult result) {
                    if (getView() != null) {
                        getView().onReadAllResult();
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

    /**
     * Lets the fragment choose between loading data and showing the login prompt.
     */
    @Override
    public boolean isLogin() {
        return mDataManager.isLogin();
    }

}
