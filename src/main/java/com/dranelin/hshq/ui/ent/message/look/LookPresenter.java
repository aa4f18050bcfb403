/*
 * Turns the view's requests into AppDataManager network calls and reports each outcome back to
 * LookContract.View. Every call subscribes a BaseObserver. Its start callback registers the
 * disposable and shows loading, and its disposable callback removes it and hides loading. Success
 * and error are forwarded only while getView() is non-null. The three read calls all go through
 * requestReadLookEntMsg with a message id and the logged-in user's uid, and when the user is
 * logged out they are skipped with no callback.
 */
package com.dranelin.hshq.ui.ent.message.look;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.LookEntMsgResponse;
import com.dranelin.hshq.data.bean.LookEntMsgResponses;

import io.reactivex.rxjava3.disposables.Disposable;

public class LookPresenter extends BasePresenter<LookContract.View> implements LookContract.Presenter {
    /**
     * Shared singleton data source; every request in this presenter goes through it.
     */
    private AppDataManager mDataManager;

    public LookPresenter(LookContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestMessage(int nextPage) {
        // Fetches one LookEntMsgResponse for the page and hands it to onMessageResult. On failure,
        // only the error's message text reaches the view.
        mDataManager.requestLookEntMsg(nextPage).subscribe(new BaseObserver<LookEntMsgResponse>() {

            @Override
            public void start(Disposable disposable) {
                // Registering the disposable keeps hold of the in-flight call; disposable()
                // removes it again.
                add(disposable);
                // The view may be detached before a callback runs, so every view call in this
                // presenter is null-guarded.
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(LookEntMsgResponse result) {
                if (getView() != null) {
                    getView().onMessageResult(result);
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
                // Pairs with start: the subscription is dropped from the tracked set and the
                // loading indicator shown there is hidden.
                remove(disposable);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });

    }

    @Override
    public void requestMessages(int nextPage) {
        // Follows the same observer pattern for the paged list, passing the activity's page number
        // straight through.
        mDataManager.requestLookEntMsgs(nextPage).subscribe(new BaseObserver<LookEntMsgResponses>() {

            @Override
            public void start(Disposable disposable) {
                add(disposable);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(LookEntMsgResponses result) {
                if (getView() != null) {
                    getView().onMessagesResult(result);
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


    @Override
    public void requestReadMsg(LookEntMsgResponses.LookEntMsg item, int position) {
        // getLoginInfo() is only read after isLogin() succeeds. When the user is logged out the
        // call is dropped and the view hears nothing.
        if (mDataManager.isLogin()) {
            // The item's look_id tells the server which record was read, and the user's uid tells
            // it who read it.
            mDataManager.requestReadLookEntMsg(item.getLook_id(), mDataManager.getLoginInfo().getUid()).subscribe(new BaseObserver<Object>() {

                @Override
                public void start(Disposable disposable) {
                    add(disposable);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(Object result) {
                    if (getView() != null) {
                        // The item is the adapter's own row object, so flagging it read changes
                        // what the row shows on its next bind. The flag is only set while the view
                        // is still attached.
                        item.setIsRead(1);
                        getView().onLookJobRead(result);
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

    @Override
    public void requestReadMsgAll(int id, int position) {
        if (mDataManager.isLogin()) {
            // Uses the caller's id as the message id; the activity passes 0.
            mDataManager.requestReadLookEntMsg(id, mDataManager.getLoginInfo().getUid()).subscribe(new BaseObserver<Object>() {

                @Override
                public void start(Disposable disposable) {
                    add(disposable);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(Object result) {
                    if (getView() != null) {
                        // Reports the same way as a single read, so the activity reloads its list
                        // rather than marking rows locally.
                        getView().onLookJobRead(result);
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

    @Override
    public void markAllMessageRead() {
        if (mDataManager.isLogin()) {
            // Sends the fixed id 0 with the user's uid, the same request the activity's clear
            // button makes through requestReadMsgAll.
            mDataManager.requestReadLookEntMsg(0, mDataManager.getLoginInfo().getUid()).subscribe(new BaseObserver<Object>() {

                @Override
                public void start(Disposable disposable) {
                    add(disposable);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(Object result) {
                    if (getView() != null) {
                        // Unlike the other read calls, success goes to onMarkAllMessageReadResult,
                        // where the view marks its loaded rows read in place.
                        getView().onMarkAllMessageReadResult();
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

    @Override
    public boolean isLogin() {
        // The activity checks this before each refresh, so no list request is made while the user
        // is logged out.
        return mDataManager.isLogin();
    }

}
