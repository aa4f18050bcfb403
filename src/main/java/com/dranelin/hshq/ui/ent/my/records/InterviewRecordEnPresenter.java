/*
 * Presenter for the recruitment-record screen, which only passes its view to BasePresenter and
 * adds no behaviour.
 */
package com.dranelin.hshq.ui.ent.my.records;

import com.dranelin.common.presenter.BasePresenter;

public class InterviewRecordEnPresenter extends BasePresenter<InterviewRecordEnContract.View> implements InterviewRecordEnContract.Presenter{

    public InterviewRecordEnPresenter(InterviewRecordEnContract.View view) {
        super(view);
    }


}
