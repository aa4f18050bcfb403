/*
 * Declares the view callbacks and presenter requests for a viewer-message screen that can also
 * refresh a resume and report a job as looked at. Each presenter request has one matching success
 * callback in View.
 */
package com.dranelin.hshq.ui.message.seemes;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.LookMeResp;
import com.dranelin.hshq.data.bean.LookPerResponse;
import com.dranelin.hshq.data.bean.SuccessfulResponse;
import com.dranelin.hshq.ui.view.IRefresh;

public interface SeemeContract {
    interface View extends IBaseView, IRefresh {
        void onMessageResult(LookPerResponse result);

        void onRefreshResumeResult(SuccessfulResponse result);

        void onLookJobRead(LookMeResp result);
    }

    interface Presenter extends IBasePresenter {
        void requestMessage(int page);

        void requestRefreshResume(int eid);

        void requestLookJobRead(Integer id, Integer uid);
    }

}
