/*
 * MVP pair for the about screen: the presenter checks a version string, and the view receives the
 * server's VersionResp.
 */
package com.dranelin.hshq.ui.my.settings.about;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.VersionResp;

public interface AboutUsContract {

    interface View extends IBaseView {
        void onUpdateVersionResult(VersionResp versionResponse);
    }

    interface Presenter extends IBasePresenter {
        void checkAppVersion(String version);
    }

}
