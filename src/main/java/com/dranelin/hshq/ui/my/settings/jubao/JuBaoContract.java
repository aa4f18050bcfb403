/*
 * MVP pair for the form screen. The presenter loads account contact data and submits the form. The
 * view receives the contact name and phone, and the submit result.
 */
package com.dranelin.hshq.ui.my.settings.jubao;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;

public interface JuBaoContract {
    interface View extends IBaseView {
        void onAccountResult(String name, String phone);

        void onFeedBackResult(Object o);
    }

    interface Presenter extends IBasePresenter {
        void getAccount();

        void requestFeedBack(String targetUid, String name, String phone, String content, int type, String filePath);
    }
}
