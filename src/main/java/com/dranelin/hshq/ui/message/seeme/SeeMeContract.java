/*
 * Declares the view and presenter sides of the viewer-message list. The presenter fetches a page
 * and marks one or all messages read, and the view receives each outcome through its matching
 * callback.
 */
package com.dranelin.hshq.ui.message.seeme;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.LookPerResponse;
import com.dranelin.hshq.data.bean.MsgResult;
import com.dranelin.hshq.ui.presenter.ILogin;
import com.dranelin.hshq.ui.view.IRefresh;

public interface SeeMeContract {
    interface View extends IBaseView, IRefresh {
        void onMessageResult(LookPerResponse result);

        /**
         * position is the row the user tapped, so the view can redraw it; id is the value the view
         * navigates with.
         */
        void onReadResult(Integer id, int position, MsgResult result);

        void onReadAllResult();
    }

    interface Presenter extends IBasePresenter, ILogin {
        void requestMessage(int page);

        void requestRead(LookPerResponse.LookPerMsg msg, int position);

        void requestReadAll();
    }

}
