/*
 * Contract between the bean record view, which receives one page of results, and its presenter,
 * which requests a page with or without a type filter.
 */
package com.dranelin.hshq.ui.my.envelopes.bean;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.BeanRecordResp;
import com.dranelin.hshq.data.bean.PageConfig;

public interface Contract {
    interface View extends IBaseView {
        void onBeanResult(BeanRecordResp data);
    }

    interface Presenter extends IBasePresenter {
        void requestBean(PageConfig pageConfig);
        void requestBean(PageConfig pageConfig,int type);
    }
}
