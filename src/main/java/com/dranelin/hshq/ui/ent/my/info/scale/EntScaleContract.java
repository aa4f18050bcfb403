/*
 * Pairs the scale screen's callback with the presenter method that loads the scale list; the
 * presenter calls onEntScaleResult once the data arrives.
 */
package com.dranelin.hshq.ui.ent.my.info.scale;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;

import java.util.List;

public interface EntScaleContract {

    interface View extends IBaseView{

        void onEntScaleResult(List<EnterpriseScale> result);
    }

    interface Presenter extends IBasePresenter {

        void getEntScales();
    }
}
