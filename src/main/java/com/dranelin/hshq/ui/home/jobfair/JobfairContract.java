package com.dranelin.hshq.ui.home.jobfair;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.JobfairListResp;
import com.dranelin.hshq.data.bean.SearchJobfairParams;

public interface JobfairContract {
    interface Presenter extends IBasePresenter {

       void requestJobfairList(SearchJobfairParams hotCompany);
    }

    interface View extends IBaseView {
        /**
         * hotCompanyInfo is null on failure, and msg then carries the error message.
         */
        void onRequestJobfairListResult(JobfairListResp hotCompanyInfo, String msg);
    }
}
