/*
 * Empty view and presenter contracts for the enclosure screen. Neither adds a method to its base
 * interface.
 */
package com.dranelin.hshq.ui.my.enclosure;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;

public interface EnclosureContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }
}
