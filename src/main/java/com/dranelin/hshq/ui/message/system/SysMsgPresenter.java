/*
 * Issues the system-message network calls through the AppDataManager singleton and forwards each
 * outcome to the attached view. Each call is skipped when the data manager reports no login. Each
 * subscription registers its Disposable with add on start and removes it with remove when
 * disposed. View callbacks sit behind a null check on getView, so results that arrive after the
 * view is detached are dropped. requestRead and requestReadAll use the same endpoint, with
 * read-all passing id 0.
 */
package com.dranelin.hshq.ui.message.system;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.MsgResult;
import com.dranelin.hshq.data.bean.SysMsgEntity;

import io.reactivex.rxjava3.disposables.Disposable;

public class SysMsgPresenter extends BasePresenter<SysMsgContract.View> implements SysMsgContract.Presenter {

    /**
     * Singleton source of login state, user type and uid for every request below.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    public SysMsgPresenter(SysMsgContract.View view) {
        super(view);
    }

    @Override
    public void requestMsg(int page) {
        // When logged out this returns without any view callback, so the caller must handle that
        // case itself, as onRefresh does.
        if (mDataManager.isLogin()) {
            // The user type is sent with the page, so which messages come back depends on the
            // logged-in user's type.
            mDataManager.requestSysMsg(page, mDataManager.getUserType())
                    .subscribe(new BaseObserver<SysMsgEntity>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                            // The loading indicator is shown only after page 1; a page-1 request
                            // relies on the refresh layout's spinner instead.
                            if (getView() != null && page != 1) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(SysMsgEntity msgResult) {
                            if (getView() != null) {
                                // The view decides between replacing and appending from its own
                                // PageConfig, not from this page argument.
                                getView().onMsgResult(msgResult);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException exception) {
                            if (getView() != null) {
                                // The view stops the refresh spinner for a failed page 1 and marks
                                // load-more failed for a later page. Every failure reports the error.
                                getView().onRefreshError();
                                getView().error(exception.getMessage());
                            }

                        }

                        @Override
                        public void disposable(Disposable disposable) {
                            remove(disposable);
                            // Mirrors start: the indicator is hidden only for the pages where it
                            // was shown.
                            if (getView() != null && page != 1) {
                                getView().hideLoading();
                            }
                        }
                    });
        }
    }

    @Override
    public void requestRead(SysMsgEntity.SysMsg msg, int position) {
        if (mDataManager.isLogin()) {
            // Sends the message id together with the logged-in user's uid.
            mDataManager.requestReadSysMsg(msg.getId(), mDataManager.getLoginInfo().getUid())
                    .subscribe(new BaseObserver<MsgResult>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(MsgResult result) {
                            if (getView() != null) {
                                // The message passed in is the adapter's own item, so setting
                                // state 1 here changes that row's data before the view repaints it
                                // at position; this happens only while a view is attached.
                                msg.setState(1);
                                getView().onReadResult(msg.getId(), position, result);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException exception) {
                            if (getView() != null) {
                                // A failed read leaves the message state untouched, so the row
                                // stays as it was and only the error message is shown.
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
            // Id 0 goes in place of a message id on the single-read endpoint to mark all messages
            // read.
            mDataManager.requestReadSysMsg(0, mDataManager.getLoginInfo().getUid())
                    .subscribe(new BaseObserver<MsgResult>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(MsgResult result) {
                            if (getView() != null) {
                                // The MsgResult is not passed on; the view marks its rows read
                                // locally.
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
        // Lets the view check login before it changes its page state, since requestMsg does
        // nothing when logged out.
        return mDataManager.isLogin();
    }
}
