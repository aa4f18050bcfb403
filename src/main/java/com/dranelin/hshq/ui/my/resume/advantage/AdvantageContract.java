/*
 * Defines the advantage screen's contract. The view receives untyped result objects, and the
 * presenter offers delete-by-id and upload actions.
 */
package com.dranelin.hshq.ui.my.resume.advantage;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.Advantage;

public interface AdvantageContract {

    interface View extends IBaseView {

        void onDeleteResult(Object data);

        void onUploadResult(Object data);
    }

    interface Presenter extends IBasePresenter {

        void deleteInfo(Integer id);

        void uploadAdvantageInfo(Advantage info);
    }
}
