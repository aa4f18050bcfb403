/*
 * Pairs the on-site job fair list screen with its presenter: search parameters go out through
 * requestJobfairList, and a response or error message returns through onRequestJobfairListResult.
 */
package com.dranelin.hshq.ui.home.jobfair.onsite;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.JobfairListResp;
import com.dranelin.hshq.data.bean.SearchJobfairParams;

public interface OnSiteFecruitmentContract {

    interface Presenter extends IBasePresenter {
        void requestJobfairList(SearchJobfairParams params);
    }

    interface View extends IBaseView {
        void onRequestJobfairListResult(JobfairListResp info, String message);
    }
}
