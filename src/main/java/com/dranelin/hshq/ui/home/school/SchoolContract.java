/*
 * Pairs the school-recruitment screen with its presenter. The presenter's single requestInfo call
 * answers through the view's enterprise, job, combined-item or error callbacks.
 */
package com.dranelin.hshq.ui.home.school;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.Enterprise;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.data.bean.RecruitMultiItem;

import java.util.List;

public interface SchoolContract {

    interface View extends IBaseView {
        void onEnterpriseResult(List<Enterprise> ent);
        void onJobResult(List<Job> job);
        void onResult(List<RecruitMultiItem> items);
        void error();
    }

    interface Presenter extends IBasePresenter {
        void requestInfo();
    }
}
