/*
 * Pairs the interview list screens with InterviewPresenter: requestMsg(page, type) asks for
 * invitation messages, which come back through onMsgResult.
 */
package com.dranelin.hshq.ui.my.interview;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.InviteMsgResponse;

public interface InterviewContract {

    interface View extends IBaseView {
        void onMsgResult(InviteMsgResponse response);
    }

    interface Presenter extends IBasePresenter {
        void requestMsg(int page, int type);
    }

}
