/*
 * Empty presenter and view contracts pairing the recruitment-record screen with its presenter.
 */
package com.dranelin.hshq.ui.ent.my.records;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;

public interface InterviewRecordEnContract {

    interface Presenter extends IBasePresenter {

    }

    interface View extends IBaseView {

    }
}
