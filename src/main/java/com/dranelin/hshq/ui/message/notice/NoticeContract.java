/*
 * Contract for the paged notice-message list. The presenter loads pages, marks one or all messages
 * read, and reports the login state. The view receives each result and gets refresh handling
 * through IRefresh.
 */
package com.dranelin.hshq.ui.message.notice;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.InviteMsgResponse;
import com.dranelin.hshq.ui.presenter.ILogin;
import com.dranelin.hshq.ui.view.IRefresh;

public interface NoticeContract {

    interface View extends IBaseView,IRefresh {
        void onMessageResult(InviteMsgResponse data);

        /**
         * position is the adapter index given to requestRead, passed back unchanged so the view
         * can redraw that row.
         */
        void onReadResult(InviteMsgResponse.InviteMsg item,int position);

        void onReadAllResult();
    }

    interface Presenter extends IBasePresenter, ILogin {
        void requestMessage(int page);

        void requestRead(InviteMsgResponse.InviteMsg item,int position);

        void requestReadAll();
    }

}
