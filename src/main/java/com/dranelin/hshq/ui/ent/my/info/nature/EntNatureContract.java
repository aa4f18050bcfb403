/*
 * Declares the view and presenter pair for picking an enterprise nature: the presenter fetches the
 * list of natures, and the view receives it through onNatureResult.
 */
package com.dranelin.hshq.ui.ent.my.info.nature;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.db.EnterpriseNature;

import java.util.List;

public interface EntNatureContract {
    interface View extends IBaseView {
        /**
         * 获取公司性质结果
         *
         * @param list 公司性质列表
         */
        void onNatureResult(List<EnterpriseNature> list);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 获取公司性质
         */
        void getEntNatures();
    }
}
