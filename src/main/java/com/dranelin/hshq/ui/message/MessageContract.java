package com.dranelin.hshq.ui.message;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;

/**
 * The messages tabs: their conversations can all be marked read at once.
 */
public interface MessageContract {

    interface View extends IBaseView {
        void onReadAllResult();
    }

    interface Presenter extends IBasePresenter {
        void requestReadAll();

        boolean isLogin();
    }
}
