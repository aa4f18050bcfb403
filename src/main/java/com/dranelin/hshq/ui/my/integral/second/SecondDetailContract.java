/*
 * Pairs the second-level referral list screen with its presenter: the view requests a page for a
 * uid and gets the response through one callback.
 */
package com.dranelin.hshq.ui.my.integral.second;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.IntegralSecondResponse;

public interface SecondDetailContract {

    interface View extends IBaseView{
        void onSecondRecomResult(IntegralSecondResponse response);
    }

    interface Presenter extends IBasePresenter {
        void requestSecondRecom(Integer page, int uid);
    }

}
