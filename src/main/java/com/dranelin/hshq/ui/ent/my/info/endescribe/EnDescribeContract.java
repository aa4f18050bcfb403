/*
 * Declares the view and presenter pair for the description screen: the presenter uploads an
 * advantage record or deletes one by id, and the view is told the result of each.
 */
package com.dranelin.hshq.ui.ent.my.info.endescribe;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.Advantage;

public interface EnDescribeContract {
    interface View extends IBaseView {
        void onUploadResult(Object result);
        void onDeleteResult(Object result);
    }

    interface Presenter extends IBasePresenter {
        void uploadAdvantageInfo(Advantage advantage);
        void deleteInfo(Integer id);
    }
}
