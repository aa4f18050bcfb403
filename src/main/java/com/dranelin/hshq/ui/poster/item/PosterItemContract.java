/*
 * Defines the poster screen's MVP pair: the presenter fetches a poster by id, names saved pictures
 * and reports login state, and the view receives the fetched PosterItem.
 */
package com.dranelin.hshq.ui.poster.item;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.presenter.PosterItem;
import com.dranelin.hshq.ui.presenter.ILogin;

public interface PosterItemContract {

    interface Presenter extends IBasePresenter, ILogin {
        void requestPosterUrl(Integer posterId);

        String getPosterPictureName();
    }

    interface View extends IBaseView {

        void onPosterResult(PosterItem posterItem);
    }
}
