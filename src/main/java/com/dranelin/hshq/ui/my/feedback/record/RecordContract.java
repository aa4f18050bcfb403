/*
 * Pairs the feedback-record screen with its presenter. The view asks for a page by number and
 * receives that page's records through onRecordResult.
 */
package com.dranelin.hshq.ui.my.feedback.record;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.Feedback;

import java.util.List;

public interface RecordContract {
    interface View extends IBaseView {
        void onRecordResult(List<Feedback> result);
    }

    interface Presenter extends IBasePresenter {
        void requestRecord(int page);
    }
}
