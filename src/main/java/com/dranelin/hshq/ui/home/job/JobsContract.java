package com.dranelin.hshq.ui.home.job;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.data.bean.SearchJobParams;

import java.util.List;

public interface JobsContract {
    interface Presenter extends IBasePresenter {
        void requestJob(SearchJobParams params);
    }

    interface View extends IBaseView {
        /**
         * jobs is null when the request failed, and errorMsg then carries the error text.
         */
        void onJobResult(List<Job> jobs, String errorMsg);
    }
}
