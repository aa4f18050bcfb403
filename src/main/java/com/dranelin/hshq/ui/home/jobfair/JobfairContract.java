package com.dranelin.hshq.ui.home.jobfair;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.JobfairListResp;
import com.dranelin.hshq.data.bean.SearchJobfairParams;

public interface JobfairContract {
    interface Presenter extends IBasePresenter {

       void requestJobfairList(SearchJobfairParams params);
    }

    interface View extends IBaseView {
        /**
         * result is null on failure, and msg then carries the error message.
         */
        void onRequestJobfairListResult(JobfairListResp result, String msg);
    }
}
