/*
 * Pairs a presenter that loads paged system messages and marks one message or all of them read
 * with a view that gets each page, each single-read result and a read-all completion, plus the
 * login and refresh hooks of its parent interfaces.
 */
package com.dranelin.hshq.ui.message.system;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.MsgResult;
import com.dranelin.hshq.data.bean.SysMsgEntity;
import com.dranelin.hshq.ui.presenter.ILogin;
import com.dranelin.hshq.ui.view.IRefresh;

public interface SysMsgContract {

    interface Presenter extends IBasePresenter, ILogin {
        void requestMsg(int page);

        void requestRead(SysMsgEntity.SysMsg msg, int position);

        void requestReadAll();
    }

    interface View extends IBaseView, IRefresh {
        void onMsgResult(SysMsgEntity result);

        void onReadResult(Integer id, int position, MsgResult result);

        void onReadAllResult();
    }
}
