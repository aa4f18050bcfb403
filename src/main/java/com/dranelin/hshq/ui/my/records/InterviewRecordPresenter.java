/*
 * Presenter for the interview records screen. It only passes its view to BasePresenter and
 * declares no requests of its own.
 */
package com.dranelin.hshq.ui.my.records;

import com.dranelin.common.presenter.BasePresenter;

public class InterviewRecordPresenter extends  BasePresenter<InterviewRecordContract.View>  implements InterviewRecordContract.Presenter {
    public InterviewRecordPresenter(InterviewRecordContract.View view) {
        super(view);
    }
}
