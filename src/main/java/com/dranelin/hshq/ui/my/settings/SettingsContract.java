/*
 * Defines the MVP pair for the settings screen: the view adds nothing to the base view, and the
 * presenter adds only logout.
 */
package com.dranelin.hshq.ui.my.settings;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;

public interface SettingsContract {

    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {
        void onLogout();
    }
}
