/*
 * Pairs the invitation list's view with its presenter. The presenter fetches pages, marks all
 * messages read and reports login state; the view receives pages, the result of reading one item,
 * an interview edit response and the read-all completion.
 */
package com.dranelin.hshq.ui.ent.message.invite;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.InterviewEditResponse;
import com.dranelin.hshq.data.bean.InviteMsgResponse;
import com.dranelin.hshq.data.bean.MsgResult;

/**
 * The company's interview invitations list.
 */
public interface InviteContract {

    interface View extends IBaseView {
        void onMsgResult(InviteMsgResponse result);

        /**
         * The item and its list position come back together with the server result.
         */
        void onReadResult(InviteMsgResponse.InviteMsg item, int position, MsgResult result);

        void onRequestInterviewEdit(InterviewEditResponse result);

        void onMarkAllMessageReadResult();
    }

    interface Presenter extends IBasePresenter {
        /**
         * type 0 lists every invitation; other values filter by the invitation's state.
         */
        void requestMsg(int page, int type);

        void markAllMessageRead();

        /**
         * Lets the view check login before it acts.
         */
        boolean isLogin();
    }
}
