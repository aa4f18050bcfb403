/*
 * Links the poster screen to its presenter, which fetches the poster icon URL, supplies the saved
 * picture's file name and, via ILogin, the login check.
 */
package com.dranelin.hshq.ui.poster;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.ui.presenter.ILogin;

public interface PosterContract {

    interface View extends IBaseView {
        void onPosterResult(String iconUrl);
    }

    interface Presenter extends IBasePresenter, ILogin {
        void requestPosterUrl();

        String getPosterPictureName();
    }
}
