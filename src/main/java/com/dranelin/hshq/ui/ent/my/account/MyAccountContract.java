/*
 * Contract pairing the account screen's view, which receives the HR info save result, with a
 * presenter that saves HR info and an optional photo file.
 */
package com.dranelin.hshq.ui.ent.my.account;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.HR;

public interface MyAccountContract {

    interface View extends IBaseView {

        void onUploadHrInfoResult(Object object);

    }


    interface Presenter extends IBasePresenter {

        void uploadResumeExpect(HR info, String filePath);
    }

}
