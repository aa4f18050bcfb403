/*
 * Pairs the post picker with its presenter. getPosition loads the full type catalogue for
 * onPositionResult, and queryPosition runs a text search whose matches go to onQueryResult.
 */
package com.dranelin.hshq.ui.my.resume.job;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.InnerPosition;
import com.dranelin.hshq.data.bean.position.ExpePost;

import java.util.List;

public interface PostContract {
    interface View extends IBaseView {
        void onPositionResult(List<ExpePost> positions);
        void onQueryResult(List<InnerPosition> positions);
    }

    interface Presenter extends IBasePresenter  {
        void getPosition();
        void queryPosition(String content);
    }
}
