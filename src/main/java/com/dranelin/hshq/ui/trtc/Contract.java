/*
 * Pairs the resume screen's view, which receives a fetched ResumeInfo, with the presenter that
 * requests one by integer id.
 */
package com.dranelin.hshq.ui.trtc;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.ResumeInfo;

public interface Contract {
    interface View extends IBaseView {
        void onResumeResult(ResumeInfo info);
    }

    interface Presenter extends IBasePresenter {
        void requestResume(Integer id);
    }
}
