/*
 * Pairs the company-info view, which receives the saved EntCenterInfo, with a presenter that takes
 * the EntParams to save.
 */
package com.dranelin.hshq.ui.ent.my.manager.hr.company;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.EntCenterInfo;
import com.dranelin.hshq.data.bean.EntParams;

/**
 * Description: HR 企业简介
 */

public interface HRCompanyInfoContract {
    interface View extends IBaseView {
        void onSaveResult(EntCenterInfo info);
    }

    interface Presenter extends IBasePresenter {
        void requestSave(EntParams info);
    }
}
