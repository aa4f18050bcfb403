/*
 * Fetches pages of notice messages and marks messages read through AppDataManager, reporting each
 * outcome to NoticeContract.View. All three requests add their Disposable in start and remove it
 * when the subscription ends. Every callback first checks that the view is still attached.
 * Mark-read requests are sent only while logged in; otherwise they do nothing and the view gets no
 * callback.
 */
package com.dranelin.hshq.ui.message.notice;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.InviteMsgResponse;
import com.dranelin.hshq.data.bean.MsgResult;

import io.reactivex.rxjava3.disposables.Disposable;

public class NoticePresenter extends BasePresenter<NoticeContract.View> 
        implements NoticeContract.Presenter {
    private AppDataManager mDataManager;

    public NoticePresenter(NoticeContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestMessage(int page) {
        // No schedulers are applied here, so callbacks run on whatever thread requestNoticeMsg
        // delivers on.
        mDataManager.requestNoticeMsg(page)
                .subscribe(new BaseObserver<InviteMsgResponse>() {
                    @Override
                    public void success(InviteMsgResponse inviteMsgResponse) {
                        if (getView() != null) {
                            getView().onMessageResult(inviteMsgResponse);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            // A page 1 error also stops the refresh state. The error message is
                            // reported for every page.
                            if (page == 1) {
                                getView().onRefreshError();
                            }
                            getView().error(e.getMessage());
                        }
                    }

                    @Override
                    public void start(Disposable d) {
                        add(d);
                        // The opposite of the new-job search: the loading indicator appears only
                        // for pages after the first.
                        if (getView() != null && page != 1) {
                            getView().showLoading();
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
    public void requestRead(InviteMsgResponse.InviteMsg item, int position) {
        if (mDataManager.isLogin()) {
            // getLoginInfo is read only after isLogin has returned true.
            mDataManager.requestReadNoticeMsg(item.getId(), mDataManager.getLoginInfo().getUid())
                    .subscribe(new BaseObserver<MsgResult>() {
                        @Override
                        public void success(MsgResult msgResult) {
                            if (getView() != null) {
                                // The state is set on the same object the fragment took from its
                                // adapter, which is why notifyItemChanged shows the change. It is
                                // set only while the view is attached.
                                item.setState(1);
                                getView().onReadResult(item, position);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            if (getView() != null) {
                                getView().error(e.getMessage());
                            }
                        }

                        @Override
                        public void start(Disposable d) {
                            add(d);
                            if (getView() != null) {
                                getView().showLoading();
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
            // Sends id 0 through the same call that requestRead uses with a single item's id.
            mDataManager.requestReadNoticeMsg(0, mDataManager.getLoginInfo().getUid())
                    .subscribe(new BaseObserver<MsgResult>() {
                        @Override
                        public void success(MsgResult msgResult) {
                            if (getView() != null) {
                                // No item state is changed here; the view updates its rows itself.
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
                        public void start(Disposable d) {
                            add(d);
                            if (getView() != null) {
                                getView().showLoading();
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
     * The fragment's onRefresh uses this to choose between loading messages and showing the login
     * view.
     */
    @Override
    public boolean isLogin() {
        return mDataManager.isLogin();
    }
}
