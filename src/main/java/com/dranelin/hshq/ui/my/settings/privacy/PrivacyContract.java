/*
 * Declares the contract between the privacy screen and its presenter: the view gets one callback
 * when a request succeeds, while the presenter exposes getters for cached settings and calls that
 * change them.
 */
package com.dranelin.hshq.ui.my.settings.privacy;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;

public interface PrivacyContract {

    interface View extends IBaseView {

        void onOpenResult(Object object);
    }

    interface Presenter extends IBasePresenter {

        void requestOpenPrivacy(int state);

        boolean isOpen();

        int getUserType();

        boolean canDisplayRecommend();

        void putDisplayRecommend(boolean isDisplay);

        void requestPushMember(boolean enable);

        boolean requestPushMemberConfig();
    }
}
