package com.dranelin.hshq.ui.my.collect;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.CollectEntity;
import com.dranelin.hshq.ui.view.IRefresh;

public interface CollectContract {

    interface View extends IBaseView, IRefresh {

        void onCollectionResult(CollectEntity collectEntity);

        /**
         * Position is the id given to requestDeleteCollection for the saved job to remove.
         */
        void onDeleteResult(int itemId);
    }


    interface Presenter extends IBasePresenter {

        void requestCollection(int page);

        /**
         * The row is echoed back so the view can drop it after the server accepts the delete.
         */
        void requestDeleteCollection(Integer jobId, int itemId);
    }
}
