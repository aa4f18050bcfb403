/*
 * Defines the chatted-list contract: the presenter loads pages by number and marks one message
 * read, and the view gets each page's result and, after a read, the job id, row position and
 * result.
 */
package com.dranelin.hshq.ui.my.chatted;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.ApplyMsgResponse;
import com.dranelin.hshq.data.bean.ChattedResponse;
import com.dranelin.hshq.data.bean.MsgResult;
import com.dranelin.hshq.ui.presenter.ILogin;
import com.dranelin.hshq.ui.view.IRefresh;

public interface ChattedListContract {

    interface View extends IBaseView, IRefresh {

        void onChattedRecordResult(ChattedResponse chattedResponse);

        void onReadResult(Integer id, int position, MsgResult result);
    }

    interface Presenter extends IBasePresenter, ILogin {

        void requestChatted(int page);

        void requestRead(ApplyMsgResponse.ApplyMsg msg, int position);
    }
}
