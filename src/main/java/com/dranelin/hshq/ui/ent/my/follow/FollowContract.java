/*
 * Shared by BeFollowActivity and CollectionFragment: both request pages with requestBeFollow and a
 * PageConfig, and receive each page through onBeFollowResult.
 */
package com.dranelin.hshq.ui.ent.my.follow;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.BeFollowResponse;
import com.dranelin.hshq.data.bean.PageConfig;

public interface FollowContract {

    interface View extends IBaseView {
        void onBeFollowResult(BeFollowResponse result);
    }

    interface Presenter extends IBasePresenter {
        void requestBeFollow(PageConfig pageConfig);
    }
}
