/*
 * Implements InviteContract on the AppDataManager singleton. Each request returns silently when
 * the user is not logged in, so the view then gets no callback at all. Each observer adds its
 * Disposable to the presenter in start and removes it in disposable. Results and errors are
 * forwarded only while a view is attached. markAllMessageRead also shows loading in start and
 * hides it in disposable.
 */
package com.dranelin.hshq.ui.ent.message.invite;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.InviteMsgResponse;
import com.dranelin.hshq.data.bean.MsgResult;

import io.reactivex.rxjava3.disposables.Disposable;

public class InvitePresenter extends BasePresenter<InviteContract.View> implements InviteContract.Presenter {

    /**
     * Fetched once, in the constructor.
     */
    private AppDataManager mDataManager;

    public InvitePresenter(InviteContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestMsg(int page, int type) {
        // When the user is not logged in, no request is made and onMsgResult never fires.
        if (!mDataManager.isLogin()) return;
        mDataManager.requestInvited(page, type).subscribe(new BaseObserver<InviteMsgResponse>() {
            @Override
            public void start(Disposable disposable) {
                // Tracks the request in the presenter's disposables until disposable removes it.
                add(disposable);
            }

            @Override
            public void success(InviteMsgResponse response) {
                // The view may be gone by the time the response arrives, so it is checked first.
                if (getView() != null) {
                    getView().onMsgResult(response);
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
            }
        });
    }

    @Override
    public void markAllMessageRead() {
        if (!mDataManager.isLogin()) return;
        // id 0 marks every interview message of this user read.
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
                    public void success(MsgResult result) {
                        if (getView() != null) {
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
                        // The hideLoading here pairs with showLoading in start.
                        remove(disposable);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public boolean isLogin() {
        // Delegates to the data manager so views can ask before calling.
        return mDataManager.isLogin();
    }
}
