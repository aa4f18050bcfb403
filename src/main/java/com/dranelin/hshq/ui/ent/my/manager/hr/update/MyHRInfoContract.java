/*
 * Defines the MVP contract for the HR info screen: the presenter uploads the edited HR with a
 * photo path, fetches HR info and the company process step, and reports each result to its View
 * callback.
 */
package com.dranelin.hshq.ui.ent.my.manager.hr.update;

import androidx.annotation.Nullable;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.HR;
import com.dranelin.hshq.data.bean.ProcessResp;

public interface MyHRInfoContract {

    interface View extends IBaseView {

        void onUploadHrInfoResult(Object result);

        void onRequestHrInfoResult(@Nullable HR data);

        void onCompanyProcessResult(ProcessResp datas);
    }

    interface Presenter extends IBasePresenter {

        void uploadResumeExpect(HR data, String photo);

        void requestHrInfo(int page);

        void requestCompanyprocess();
    }
}
