/*
 * Contract for TaskFragment. Its presenter only supplies the user type that decides where the
 * resume button leads.
 */
package com.dranelin.hshq.ui.my.envelopes.task;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;

public interface TaskContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
        int getUserType();
    }
}
