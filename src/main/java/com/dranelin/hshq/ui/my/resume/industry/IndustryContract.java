/*
 * Pairs the industry screen with its presenter: the presenter fetches through getIndustry and
 * pushes the list back through the view's onIndustryResult.
 */
package com.dranelin.hshq.ui.my.resume.industry;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.db.Industry;

import java.util.List;

public interface IndustryContract {

    interface View extends IBaseView {
        void onIndustryResult(List<Industry> industries);
    }

    interface Presenter extends IBasePresenter {
        void getIndustry();
    }
}
