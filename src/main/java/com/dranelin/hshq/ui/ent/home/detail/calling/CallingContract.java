/*
 * Pairs the calling screen's view callbacks for HR upload and fetch results with presenter calls
 * that upload HR info, optionally with a photo, and fetch HR info.
 */
package com.dranelin.hshq.ui.ent.home.detail.calling;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.HR;

/**
 * 打电话
 */
public interface CallingContract {

    interface View extends IBaseView {
        void onUploadHrInfoResult(Object object);

        void onRequestHrInfoResult(HR result);
    }

    interface Presenter extends IBasePresenter {

        void uploadResumeExpect(HR params,String photoPath);

        void requestHrInfo(int page);

    }
}
