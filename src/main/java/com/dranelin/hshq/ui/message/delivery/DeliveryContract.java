/*
 * Pairs the presenter and view for the job-application message list. The presenter loads pages of
 * application records and marks one record read, and the view receives each page, or the result of
 * a read at a list position.
 */
package com.dranelin.hshq.ui.message.delivery;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.ApplyMsgResponse;
import com.dranelin.hshq.data.bean.MsgResult;
import com.dranelin.hshq.ui.presenter.ILogin;
import com.dranelin.hshq.ui.view.IRefresh;

public interface DeliveryContract {

    interface Presenter extends IBasePresenter, ILogin {
        void requestApplyRecord(int page);

        void requestRead(ApplyMsgResponse.ApplyMsg msg, int position);
    }

    interface View extends IBaseView, IRefresh {
        void onRecordResult(ApplyMsgResponse response);

        void onReadResult(Integer jobId, int position, MsgResult result);
    }

}
