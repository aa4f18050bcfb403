/*
 * Defines the contract between the interview list fragments and InterviewedPresenter: the
 * presenter requests pages and read marks, and the view receives each result through a matching
 * callback.
 */
package com.dranelin.hshq.ui.my.interview.notice;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.InterviewMsgResponse;
import com.dranelin.hshq.data.bean.InviteMsgResponse;
import com.dranelin.hshq.ui.presenter.ILogin;
import com.dranelin.hshq.ui.view.IRefresh;

public interface InterviewedContract {

    interface View extends IBaseView, IRefresh {

        void onMessageResult(InterviewMsgResponse result);

        void onReadResult(InviteMsgResponse.InviteMsg msg, int position);

        void onReadAllResult();
    }

    interface Presenter extends IBasePresenter, ILogin {

        /**
         * state is the fixed filter each fragment passes: 0, 1 or 2.
         */
        void requestMessage(int page, int state);

        void requestRead(InviteMsgResponse.InviteMsg msg, int position);

        void requestReadAll();
    }
}
