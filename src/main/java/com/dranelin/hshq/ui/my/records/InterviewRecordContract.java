/*
 * Pairs an empty presenter interface with an empty view interface for the interview records
 * screen, adding nothing beyond the base contracts.
 */
package com.dranelin.hshq.ui.my.records;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;

public interface InterviewRecordContract {

    interface Presenter extends IBasePresenter {

    }

    interface View extends IBaseView {

    }
}
