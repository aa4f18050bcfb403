/*
 * Serves the envelope task page; its one query returns the user type read straight from the
 * AppDataManager singleton.
 */
package com.dranelin.hshq.ui.my.envelopes.task;

import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;

public class TaskPresenter extends BasePresenter<TaskContract.View> implements TaskContract.Presenter {

    public TaskPresenter(TaskContract.View view) {
        super(view);
    }

    @Override
    public int getUserType() {
        return AppDataManager.getInstance().getUserType();
    }
}
