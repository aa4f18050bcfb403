/*
 * Pairs the invitation detail screen with its presenter: requestMyInterview loads one interview
 * for onMyInterviewResult, and the two edit requests send an operation code whose replies arrive
 * through the two edit callbacks.
 */
package com.dranelin.hshq.ui.my.interview.detail;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.InterviewEditResponse;
import com.dranelin.hshq.data.bean.MyInterviewResponese;

public interface InterviewsDetailContract {

    interface View extends IBaseView {

        void onMyInterviewResult(MyInterviewResponese object);

        void onRequestInterviewEdit(InterviewEditResponse object);

        void onrequestInterviewEditPerson(InterviewEditResponse object);
    }

    interface Presenter extends IBasePresenter {
        void requestMyInterview(int id);

        void requestInterviewEdit(int id, int operation);

        void requestInterviewEditPerson(int id, int operation);
    }
}
