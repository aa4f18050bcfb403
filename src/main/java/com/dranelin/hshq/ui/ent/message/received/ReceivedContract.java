/*
 * Pairs each presenter request with the view callback that receives its result, for the
 * received-resume list. The login check comes in through ILogin.
 */
package com.dranelin.hshq.ui.ent.message.received;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.RecMsgResponse;
import com.dranelin.hshq.ui.presenter.ILogin;

public interface ReceivedContract {
    interface View extends IBaseView {
        void onMessageResult(RecMsgResponse result);

        void onReadResult(RecMsgResponse.RecMsg msg, int position);

        void onMarkAllMessageReadResult();
    }

    interface Presenter extends IBasePresenter,ILogin {
        void requestMessage(int page);

        /**
         * The position is not used by the request itself and is handed back unchanged to
         * onReadResult.
         */
        void requestRead(RecMsgResponse.RecMsg msg, int position);

        void markAllMessageRead();
    }
}
