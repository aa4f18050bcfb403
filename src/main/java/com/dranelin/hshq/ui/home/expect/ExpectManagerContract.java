/*
 * Pairs the expectation screen with its presenter: the presenter fetches data and hands the resume
 * back through onExpectResult.
 */
package com.dranelin.hshq.ui.home.expect;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.ResumeInfo;

public interface ExpectManagerContract {
    interface View extends IBaseView {
        void onExpectResult(ResumeInfo result);
    }

    interface Presenter extends IBasePresenter {
        void getExpect();

        void requestAccountInfo();
    }
}
