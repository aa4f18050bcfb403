/*
 * Links the poster history screen to its presenter, which loads PosterData through
 * requestPosterData and offers the login check through ILogin.
 */
package com.dranelin.hshq.ui.poster;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.presenter.PosterData;
import com.dranelin.hshq.ui.presenter.ILogin;

/**
 * Description : 历史海报
 */
public interface PosterMoreContract {

    interface View extends IBaseView {
        void onPosterResult(PosterData data);
    }

    interface Presenter extends IBasePresenter, ILogin {
        void requestPosterData();
    }
}
