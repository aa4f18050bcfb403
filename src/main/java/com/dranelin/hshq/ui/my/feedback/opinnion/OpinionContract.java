/*
 * Pairs the suggestion form's view, which receives prefilled contacts and the submit result, with
 * a presenter that loads the account and sends feedback.
 */
package com.dranelin.hshq.ui.my.feedback.opinnion;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;

/**提交建议界面契约
 *
 */
public interface OpinionContract {

    interface View extends IBaseView {
        void onAccountResult(String name, String phone);

        void onFeedBackResult(Object o);
    }

    interface Presenter extends IBasePresenter {
        void getAccount();

        void requestFeedBack(String contacts, String phone, String suggest, int type, String file);
    }
}
