package com.dranelin.hshq.ui.my.follow;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.FollowEntity;

/**
 * Contract for the followed-enterprise screens; both FollowActivity and FollowFragment implement
 * View.
 */
public interface FollowContract {
    interface View extends IBaseView {
        void onQueryResult(FollowEntity result);

        void onDeleteResult(int itemId);
    }

    interface Presenter extends IBasePresenter {
        void requestQueryFollow(int page);

        /**
         * itemId, the id of the row's item, is echoed back through onDeleteResult so the
         * view can drop that item's row.
         */
        void requestDelete(Integer id, int itemId);
    }
}
