/*
 * Loads interview messages and marks them read for the fragments that implement
 * InterviewedContract.View, using the shared AppDataManager instance. Each request subscribes a
 * BaseObserver that passes its Disposable to add in start and to remove in disposable. Every
 * callback checks getView() for null, so a response that arrives after the view is gone is
 * dropped. requestMessage reports through onMessageResult or onRefreshError. The two read calls
 * run only when logged in and report through onReadResult and onReadAllResult.
 */
package com.dranelin.hshq.ui.my.interview.notice;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.InterviewMsgResponse;
import com.dranelin.hshq.data.bean.InviteMsgResponse;
import com.dranelin.hshq.data.bean.MsgResult;

import io.reactivex.rxjava3.disposables.Disposable;

public class InterviewedPresenter extends BasePresenter<InterviewedContract.View> implements InterviewedContract.Presenter {

    /**
     * Taken from AppDataManager.getInstance() in the constructor; it sends every request and
     * answers the login check.
     */
    private AppDataManager mDataManager;

    public InterviewedPresenter(InterviewedContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestMessage(int page, int state) {
        // page and state go unchanged to requestInterview; success and error reach the view only
        // while it is still attached.
        mDataManager.requestInterview(page, state)
                .subscribe(new BaseObserver<InterviewMsgResponse>() {
                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                        // Page 1 runs under the pull-to-refresh spinner, so the loading indicator
                        // is shown only for later pages; disposable hides it under the same check.
                        if (getView() != null && page!=1) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(InterviewMsgResponse inviteMsgResponse) {
                        if (getView() != null) {
                            // Any page, empty or not, goes to onMessageResult, which decides
                            // between replacing and appending.
                            getView().onMessageResult(inviteMsgResponse);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException exception) {
                        if (getView() != null) {
                            // A page-1 failure stops the refresh spinner, a later page's failure
                            // ends that load-more. The error message is shown for any page.
                            getView().onRefreshError();
                            getView().error(exception.getMessage());
                        }
                    }

                    @Override
                    public void disposable(Disposable disposable) {
                        remove(disposable);
                        if (getView() != null && page!=1) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void requestRead(InviteMsgResponse.InviteMsg msg, int position) {
        // When logged out no request is sent and the view gets no callback.
        if (mDataManager.isLogin()) {
            mDataManager.requestReadNoticeMsg(msg.getId(), mDataManager.getLoginInfo().getUid())
                    .subscribe(new BaseObserver<MsgResult>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(MsgResult msgResult) {
                            if (getView() != null) {
                                // The state is set to 1 on the passed object only after the server
                                // accepts, and before the view is told to redraw that position.
                                msg.setState(1);
                                getView().onReadResult(msg, position);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException exception) {
                            if (getView() != null) {
                                getView().error(exception.getMessage());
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
    public void requestReadAll() {
        if (mDataManager.isLogin()) {
            // Uses the same read endpoint as requestRead but with 0 in place of a message id; on
            // success only onReadAllResult is called, with no message or position.
            mDataManager.requestReadNoticeMsg(0, mDataManager.getLoginInfo().getUid())
                    .subscribe(new BaseObserver<MsgResult>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(MsgResult msgResult) {
                            if (getView() != null) {
                                getView().onReadAllResult();
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException exception) {
                            if (getView() != null) {
                                getView().error(exception.getMessage());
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
    public boolean isLogin() {
        // Fragments call this before refreshing, so a logged-out user gets the login view instead
        // of a request.
        return mDataManager.isLogin();
    }
}
