/*
 * Loads chatted-record pages and marks a message read through the shared AppDataManager, passing
 * results to the view only while getView() is non-null. Both requests run only when logged in;
 * otherwise nothing is sent and the view gets no callback. Each subscription is registered with
 * add in start and dropped with remove in disposable.
 */
package com.dranelin.hshq.ui.my.chatted;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.ApplyMsgResponse;
import com.dranelin.hshq.data.bean.ChattedResponse;
import com.dranelin.hshq.data.bean.MsgResult;

import io.reactivex.rxjava3.disposables.Disposable;

public class chattedListPresenter extends BasePresenter<ChattedListContract.View> implements ChattedListContract.Presenter {

    private AppDataManager mDataManager = AppDataManager.getInstance();

    public chattedListPresenter(ChattedListContract.View view) {
        super(view);
    }


    /**
     * Page 1 shows no loading indicator because the fragment's refresh spinner covers it. Later
     * pages show one from start until disposable. Both callbacks test page != 1, so a hide follows
     * only a show.
     */
    @Override
    public void requestChatted(int page) {

        if (mDataManager.isLogin()) {
            mDataManager.requestChatted(page).subscribe(new BaseObserver<ChattedResponse>() {
                @Override
                public void start(Disposable disposable) {
                    add(disposable);
                    if (getView() != null && page != 1) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(ChattedResponse chattedResponse) {

                    // The page number is not passed along, so the view decides from its own page
                    // state whether to replace or append.
                    if (getView() != null) {
                        getView().onChattedRecordResult(chattedResponse);
                    }

                }

                @Override
                public void error(NetException.ResponseException exception) {

                    if (getView() != null) {
                        // A failed first page stops the refresh spinner, a failed later page ends
                        // that load-more. Either reports the message.
                        getView().onRefreshError();

                        getView().error(exception.getMessage());
                    }
                }

                // Runs when the subscription ends, and hides the indicator under the same page
                // check used in start.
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

    /**
     * Sends the message id with the logged-in user's uid. On success the passed message object is
     * set to state 1 before the view is told, so a rebind at position sees the change. On error
     * only the message text is shown.
     */
    @Override
    public void requestRead(ApplyMsgResponse.ApplyMsg msg, int position) {

        if (mDataManager.isLogin()) {
            // getLoginInfo is read only after the login check above.
            mDataManager.requestReadApply(msg.getId(), mDataManager.getLoginInfo().getUid()).subscribe(new BaseObserver<MsgResult>() {
                @Override
                public void start(Disposable disposable) {
                    add(disposable);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(MsgResult o) {

                    if (getView() != null) {
                        msg.setState(1);
                        getView().onReadResult(msg.getJobId(), position, o);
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

    /**
     * Lets the fragment choose between requesting data and showing its login prompt.
     */
    @Override
    public boolean isLogin() {
        return mDataManager.isLogin();
    }
}
