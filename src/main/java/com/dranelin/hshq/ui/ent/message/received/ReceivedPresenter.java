/*
 * Turns view requests into AppDataManager calls and routes each result back to
 * ReceivedContract.View. Each request subscribes a BaseObserver. Its start callback registers the
 * Disposable with add() and shows loading, and its disposable callback removes it with remove()
 * and hides loading. Success and error are forwarded to the view, and every view call is guarded
 * because getView() may return null. requestRead and markAllMessageRead share one read request,
 * and both do nothing when the user is not logged in.
 */
package com.dranelin.hshq.ui.ent.message.received;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.RecMsgResponse;

import io.reactivex.rxjava3.disposables.Disposable;

public class ReceivedPresenter extends BasePresenter<ReceivedContract.View> implements ReceivedContract.Presenter {
    /**
     * Obtained once in the constructor and used for every request and login check.
     */
    private AppDataManager mDataManager;

    public ReceivedPresenter(ReceivedContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestMessage(int page) {
        // The page number is passed straight through. The whole response goes to onMessageResult,
        // which makes the paging decisions.
        mDataManager.requestRecMsg(page).subscribe(new BaseObserver<RecMsgResponse>() {
            @Override
            public void start(Disposable disposable) {
                // add() and the matching remove() in disposable() keep the presenter's set of
                // subscriptions current, and showLoading is paired with hideLoading in the same
                // way.
                add(disposable);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(RecMsgResponse recMsgResponse) {
                if (getView() != null) {
                    getView().onMessageResult(recMsgResponse);
                }
            }

            @Override
            public void error(NetException.ResponseException responseException) {
                if (getView() != null) {
                    // Only the exception's message reaches the view.
                    getView().error(responseException.getMessage());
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

    @Override
    public void requestRead(RecMsgResponse.RecMsg msg, int position) {
        // When logged out nothing is sent, and the view gets neither loading nor a result.
        if (mDataManager.isLogin()) {
            // Sends the message id together with the logged-in user's uid. msg and position are
            // captured so success can hand them back to onReadResult unchanged.
            mDataManager.requestReadRecMsg(msg.getId(), mDataManager.getLoginInfo().getUid())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(Object o) {
                            if (getView() != null) {
                                getView().onReadResult(msg, position);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException responseException) {
                            if (getView() != null) {
                                getView().error(responseException.getMessage());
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
    public void markAllMessageRead() {
        if (mDataManager.isLogin()) {
            // Uses the same read request as requestRead, but with 0 in place of a message id.
            // Success is reported through onMarkAllMessageReadResult rather than onReadResult.
            mDataManager.requestReadRecMsg(0, mDataManager.getLoginInfo().getUid())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(Object o) {
                            if (getView() != null) {
                                getView().onMarkAllMessageReadResult();
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException responseException) {
                            if (getView() != null) {
                                getView().error(responseException.getMessage());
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
        // Exposed through ILogin so the views can check login before calling requestMessage.
        return mDataManager.isLogin();
    }
}
