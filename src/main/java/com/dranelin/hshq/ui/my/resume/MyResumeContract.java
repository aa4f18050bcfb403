/*
 * Pairs the resume screen's view, which receives a loaded ResumeInfo, with a presenter that starts
 * the resume query.
 */
package com.dranelin.hshq.ui.my.resume;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.ResumeInfo;

public interface MyResumeContract {

    interface View extends IBaseView {

        void onResumeInfoResult(ResumeInfo resumeInfo);
    }

    interface Presenter extends IBasePresenter {

        void queryResumeInfo();

    }
}
