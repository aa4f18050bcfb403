/*
 * Declares the view callbacks and presenter requests for this package's paged message list. The
 * presenter also exposes ILogin, which the fragment checks before requesting. Requests such as
 * requestMessage, requestReadMsg and markAllMessageRead are answered through the matching View
 * callbacks.
 */
package com.dranelin.hshq.ui.ent.message.look;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.LookEntMsgResponse;
import com.dranelin.hshq.data.bean.LookEntMsgResponses;
import com.dranelin.hshq.ui.presenter.ILogin;

public interface LookContract {

    interface View extends IBaseView {

        void onMessageResult(LookEntMsgResponse result);

        void onMessagesResult(LookEntMsgResponses result);

        /**
         * Receives back the item and position given to requestReadMsg, so the view can redraw that
         * row.
         */
        void onReadResult(LookEntMsgResponses.LookEntMsg item, int position);

        void onLookJobRead(Object result);

        void onMarkAllMessageReadResult();

    }

    interface Presenter extends IBasePresenter, ILogin {

        void requestMessage(int page);

        void requestMessages(int page);

        void requestReadMsg(LookEntMsgResponses.LookEntMsg item, int position);

        void requestReadMsgAll(int id, int position);

        void markAllMessageRead();

    }

}
